package com.valmetia.imemodule.libs.recyclerview;

import android.view.View;

/**
 * A tap on a swipe-menu item: the item view and the adapter position of its row.
 */
public interface OnItemMenuClickListener {
    void onItemClick(View menuItem, int adapterPosition);
}
