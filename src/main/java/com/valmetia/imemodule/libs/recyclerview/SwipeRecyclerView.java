/*
 * A RecyclerView that wraps any adapter given to it in a HeaderFooterAdapter and passes that
 * wrapper the swipe-menu creator and the item and menu listeners. Each setter stores its value and
 * also hands it to the current wrapper, so these can be set before or after setAdapter. Drag and
 * swipe go through one ItemDragCallback, which is attached once when the view is made and changed
 * in place later.
 */
package com.valmetia.imemodule.libs.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valmetia.imemodule.libs.recyclerview.touch.OnItemMoveListener;

import app.recycler.drag.ItemDragCallback;
import app.recyclerview.headerfooter.HeaderFooterAdapter;

/**
 * A list whose adapter is wrapped in a HeaderFooterAdapter, giving rows swipe menus and item
 * listeners, and whose items move and swipe away through an ItemDragCallback.
 */
public class SwipeRecyclerView extends RecyclerView {
    /**
     * The single drag callback, so move listener and long-press settings changed later reach the
     * attached helper.
     */
    private final ItemDragCallback dragCallback = new ItemDragCallback();
    private SwipeMenuCreator swipeMenuCreator;
    private OnItemMenuClickListener onItemMenuClickListener;
    private OnItemClickListener onItemClickListener;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached in the constructor, so items can be dragged under any adapter.
        new ItemTouchHelper(dragCallback).attachToRecyclerView(this);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        swipeMenuCreator = creator;
        // Passes the creator to a wrapper that already exists.
        if (getAdapter() instanceof HeaderFooterAdapter) ((HeaderFooterAdapter) getAdapter()).setSwipeMenuCreator(creator);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        onItemMenuClickListener = listener;
        if (getAdapter() instanceof HeaderFooterAdapter) ((HeaderFooterAdapter) getAdapter()).setOnItemMenuClickListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        if (getAdapter() instanceof HeaderFooterAdapter) ((HeaderFooterAdapter) getAdapter()).setOnItemClickListener(listener);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        dragCallback.setMoveListener(listener);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        dragCallback.setLongPressDragEnabled(enabled);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The wrapper gets the values stored by earlier setter calls, so listeners set before the
        // adapter are not lost.
        HeaderFooterAdapter wrapper = new HeaderFooterAdapter(getContext(), adapter);
        wrapper.setSwipeMenuCreator(swipeMenuCreator);
        wrapper.setOnItemMenuClickListener(onItemMenuClickListener);
        wrapper.setOnItemClickListener(onItemClickListener);
        super.setAdapter(wrapper);
    }
}
