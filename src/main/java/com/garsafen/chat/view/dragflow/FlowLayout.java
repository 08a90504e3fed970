package com.garsafen.chat.view.dragflow;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags in rows that wrap. Each child added with a TagInfo as its tag is a tag and gets a delete
 * icon at its top-right corner; a long press picks a tag up, and DragHandler moves it through the
 * list while the finger drags it.
 */
public class FlowLayout extends ViewGroup {

    /** The delete icons, in the order of the tag views (children 0..n-1; the icons follow them). */
    public List<ImageView> deleteIconImageViews = new ArrayList<>();

    private final List<TagInfo> tagInfos = new ArrayList<>();
    private final SparseArray<List<TagInfo>> rowSparseArray = new SparseArray<>();
    private final DragHandler dragHandler;
    private final int spacing;
    private final int iconSize;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = (int) (8 * density);
        iconSize = (int) (14 * density);
        // Leaves room for the icons that stick out of the tags.
        setPadding(iconSize / 2, iconSize / 2, iconSize / 2, 0);
        setWillNotDraw(false);
        dragHandler = new DragHandler(this);
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        if (!(child.getTag() instanceof TagInfo)) {
            super.addView(child, index, params);
            return;
        }
        int position = tagInfos.size();
        tagInfos.add((TagInfo) child.getTag());
        super.addView(child, position, params);
        child.setOnLongClickListener(v -> {
            dragHandler.startDrag(indexOfChild(v));
            return true;
        });
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(android.R.drawable.ic_delete);
        deleteIconImageViews.add(icon);
        super.addView(icon, -1, generateDefaultLayoutParams());
    }

    public List<TagInfo> getTagInfos() {
        return tagInfos;
    }

    public SparseArray<List<TagInfo>> getRowSparseArray() {
        return rowSparseArray;
    }

    public int getDeleteIconL(int right) {
        return right - iconSize / 2;
    }

    public int getDeleteIconR(int right) {
        return right + iconSize / 2;
    }

    public int getDeleteIconT(int top) {
        return top - iconSize / 2;
    }

    public int getDeleteIconB(int top) {
        return top + iconSize / 2;
    }

    /**
     * Puts the tag views in the order of the tag list (which a drag has changed) and lets them
     * glide from their old places to the new ones.
     */
    public void startAnimation(TagInfo currentTagInfo) {
        int count = tagInfos.size();
        int[][] oldPlaces = new int[count][];
        List<View> views = new ArrayList<>();
        List<ImageView> icons = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = tagViewOf(tagInfos.get(i));
            views.add(view);
            icons.add(deleteIconImageViews.get(indexOfChild(view)));
            oldPlaces[i] = new int[]{view.getLeft(), view.getTop()};
        }
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            detachViewFromParent(view);
            attachViewToParent(view, i, view.getLayoutParams());
        }
        deleteIconImageViews.clear();
        deleteIconImageViews.addAll(icons);
        requestLayout();
        getViewTreeObserver().addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                for (int i = 0; i < views.size(); i++) {
                    View view = views.get(i);
                    view.setTranslationX(oldPlaces[i][0] - view.getLeft());
                    view.setTranslationY(oldPlaces[i][1] - view.getTop());
                    view.animate().translationX(0).translationY(0).setDuration(200).start();
                }
                return true;
            }
        });
    }

    private View tagViewOf(TagInfo tagInfo) {
        for (int i = 0; i < tagInfos.size(); i++) {
            if (getChildAt(i).getTag() == tagInfo) return getChildAt(i);
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = width - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < tagInfos.size(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x + child.getMeasuredWidth() > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        for (ImageView icon : deleteIconImageViews) {
            icon.measure(MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(iconSize, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Places the tags row by row, records each tag's bounds and the rows, and puts each delete
     * icon at its tag's top-right corner.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rowSparseArray.clear();
        int maxRight = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        List<TagInfo> row = new ArrayList<>();
        for (int i = 0; i < tagInfos.size(); i++) {
            View child = getChildAt(i);
            TagInfo tagInfo = (TagInfo) child.getTag();
            if (x + child.getMeasuredWidth() > maxRight && x > getPaddingLeft()) {
                rowSparseArray.put(rowSparseArray.size(), row);
                row = new ArrayList<>();
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            tagInfo.rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            tagInfo.dataPosition = i;
            row.add(tagInfo);
            deleteIconImageViews.get(i).layout(getDeleteIconL(child.getRight()), getDeleteIconT(child.getTop()),
                    getDeleteIconR(child.getRight()), getDeleteIconB(child.getTop()));
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        if (!row.isEmpty()) rowSparseArray.put(rowSparseArray.size(), row);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        dragHandler.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The down goes to the tags too (for the long press); once a tag is picked up, the rest
        // of the gesture comes here.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) dragHandler.onTouchEvent(ev);
        return dragHandler.isDragging();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dragHandler.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
