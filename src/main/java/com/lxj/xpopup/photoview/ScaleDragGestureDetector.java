/*
 * Turns raw touch events into three callbacks on an OnGestureListener: scale with a focus point,
 * drag by deltas, and fling with velocities. onTouchEvent passes multi-pointer events to a
 * platform ScaleGestureDetector, whose listener forwards scale factors that are finite and not
 * negative. It then passes every event to handleTouchEvent, which tracks one active pointer, that
 * pointer's last position and a VelocityTracker. A drag starts only when movement reaches the
 * system touch slop. A fling is reported on ACTION_UP only after a drag, and only when either
 * velocity axis reaches the minimum fling velocity.
 */
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import common.util.view.event.MotionEventUtils;

public class ScaleDragGestureDetector {

    /**
     * Marks that no pointer is active; the lookup at the end of handleTouchEvent then falls back
     * to pointer id 0.
     */
    private static final int INVALID_POINTER_ID = -1;

    public final ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;
    public boolean dragging;

    public float lastX;
    public float lastY;

    public final float touchSlop;
    public final float minimumFlingVelocity;
    public int activePointerId = INVALID_POINTER_ID;
    /**
     * Recomputed from activePointerId at the end of every handleTouchEvent call, and may be -1 if
     * that pointer id is not in the event.
     */
    public int activePointerIndex = 0;
    public OnGestureListener listener;

    public ScaleDragGestureDetector(final Context context, final OnGestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration in pixels scaled for the device, and are
        // read once here.
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        OnScaleGestureListener mScaleListener = new OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false leaves the event unhandled, so the platform detector keeps
                // accumulating movement instead of resetting its reference span.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // Negative factors are dropped but still count as handled, while a factor of
                // exactly 0 is passed on to the listener.
                if (scaleFactor >= 0) {
                    ScaleDragGestureDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the gesture proceed; returning false here would stop onScale
                // from being called for this gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return dragging;
    }


    /**
     * If the stored index is invalid for this event, for example -1, the exception is swallowed
     * and the first pointer's X is returned.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Be defensive about what MotionEvents we send to the ScaleGestureDetector
            if (ev.getPointerCount() > 1) {
                scaleDetector.onTouchEvent(ev);
            }
            return handleTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public final boolean handleTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture tracks the first pointer and starts a new VelocityTracker with
                // the down event.
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;
                if (!dragging) {
                    // lastX and lastY move only while dragging, so the slop is measured from the
                    // down point. With a touchSlop of 8, a move of dx 3, dy 4 (distance 5) does
                    // not start a drag, and a later total of dx 6, dy 8 (distance 10) does.
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (dragging) {
                    // The first drag callback carries the whole distance covered while still under
                    // the slop, so the content catches up to the finger.
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture releases the tracker and never produces a fling.
                activePointerId = INVALID_POINTER_ID;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;
                if (dragging && null != velocityTracker) {
                    lastX = getActiveX(ev);
                    lastY = getActiveY(ev);
                    // Compute velocity in pixels per second
                    velocityTracker.addMovement(ev);
                    // 1000 makes the velocities come out in pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();
                    // The larger axis decides. For example, with vX -300, vY 1200 and a minimum of
                    // 150, the largest magnitude is 1200, so a fling is reported.
                    float max = Math.max(Math.abs(vX), Math.abs(vY));
                    if (max >= minimumFlingVelocity) {// 惯性
                        // The release position is passed together with both velocities negated.
                        listener.onFling(lastX, lastY,
                                -vX, -vY);
                    }
                }
                // The tracker is released on every ACTION_UP, whether or not a drag took place.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = MotionEventUtils.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active finger lifts, tracking moves to index 1 if the lifted
                    // pointer was at index 0, and to index 0 otherwise. lastX and lastY are reset
                    // to the new pointer so that the next move does not produce a jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }
        // findPointerIndex returns -1 when the id is not in the event, and getActiveX and
        // getActiveY then fall back to the first pointer.
        final int pointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        activePointerIndex = pointerIndex;

        // Always returns true, so every event is consumed.
        return true;
    }
}
