package common.util.view.event;

import android.view.MotionEvent;

/**
 * MotionEvent helpers.
 */
public class MotionEventUtils {

    /**
     * The pointer index that a pointer down/up action carries in its high bits.
     */
    public static int getActionIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
