// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves: shows the pages one by one over the activity's decor view.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class Controller {

    private final Builder builder;
    private final SharedPreferences counts;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.counts = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the label has used up its show count. */
    public void show() {
        int shown = counts.getInt(builder.label, 0);
        if (builder.pages.isEmpty() || (!builder.alwaysShow && shown >= builder.showCounts)) return;
        counts.edit().putInt(builder.label, shown + 1).apply();
        showPage(0);
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
    }

    /** Replaces the page on screen with the page at this zero-based position. */
    public void showPage(int position) {
        if (current != null) current.remove();
        index = position;
        current = new GuideLayout(builder.activity, builder.pages.get(position), this);
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(current,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A dismissed page gives way to the next one; after the last the guide is removed. */
    void showNext() {
        if (index + 1 < builder.pages.size()) showPage(index + 1);
        else remove();
    }

    public void remove() {
        if (current == null) return;
        current.remove();
        current = null;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }
}
