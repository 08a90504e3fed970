package com.valmetia.imemodule.libs.recyclerview;

import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's menu, as views, laid out in a row unless the orientation says so.
 */
public class SwipeMenu {
    private final List<View> menuItems = new ArrayList<>();
    private int orientation = LinearLayout.HORIZONTAL;

    public void addMenuItem(View item) {
        menuItems.add(item);
    }

    public List<View> getMenuItems() {
        return menuItems;
    }

    public boolean hasMenuItems() {
        return !menuItems.isEmpty();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
