package com.garsafen.chat.view.dragflow;

import android.graphics.Rect;

/**
 * One tag of a FlowLayout: its data, its place in the data list and, once laid out, its bounds.
 */
public class TagInfo {
    /** Bounds of the tag's view in the FlowLayout. */
    public Rect rect = new Rect();
    /** Position in the tag list that a drag over this tag moves to. */
    public int dataPosition;
    /** 0: the tag can be dragged and swapped. */
    public int type;
    public String tagName;
    public String tagId;
    public int childPosition;
}
