/*
 * Lets the user drag the whole view around its parent and then animates it sideways to the nearer
 * side edge when the finger lifts or the gesture is cancelled. The parent intercepts every touch,
 * so its children never see one. The down records the finger's raw position and the view's
 * position, and every later move is measured from those two. A finger that lifts before passing
 * the touch slop is reported to the listener as a click instead.
 */
package com.garsafen.chat.view.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating button that can be dragged around its parent and, when let go, moves to the nearer
 * side edge. A touch that does not move is a click.
 */
public class FloatingViewMagnet extends FrameLayout {

    /**
     * onClick fires when the finger lifts without having passed the touch slop.
     */
    public interface MagnetViewListener {
        void onRemove(View magnetView);

        void onClick(View magnetView);
    }

    private MagnetViewListener magnetViewListener;
    private final int touchSlop;
    /**
     * Raw screen coordinates are used because the view moves under the finger, so coordinates
     * relative to the view would shift during the drag.
     */
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    /**
     * Once set it stays set until the next down, so a drag that returns to its starting point is
     * not taken as a click.
     */
    private boolean moved;

    public FloatingViewMagnet(Context context) {
        this(context, null);
    }

    public FloatingViewMagnet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingViewMagnet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The children never take the touch: the whole view moves and clicks as one.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                moved = false;
                // Stops an edge animation that is still running, so the drag starts from where the
                // view is now.
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Squared distances avoid a square root: with a slop of 8 px, a move of 6 and 6
                // gives 72 > 64 and starts the drag.
                if (!moved && dx * dx + dy * dy > touchSlop * touchSlop) moved = true;
                // Adds the total offset since the down rather than per-event deltas, so rounding
                // errors do not build up.
                if (moved) moveTo(downX + dx, downY + dy);
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onClick(this);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still moves to an edge; a cancelled tap is not a click.
                if (moved) moveToEdge();
                break;
        }
        return true;
    }

    /**
     * Places the view at (x, y), kept inside its parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent == null) return;
        // When the view is wider than its parent, min gives a negative value and max pins the view
        // at 0.
        setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
        setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        // Compares centres: with a parent 1080 wide and a view 100 wide at x = 400, the centre 450
        // < 540 sends it to 0; at x = 600 it goes to 980. Only x animates.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }
}
