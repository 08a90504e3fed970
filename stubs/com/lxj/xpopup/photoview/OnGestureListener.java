// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: the gesture callbacks of the app's own ScaleDragGestureDetector.
// Public, so that the app's PhotoView (com.garsafen.chat.view) can implement it.
package com.lxj.xpopup.photoview;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
