/*
 * Slides a list row sideways to show a menu, using its scroll offset. Measuring and layout put the
 * left menu before the content and the right menu after it, both outside the row's bounds. A
 * sideways drag past a small threshold makes the row take the touch, and moving scrolls the row
 * within the menus' widths. Lifting the finger animates through the OverScroller and computeScroll
 * to a fully open menu or back to zero; smoothCloseMenu closes the same way.
 */
package com.valmetia.imemodule.libs.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import app.recyclerview.headerfooter.SmoothCloseCallback;

/**
 * A list row whose children are the left menu, the content and the right menu: dragging the row
 * sideways shows a menu, which stays open when dragged past half its width.
 */
public class SwipeMenuLayout extends ViewGroup implements SmoothCloseCallback {
    /**
     * Runs the settle animation; computeScroll reads it each frame.
     */
    private final OverScroller scroller;
    /**
     * The x of the last touch, so that each move scrolls by the distance since then.
     */
    private float lastX;
    private float downX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs exactly three children in order (left menu, content, right menu); the content
        // alone sets the row's size.
        View content = getChildAt(1);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY);
        // Unbounded width lets each menu take its own width; the exact height makes it as tall as
        // the content.
        measureChild(getChildAt(0), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
        measureChild(getChildAt(2), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), content.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View left = getChildAt(0);
        View content = getChildAt(1);
        int width = r - l;
        int height = b - t;
        // The left menu sits left of zero and the right menu right of the width, so a negative
        // scroll shows the left one and a positive scroll the right one.
        left.layout(-left.getMeasuredWidth(), 0, 0, height);
        content.layout(0, 0, width, height);
        getChildAt(2).layout(width, 0, width + getChildAt(2).getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning false lets the children get the down event, such as a tap on the content.
            downX = lastX = ev.getX();
            return false;
        }
        // Takes over the touch only after a move of more than 20 px sideways from the down point.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 20;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left scrolls right: lastX 300, now 280 and scroll 0 give 20,
                // which is then held between minus the left menu's width and the right menu's
                // width.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(-getChildAt(0).getWidth(), Math.min(getChildAt(2).getWidth(), x)), 0);
                lastX = ev.getX();
                // Keeps the parent list from taking the gesture back, such as for vertical
                // scrolling, while the row slides.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scroll = getScrollX();
                int menu = scroll > 0 ? getChildAt(2).getWidth() : -getChildAt(0).getWidth();
                // Opens fully only past half the menu: with a 200 px right menu, a scroll of 120
                // (240 > 200) opens to 200, while 80 (160 < 200) closes to 0.
                smoothScrollTo(Math.abs(scroll) * 2 > Math.abs(menu) ? menu : 0);
                return true;
            default:
                // Accepting every other action, down included, keeps the rest of the gesture
                // coming here.
                return true;
        }
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Starts from the current offset, so a settle begun in the middle of a slide animates only
        // the rest of the distance.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
