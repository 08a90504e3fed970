/*
 * Puts a SwipeMenu's item views into a row's menu and wires their taps. Each tap first closes the
 * menu through the given callback and then reports the item and the row's position to the
 * listener, if any.
 */
package com.valmetia.imemodule.libs.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.headerfooter.SmoothCloseCallback;

/**
 * One side's menu of a row: a tap on an item closes the menu and goes to the listener.
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void createMenu(RecyclerView.ViewHolder holder, SwipeMenu menu, SmoothCloseCallback controller,
                           OnItemMenuClickListener listener) {
        // Clears earlier items so a rebound row does not keep its old menu.
        removeAllViews();
        for (View item : menu.getMenuItems()) {
            // A view can have only one parent, and addView throws if it still has one, so an item
            // taken from an earlier menu is detached first.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            item.setOnClickListener(v -> {
                controller.smoothCloseMenu();
                if (listener != null) {
                    // The position is read at tap time, so it follows rows that moved; it can be
                    // RecyclerView.NO_POSITION once the row is gone.
                    listener.onItemClick(v, holder.getAbsoluteAdapterPosition());
                }
            });
            addView(item);
        }
    }
}
