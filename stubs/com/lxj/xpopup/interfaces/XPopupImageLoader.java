// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: loads one image of the viewer into its view.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {

    void loadImage(int position, Object uri, ImageView imageView);
}
