/*
 * Receives a row's left and right menus and its position, to fill.
 */
package com.valmetia.imemodule.libs.recyclerview;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
