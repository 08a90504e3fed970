// Stand-in of XPopup's photo-view gesture listener (the library is not served): the callbacks that
// the app's own ScaleDragGestureDetector makes. Public, so that the app's PhotoView can implement it.
package com.lxj.xpopup.photoview;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
