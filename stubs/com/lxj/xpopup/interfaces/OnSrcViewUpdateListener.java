// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: told of the page the image viewer turns to.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {

    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
