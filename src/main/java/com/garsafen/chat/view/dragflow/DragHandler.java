/*
 * Drives drag-to-reorder of tag views inside a FlowLayout. The layout passes touch events to
 * onTouchEvent and its drawing to dispatchDraw. A down event records the start point. Move events
 * are handled only while dragging is set and go through handleDragMove, which asks findTagInfoAt
 * for the tag under the finger. Up or cancel events restore the hidden views through resetDrag.
 * findTagInfoAt also moves the selected TagInfo within the layout's tag list, and a change of
 * target is animated by a one-shot pre-draw listener; the hidden view, its delete icon and their
 * drawables are shared state cleared together.
 */
package com.garsafen.chat.view.dragflow;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import drag.support.view.drawable.DragViewDrawable;

/**
 * 管理 FlowLayout 标签预览拖拽
 */
public class DragHandler {

    /**
     * Supplies the children, delete icons, tag list and row grouping that this handler reads and
     * rewrites.
     */
    public final FlowLayout flowLayout;

    /**
     * The tag view hidden while its bitmap copy follows the finger; null means no drag is in
     * progress.
     */
    public View draggedView;

    public DragViewDrawable dragDrawable;

    public BitmapDrawable deleteIconDrawable;

    public final LSwitchViewAnimator switchViewAnimator;

    /**
     * Gates move handling in onTouchEvent; set in startDrag and cleared on up or cancel.
     */
    public boolean dragging;

    /**
     * Raw screen coordinates of the down event, used as the origin for the touch-slop distance.
     */
    public float downRawX;

    public float downRawY;

    public TagInfo selectedTagInfo;
    public ImageView deleteIconView;
    /**
     * Touch position in layout coordinates, handed to DragViewDrawable when a drag starts.
     */
    public float touchY;
    public float touchX;
    public int dragFromIndex;

    /**
     * Scaled system touch slop in pixels, compared squared in handleDragMove.
     */
    public final int touchSlop;
    /**
     * Target from the previous move, compared with the current one to decide whether to animate;
     * starting as a fresh TagInfo makes the first comparison differ.
     */
    public TagInfo lastTagInfo = new TagInfo();

    /**
     * Shows the hidden tag view and its delete icon again, then drops all drag state. Returns
     * false when nothing was dragged, so the up or cancel event is reported as unhandled.
     */
    public final boolean resetDrag() {
        if (draggedView == null) {
            return false;
        }
        draggedView.setVisibility(View.VISIBLE);
        if (deleteIconView != null) {
            deleteIconView.setVisibility(View.VISIBLE);
        }
        deleteIconView = null;
        deleteIconDrawable = null;
        dragDrawable = null;
        draggedView = null;
        return true;
    }

    public final boolean cancelDrag() {
        return resetDrag();
    }

    /**
     * Hides the child at dataPosition and draws bitmap copies in its place. The delete icon comes
     * from the same index of the layout's icon list, so that list must line up with the children.
     */
    public void startDrag(int dataPosition) {
        this.dragging = true;
        draggedView = flowLayout.getChildAt(dataPosition);// 先找到选中的标签view
        if (flowLayout.deleteIconImageViews.size() > 0) {
            deleteIconView = flowLayout.deleteIconImageViews.get(dataPosition);
            deleteIconView.setVisibility(View.INVISIBLE);
            deleteIconDrawable = new BitmapDrawable(flowLayout.getResources(), DragViewDrawable.createBitmapFromView(deleteIconView));
        }
        if (draggedView != null) {
            dragDrawable = new DragViewDrawable(draggedView, touchY, touchX);
            draggedView.setVisibility(View.INVISIBLE);// 隐藏选中的标签view
        }
        selectedTagInfo = (TagInfo) draggedView.getTag();// 当前选中的标签数据
        // Starting index of the dragged tag, captured before findTagInfoAt begins moving it in the
        // list.
        dragFromIndex = flowLayout.getTagInfos().indexOf(selectedTagInfo);// 当前选中的标签数据的索引

    }

    /**
     * Returns whether the move is consumed. findTagInfoAt runs first and may already reorder the
     * tag list before the drawable moves.
     */
    public final boolean handleDragMove(MotionEvent event) {
        final boolean handled;
        final float deltaX = event.getRawX() - downRawX;
        final float deltaY = event.getRawY() - downRawY;

        TagInfo currentTagInfo = findTagInfoAt((int) event.getX(), (int) event.getY());

        // Squared distances avoid a square root: with a slop of 8, a move of (5, 6) gives 61,
        // below 64, while (6, 6) gives 72 and starts a drag.
        if (dragDrawable == null && (deltaX * deltaX + deltaY * deltaY) > (touchSlop * touchSlop)) {
            // 如果没有开始拖拽效果，但是手指滑动距离超过了touchSlop就相当于开始拖拽
            if (currentTagInfo != null) {
                startDrag(currentTagInfo.dataPosition);// 新增拖拽效果
                handled = true;// 事件由当前拖拽处理
                lastTagInfo = currentTagInfo;// 上一个标签数据更新
                return handled;
            } else {
                handled = false;
                lastTagInfo = currentTagInfo;// 上一个标签数据更新
                return handled;
            }
        }

        if (dragDrawable != null) {
            dragDrawable.updatePosition(event);
            // 当前标签与上一个标签不同，或当前标签区域不包含选中标签区域时，执行切换动画
            if (currentTagInfo != null && currentTagInfo.type == 0
                    && (currentTagInfo != lastTagInfo || !currentTagInfo.rect.contains(selectedTagInfo.rect))) {
                // Animates only type 0 targets, and only when the target changed since the last
                // move or its rectangle no longer fully covers the selected tag's rectangle.
                animateSwitch(currentTagInfo);
            }
            // Redraws so dispatchDraw paints the drawable at its new position.
            flowLayout.invalidate();
            handled = true;
        } else {
            handled = false;
        }

        // Recorded on every path, null included, so leaving a tag and coming back to it animates
        // again.
        lastTagInfo = currentTagInfo;// 上一个标签数据更新

        return handled;
    }

    /**
     * Returns null while nothing is dragged or the point is still inside the selected tag.
     * Otherwise it picks a row and an insertion index, writes that index into the chosen TagInfo's
     * dataPosition and moves the selected TagInfo in the tag list.
     */
    public final TagInfo findTagInfoAt(int x, int y) {
        // 检查当前手指位置，是否在标签区域，如果在说明拖拽未超过界限，则直接返回，不处理
        TagInfo currentTagInfo = null;
        if (draggedView == null || selectedTagInfo.rect.contains(x, y)) return currentTagInfo;

        // 声明一个标签矩形数据集合，先空着
        List<TagInfo> switchTagInfos = null;
        // 当前手指所在的行数据在数组中的位置
        int rowIndex = 0;
        // 找到 y 所在的行，并累计该行之前各行的标签数量
        int currentPosition = 0;
        // Each row's vertical band comes from its first tag's rect. Rows above the finger add
        // their sizes to currentPosition, so it ends as the list index of the matched row's first
        // tag.
        for (int i = 0; i < flowLayout.getRowSparseArray().size(); i++) {
            if (y >= flowLayout.getRowSparseArray().get(i).get(0).rect.top && y <= flowLayout.getRowSparseArray().get(i).get(0).rect.bottom) {
                switchTagInfos = flowLayout.getRowSparseArray().get(i);
                break;
            }
            currentPosition += flowLayout.getRowSparseArray().get(i).size();
            rowIndex++;
        }

        // 当前标签的索引
        int currentIndex = flowLayout.getTagInfos().indexOf(selectedTagInfo);
        if (switchTagInfos != null) {
            if (x <= switchTagInfos.get(switchTagInfos.size() - 1).rect.right) {
                for (int i = 0; i < switchTagInfos.size(); i++) {
                    TagInfo tagInfo = switchTagInfos.get(i);
                    if (tagInfo.rect.contains(x, y)) {
                        // 按手指落在标签左半边还是右半边决定插入位置
                        int center = (tagInfo.rect.left + tagInfo.rect.right) / 2;
                        if (x <= center) {
                            // The left half inserts before the tag and the right half after it: in
                            // a row starting at index 4, a point in the right half of its third
                            // tag gives 4 + 2 + 1 = 7.
                            tagInfo.dataPosition = currentPosition + i;
                        } else {
                            tagInfo.dataPosition = currentPosition + i + 1;
                        }
                        currentTagInfo = tagInfo;
                        break;
                    }
                }

            } else {
                // 当前坐标x 超出了标签最右侧，超出了框, 但坐标位于当前行内
                if (rowIndex == flowLayout.getRowSparseArray().size() - 1) {
                    // 标签在最后一行
                    currentTagInfo = switchTagInfos.get(switchTagInfos.size() - 1);
                    // Past the end of the last row, the target is the last tag's own index.
                    currentTagInfo.dataPosition = currentPosition + switchTagInfos.size() - 1;
                } else {
                    // 标签不在最后一行
                    currentTagInfo = flowLayout.getRowSparseArray().get(rowIndex + 1).get(0);
                    // Past the end of any other row, the target is the next row's first tag, whose
                    // index is this row's start plus its size.
                    currentTagInfo.dataPosition = currentPosition + flowLayout.getRowSparseArray().get(rowIndex).size();
                }
            }
        }
        if (currentTagInfo != null && currentTagInfo.type == 0) {
            if (currentTagInfo.dataPosition != currentIndex) {
                // A move to the last index removes the selected tag and appends it.
                if (currentTagInfo.dataPosition == flowLayout.getTagInfos().size() - 1) { // 最后一个标签
                    // 实际操作：先从标签截止中删除 selectedTagInfo，再在最后一个位置添加 selectedTagInfo
                    flowLayout.getTagInfos().remove(selectedTagInfo);
                    flowLayout.getTagInfos().add(selectedTagInfo);
                    return currentTagInfo;
                }
                if (currentTagInfo.dataPosition < currentIndex) {
                    // 实际操作：先在 dataPosition 处添加 selectedTagInfo，再删除索引为 currentIndex + 1 的标签
                    flowLayout.getTagInfos().add(currentTagInfo.dataPosition, selectedTagInfo);
                    // Inserting before the old position shifts it right by one: in [A, B, C, D]
                    // with C at 2 and target 0, adding gives [C, A, B, C, D] and removing index 3
                    // leaves [C, A, B, D].
                    flowLayout.getTagInfos().remove(currentIndex + 1);
                } else if (currentTagInfo.dataPosition > currentIndex) {
                    // 实际操作：先在 dataPosition 处添加 selectedTagInfo，再删除索引为 currentIndex 的标签
                    flowLayout.getTagInfos().add(currentTagInfo.dataPosition, selectedTagInfo);
                    // Inserting after the old position leaves it in place: with A at 0 and target
                    // 2, adding gives [A, B, A, C, D] and removing index 0 leaves [B, A, C, D].
                    flowLayout.getTagInfos().remove(currentIndex);
                }
            }
        }
        return currentTagInfo;
    }

    public boolean isDragging() {
        return dragging;
    }

    public final void animateSwitch(TagInfo currentTagInfo) {
        switchViewAnimator.animateOnNextDraw(currentTagInfo);
    }

    /**
     * Paints the floating tag, then its delete icon. The icon bounds come from the drawable's
     * current right and top edges through the layout's icon helpers, so the icon moves with the
     * tag.
     */
    public void dispatchDraw(@NonNull Canvas canvas) {
        if (dragDrawable != null) {
            dragDrawable.draw(canvas);
            if (deleteIconDrawable != null) {
                deleteIconDrawable.setBounds(
                        flowLayout.getDeleteIconL(dragDrawable.getBounds().right),
                        flowLayout.getDeleteIconT(dragDrawable.getBounds().top),
                        flowLayout.getDeleteIconR(dragDrawable.getBounds().right),
                        flowLayout.getDeleteIconB(dragDrawable.getBounds().top)
                );
                deleteIconDrawable.draw(canvas);
            }
        }
    }

    public DragHandler(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
        this.touchSlop = ViewConfiguration.get(flowLayout.getContext()).getScaledTouchSlop();
        this.switchViewAnimator = new LSwitchViewAnimator();
    }

    public TagInfo getLastTagInfo() {
        return lastTagInfo;
    }

    public final boolean recordDownPosition(MotionEvent event) {
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        return true;
    }

    public boolean onTouchEvent(@NonNull MotionEvent event) {
        boolean handled = false;

        // Masking strips the pointer index bits so the switch compares bare action codes.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();// 记录标签触摸位置 Y 可用于定位新生的绘制标签应该画在哪个位置
                touchX = event.getX();
                handled = recordDownPosition(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    touchY = event.getY();// 记录标签触摸位置 Y 可用于定位新生的绘制标签应该画在哪个位置
                    touchX = event.getX();
                    handled = handleDragMove(event);
                }
                break;
            case MotionEvent.ACTION_UP:// 绘制结束重置 draggedView 和 dragDrawable
                dragging = false;
                handled = resetDrag();
                // Only touchY is reset to -1; touchX keeps its last value.
                touchY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                handled = cancelDrag();
                touchY = -1;
                break;
        }

        return handled;
    }

    /**
     * Turns each switch request into a pre-draw listener, so the layout animation starts just
     * before the next frame is drawn.
     */
    public class LSwitchViewAnimator {
        public void animateOnNextDraw(TagInfo currentTagInfo) {
            final ViewTreeObserver observer = flowLayout.getViewTreeObserver();
            observer.addOnPreDrawListener(new AnimateSwitchViewOnPreDrawListener(currentTagInfo));
        }
        public class AnimateSwitchViewOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

            public TagInfo currentTagInfo;

            public AnimateSwitchViewOnPreDrawListener(TagInfo currentTagInfo) {
                this.currentTagInfo = currentTagInfo;
            }

            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so each request starts the animation once;
                // returning true lets the pending frame draw.
                flowLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // 调用 FlowLayout 方法，进行标签动画
                flowLayout.startAnimation(currentTagInfo);
                return true;
            }
        }
    }

}
