// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves: a layout shown beside a highlight, on the side its gravity names.
package com.app.hubert.guide.model;

public class RelativeGuide {

    public final int layoutRes;
    /** Gravity.TOP, BOTTOM, LEFT or RIGHT of the highlight. */
    public final int gravity;

    public RelativeGuide(int layoutRes, int gravity) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
    }
}
