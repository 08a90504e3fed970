@file:JvmName("BaseViewExpandKt")

package com.ixrivio.base.expand

import android.app.Activity
import android.app.Dialog
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat

/**
 * View utility extensions
 * Contains view property queries, view tree walking, margin/size settings and other common utilities
 */

// ==================== View Property Queries ====================

/**
 * Get view visibility state name
 * @return Visibility state name: "VISIBLE", "INVISIBLE", "GONE", or "UNKNOWN"
 */
fun View.getVisibilityName(): String {
    return when (visibility) {
        View.VISIBLE -> "VISIBLE"
        View.INVISIBLE -> "INVISIBLE"
        View.GONE -> "GONE"
        else -> "UNKNOWN"
    }
}

/**
 * Get view ID resource name
 * @return View ID resource name, "NO_ID" if no ID, or the hex ID if the name cannot be resolved
 */
fun View.getViewIdName(): String {
    return if (id == View.NO_ID) {
        "NO_ID"
    } else {
        // getResourceName throws for ids that do not come from resources, such as ones made by
        // View.generateViewId(). The id then comes back as hex, e.g. 26 gives "0x1a".
        try {
            resources.getResourceName(id)
        } catch (e: Exception) {
            "0x${Integer.toHexString(id)}"
        }
    }
}

/**
 * Check if view contains specified ID
 * @param id View ID
 * @return true if view contains specified ID
 */
fun View.containId(id: Int): Boolean {
    // findViewById also matches the view itself, and it searches descendants only when this is a
    // ViewGroup.
    return this.findViewById<View>(id) != null
}

/**
 * ImageView Drawable tint
 * Auto-wrap Drawable and apply tint
 * @param drawable The Drawable to tint
 * @param color The color to apply
 */
fun ImageView?.drawableTint(drawable: Drawable, color: Int) {
    if (this == null) return
    // The tint is applied to the wrapped drawable, so the wrapper, not the original argument, must
    // be the one set on the view.
    val wrapDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapDrawable, color)
    this.setImageDrawable(wrapDrawable)
}

// ==================== View Tree Printing ====================

/**
 * Walk the view tree
 * Recursively describes each child view's level, name, ID and dimension info;
 * the descriptions are built but not written anywhere
 * @param depth Nesting depth
 * @param tag Tag, passed on to nested containers
 */
private fun ViewGroup.printViewTree(depth: Int, tag: String) {
    val indent = "    ".repeat(depth)
    val containerName = this.javaClass.simpleName
    val containerId = this.getViewIdName()

    // Description of this container (not output)
    "${indent} Container: ${containerName} [id: ${containerId}, children: ${this.childCount}]"

    for (i in 0 until this.childCount) {
        val child = this.getChildAt(i)
        val childName = child.javaClass.simpleName
        val childId = child.getViewIdName()
        val childWidth = child.width
        val childHeight = child.height
        val visibility = child.getVisibilityName()

        // Description of this child (not output)
        "${indent}  └─ ${i + 1}. $childName [id: $childId, width: $childWidth, height: $childHeight, visibility: $visibility]"

        // Recursively walk child ViewGroup
        if (child is ViewGroup) {
            // Recursion depth follows the hierarchy depth; each nested container is walked with
            // depth + 1.
            child.printViewTree(depth + 1, tag)
        }
    }
}

/**
 * Walk all child views' levels and information
 * Debug helper for the view hierarchy; the descriptions are built but not written anywhere
 * @param tag Tag, default "fk_ViewHierarchy"
 */
fun ViewGroup?.printAllChildren(tag: String = "fk_ViewHierarchy") {
    if (this == null) return

    val rootName = this.javaClass.simpleName

    // Header for the tree (not output)
    "=== View Tree for: $rootName ==="
    printViewTree(0, tag)
}

// ==================== View Bounds Calculation ====================

/**
 * Get RectF object describing view bounds
 * Returns bounds in window coordinates (left, top, right, bottom)
 * @return RectF view bounds object
 */
fun View.rectF(): RectF {
    // These are window coordinates, not screen coordinates. Example: a 50x30 view at window
    // position (100, 200) gives left 100, top 200, right 150, bottom 230. Before layout, width and
    // height are 0.
    val rectF = RectF()
    val location = IntArray(2)
    this.getLocationInWindow(location)
    rectF.left = location[0].toFloat()
    rectF.right = location[0].toFloat() + this.width
    rectF.top = location[1].toFloat()
    rectF.bottom = location[1].toFloat() + this.height
    return rectF
}

/**
 * Get view position array in window
 * Returns view top-left coordinates in the window coordinate system
 * @return IntArray position array, index 0 is x, index 1 is y
 */
fun View.locationInWindow(): IntArray {
    val location = IntArray(2)
    this.getLocationInWindow(location)
    return location
}

// ==================== Dialog Related ====================

/**
 * Get Dialog root ViewGroup
 * Returns decorView as ViewGroup, suitable for view search and manipulation
 * @return Dialog decorView, null if Dialog is null or retrieval fails
 */
fun Dialog?.rootView(): ViewGroup? {
    if (this == null) return null
    var rootView: ViewGroup? = null
    try {
        // With no window, the safe call yields null and the non-null cast throws. The catch turns
        // that, and a decor view that is not a ViewGroup, into a null result.
        rootView = this.window?.decorView as ViewGroup
    } catch (e: Exception) {
        // No window or decor view: result stays null
    }
    return rootView
}

// ==================== View Layout Settings ====================

/**
 * Set view margins (in pixels)
 * Only sets non-zero parameters, other parameters keep current values
 * @param left Left margin (pixels), default 0
 * @param top Top margin (pixels), default 0
 * @param right Right margin (pixels), default 0
 * @param bottom Bottom margin (pixels), default 0
 */
fun View.setMargin(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    var params = this.layoutParams
    // Precondition: the view's layoutParams must be MarginLayoutParams, otherwise this cast
    // throws.
    val params2 = params as ViewGroup.MarginLayoutParams
    // A zero argument leaves that margin as it was, so this cannot set a margin to 0.
    if (left != 0) params2.leftMargin = left
    if (top != 0) params2.topMargin = top
    if (right != 0) params2.rightMargin = right
    if (bottom != 0) params2.bottomMargin = bottom
    // Assigning layoutParams again requests a new layout so the changed margins take effect.
    this.layoutParams = params2
}

/**
 * Set view dimensions (in pixels)
 * @param width Width value
 * @param height Height value
 */
fun View.setSize(width: Int, height: Int) {
    // Precondition: the view must already have layoutParams, as it does once added to a parent.
    val params = this.layoutParams
    params.width = width
    params.height = height
    this.layoutParams = params
}

/**
 * Get view's natural height when not displayed
 * Measures view's actual height without parent constraints
 * @return View natural height (pixels)
 */
fun View.unDisplayHeight(): Int {
    // Both specs are UNSPECIFIED, so the view reports its own preferred size. This overwrites the
    // measured size until the next layout pass.
    this.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return this.measuredHeight
}

/**
 * Get view's natural width when not displayed
 * Measures view's actual width without parent constraints
 * @return View natural width (pixels)
 */
fun View.unDisplayWidth(): Int {
    // Same measurement as unDisplayHeight; only the reported dimension differs.
    this.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    return this.measuredWidth
}

/**
 * Get Activity root FrameLayout
 * Returns container whose ID is android.R.id.content
 * @return Activity root FrameLayout, null if Activity is null
 */
fun Activity?.rootView(): FrameLayout? {
    if (this == null) return null
    val decorView = this.window.decorView
    return decorView.findViewById(android.R.id.content)
}
