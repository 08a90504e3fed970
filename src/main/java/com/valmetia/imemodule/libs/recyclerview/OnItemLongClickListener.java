/*
 * A long press on a list row, with its view and adapter position.
 */
package com.valmetia.imemodule.libs.recyclerview;

import android.view.View;

public interface OnItemLongClickListener {
    void onItemLongClick(View view, int adapterPosition);
}
