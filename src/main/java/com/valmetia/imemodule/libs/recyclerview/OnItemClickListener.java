/*
 * A tap on a list row, with its view and adapter position.
 */
package com.valmetia.imemodule.libs.recyclerview;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int adapterPosition);
}
