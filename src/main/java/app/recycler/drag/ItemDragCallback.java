/*
 * Supplies the drag and swipe rules that an ItemTouchHelper applies to a RecyclerView, and passes
 * the resulting gestures on to an OnItemMoveListener. getMovementFlags picks the drag and swipe
 * directions from the layout manager and its orientation, and swipe always runs across the scroll
 * axis. While a row is being swiped, onChildDraw fades it in proportion to how far it has
 * travelled. Moves and dismissals reach the listener through onMove and onSwiped. With no listener
 * set, moves are refused and swipes are ignored.
 */
package app.recycler.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetia.imemodule.libs.recyclerview.touch.OnItemMoveListener;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * Gets moves and dismissals. It may stay null, and both onMove and onSwiped check for that.
     */
    public OnItemMoveListener moveListener;
    /**
     * Returned by isLongPressDragEnabled. It is false until set, so by default a long press starts
     * no drag.
     */
    public boolean longPressDragEnabled;

    public void setMoveListener(OnItemMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid is tested before linear because GridLayoutManager is a subclass of
        // LinearLayoutManager. Grid items can be dragged in all four directions, and swipe runs
        // across the scroll axis.
        if (layoutManager instanceof GridLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.HORIZONTAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.HORIZONTAL) {
                // In a horizontal list, drag follows the scroll axis (left and right) and swipe
                // goes up and down.
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                // 设置滑动（拖动关闭）的方向为上下
                return makeMovementFlags(dragFlags, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
            } else {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                // 设置滑动（拖动关闭）的方向为左右
                return makeMovementFlags(dragFlags, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
        } else {
            // Any other layout manager gets neither drag nor swipe.
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipes change the alpha. Drags are drawn by the default implementation alone.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 滑动中的视觉反馈
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            float alpha = 1;
            if (layoutManager instanceof LinearLayoutManager) {
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == RecyclerView.HORIZONTAL) {
                    // 上下滑动
                    float distance = viewHolder.itemView.getHeight();
                    // The swiped distance is measured against the row height. For example, 30 px
                    // on a 120 px tall row gives 1 - 30/120 = 0.75.
                    alpha = 1 - Math.abs(dY) / distance;
                } else if (orientation == RecyclerView.VERTICAL) {
                    // 左右滑动
                    float distance = viewHolder.itemView.getWidth();
                    // For example, a swipe of 60 px on a 200 px wide row gives 1 - 60/200 = 0.7.
                    alpha = 1 - Math.abs(dX) / distance;
                }
            }
            // A layout manager that is not linear leaves alpha at 1, so the row stays fully
            // opaque.
            viewHolder.itemView.setAlpha(alpha);
        }
        // Called after the alpha is set so that the default translation of the row is still drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning false tells ItemTouchHelper that the move did not happen.
        return moveListener != null && moveListener.onItemMove(source, target);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (moveListener != null) {
            // The listener receives only the view holder, and the swipe direction is dropped.
            moveListener.onItemDismiss(viewHolder);
        }
    }
}
