/*
 * Android extension helpers used across the app: they add a permission banner to the activity
 * content frame, detect soft-keyboard visibility by comparing the decor view height with the
 * visible display frame, check installed packages and notification permission, read and write the
 * clipboard, scroll recycler views and build rounded gradient backgrounds. Most functions stand
 * alone. addPermissionExplain builds on windowContentView. softKeyboardListener passes each layout
 * pass to dispatchKeyboardVisibility, which keeps the last known state in a one-element array
 * owned by that listener.
 */
package com.garsafen.chat.extend

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenHeight
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.utils.InputUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.abs
import kotlin.math.min

/**
 * Casts the decor view to FrameLayout and looks up the platform content frame; the !! throws if
 * that frame is not found.
 */
fun Activity.windowContentView(): FrameLayout =
    (window.decorView as FrameLayout).findViewById<FrameLayout>(android.R.id.content)!!

/**
 * 添加权限说明
 */
fun Activity.addPermissionExplain(title: String, desc: String): View {
    val root: FrameLayout = windowContentView()
    // Inflating with a null parent drops the layout's root params; addView then gives the view
    // FrameLayout default params, which is why the cast to FrameLayout.LayoutParams below only
    // works after addView.
    val view: View = layoutInflater.inflate(R.layout.include_permission_explain, null)
    root.addView(view)
    val tvTitle: TextView = view.findViewById(R.id.tv_title)
    val tvDesc: TextView = view.findViewById(R.id.tv_description)
    tvTitle.text = title
    tvDesc.text = desc
    val params = view.layoutParams as FrameLayout.LayoutParams
    // Reassigning layoutParams is what applies the 40dp top margin, since changing the fields
    // alone does not request a new layout.
    params.topMargin = dp2px(40)
    view.layoutParams = params
    return view
}


/**
 * The keyboard gap is decor height minus the visible frame bottom, e.g. 2400 - 1500 = 900, which
 * is above the limit, so it returns true; a null receiver gives false.
 */
fun Activity?.keyBoardIsShow(): Boolean {
    if (this == null) return false
    //获取顶部视图高度
    val rootViewHeight = window.decorView.height
    //获取当前窗口实际的可见区域
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    val windowVisibleDisplayBottom = rect.bottom
    //弹出的软键盘高度大于300时视为已显示
    return rootViewHeight - windowVisibleDisplayBottom > 300
}

fun Activity.softKeyboardListener(callBack: (Boolean) -> Unit) {
    // Takes the first child of the content frame, so setContentView must have run first, or
    // getChildAt(0) or the ViewGroup cast fails.
    val childOfContent: ViewGroup = (findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0) as ViewGroup
    // 记录上一次的键盘状态，初始为未弹出
    val wasOpened = BooleanArray(1)
    // Nothing here removes this listener, so each call adds another one that lives as long as the
    // view tree.
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        dispatchKeyboardVisibility(this, wasOpened, callBack)
    }
    childOfContent.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

private fun dispatchKeyboardVisibility(activity: Activity, wasOpened: BooleanArray, callback: (Boolean) -> Unit) {
    val currentHeight = activity.window.decorView.height
    val currentRect = Rect()
    activity.window.decorView.getWindowVisibleDisplayFrame(currentRect)
    // Uses 500px where keyBoardIsShow uses 300, so a 400px gap counts as shown there but as closed
    // here.
    val currentOpened = currentHeight - currentRect.bottom > 500
    if (wasOpened[0] == currentOpened) {
        // 键盘未变化
        return
    }
    // The state is stored before the callback runs, so the callback fires only on a change; the
    // first detected opening reports true.
    wasOpened[0] = currentOpened

    callback(currentOpened)
}

fun Context?.checkAliPayInstalled(): Boolean {
    if (this == null) return false
    return try {
        // getPackageInfo throws when the package is absent, and the catch turns any exception into
        // false.
        packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun Context?.hasNoticePermission(): Boolean {
    return run {
        // The return inside run exits the whole function, so a null receiver yields false without
        // querying notifications.
        if (this == null) return false;
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}

fun Context?.checkAppInstalled(pkName: String?): Boolean {
    if (this == null || pkName.isNullOrEmpty()) return false
    return try {
        packageManager.getPackageInfo(pkName!!, 0)
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

}

fun Context.goOnLineService() {
    val uRL = GlobalConfig.serviceUrl()
    // When InputUtil.isSelectedInputMethod is true, the URL opens in an external viewer in a new
    // task, which a non-activity context needs in order to start an activity; otherwise it loads
    // in WebViewActivity.
    if (InputUtil.isSelectedInputMethod(this)) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uRL))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        WebViewActivity.start(this, "在线客服", uRL)
    }
}

fun EditText.cursorMoveToEnd() {
    val currentText = text
    if (!currentText.isNullOrEmpty()) {
        setSelection(currentText.length)
    }
}

fun Context.clearClipboardContent() {
    try {
        val cm: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the primary clip with an empty plain-text item instead of removing it; failures
        // are only logged.
        cm.setPrimaryClip(ClipData.newPlainText(null, null))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 复制内容到粘贴板
 */
fun Context.copyContentToClipBoard(content: String?, showCopyHint: Boolean = true) {
    // Null, empty or whitespace-only content shows a toast and leaves the clipboard unchanged.
    if (content.isNullOrBlank()) {
        ToastUtils.showShort("复制内容不能为空")
        return
    }
    val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val mClipData = ClipData.newPlainText(null, content)
    cm.setPrimaryClip(mClipData)
    if (showCopyHint) {
        ToastUtils.showShort("复制成功")
    }
}

/**
 * 获取剪切板内容
 */
fun Context.getClipBoardContent(): String {
    // An empty clipboard, a missing clip and any exception all give an empty string, never null.
    try {
        val cm: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (!cm.hasPrimaryClip()) {
            return ""
        }
        val clipData = cm.primaryClip
        return if (clipData != null && clipData.itemCount > 0) {
            // Only the first item is read; an item without text gives an empty string.
            clipData.getItemAt(0).text?.toString() ?: ""
        } else {
            ""
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun isFoldableExpanded():Boolean{
    // Compares the smaller of the width and height in dp with 600, e.g. 673x841 gives 673, so
    // true. ContextHolder.application must be set, or !! throws.
    val configuration = ContextHolder.application!!.resources.configuration
    val shortestWidth = min(
        configuration.screenWidthDp,
        configuration.screenHeightDp
    )
    return shortestWidth >= 600
}

fun RecyclerView.recycleViewLinearLayoutManagerScrollToEnd(maxPosition: Int) {
    // Throws if the attached manager is not a LinearLayoutManager.
    val linearLayoutManager = layoutManager as LinearLayoutManager
    linearLayoutManager.stackFromEnd = true
    linearLayoutManager.scrollToPositionWithOffset(maxPosition, Int.MIN_VALUE)
    layoutManager = linearLayoutManager
}

fun Context.hideKeyBoard(view: View?) {
    if (view != null) {
        val imm: InputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's own context and window token, not the receiver, and hides only while the
        // input method manager is active.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

fun Context.showKeyboard(view: View) {
    val mInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.observeMeasured(measuredListener: () -> Unit) {
    // Runs the callback on the next global layout and then removes itself, so later layouts do not
    // call it again; inside the object, this is the listener.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            measuredListener.invoke()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

fun RecyclerView.smoothToPosition(position: Int, onFinished: (() -> Unit)? = null) {
    var index = position
    var gapItem = position
    try {
        // Looks for the child under a point 300px in from the right and 100px up from the bottom
        // of the screen; its adapter position is the start point for the scroll distance.
        val firstItem = findChildViewUnder(getScreenWidth() - 300f, getScreenHeight() - 100f)
        if (firstItem != null) {
            // 计算 RecyclerView 视图中一个item视图的位置索引
            index = getChildViewHolder(firstItem).absoluteAdapterPosition
            // E.g. a target of 40 with the item at 30 gives a gap of 10; if no item is found, both
            // index and gap stay equal to the target.
            gapItem = position - index
        }
    } catch (e: Exception) {
        // 获取失败时按默认值滚动
    }
    val linearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The return value is milliseconds per pixel, so larger gaps scroll faster, e.g. a gap
            // of 10 gives 0.05 and a gap of 1 gives 0.5; an index or gap of zero falls back to
            // 0.05.
            if (index == 0 || gapItem == 0) {
                return 0.05f
            }
            return 0.5f / abs(gapItem)
        }

        override fun onStart() {
            super.onStart()
        }

        override fun onStop() {
            super.onStop()
            // onFinished runs after the base class has stopped the scroller.
            onFinished?.invoke()
        }
    }
    linearSmoothScroller.targetPosition = position
    // Does nothing when no layout manager is attached.
    layoutManager?.startSmoothScroll(linearSmoothScroller)
}

fun View.scaleByHeight(dp: Int) {
    val firstScreenHeight = 812

    val lp = layoutParams
    // Scales the value against a fixed 812 divisor and the screen height in pixels, e.g. 100 on a
    // 2400px screen gives 100/812*2400 ≈ 295.56, truncated to 295px.
    lp.height = ((dp * 1.0f / firstScreenHeight) * ScreenUtils.getScreenHeight()).toInt()
    layoutParams = lp
}

/**
 * 打开微信启动界面
 */
fun Context.openWeChat() {
    val wxPackageName = "com.tencent.mm"
    val packageManager = packageManager
    // Returns null when the package is absent or has no launcher entry, which leads to the toast
    // branch.
    val intent = packageManager.getLaunchIntentForPackage(wxPackageName)

    if (intent != null) {
        startActivity(intent) // 直接启动微信
    } else {
        Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show()
    }
}

fun Context.mipmapResToFile(@DrawableRes mipmapResId: Int, fileName:String): File? {
    try {
        // 加载资源图片为Bitmap
        val bitmap = BitmapFactory.decodeResource(this.resources, mipmapResId)

        // 缓存目录
        val cacheDir = cacheDir

        // 创建缓存文件
        val cacheFile = File(cacheDir, fileName)

        // 将Bitmap保存到文件
        val outputStream = FileOutputStream(cacheFile)
        // Overwrites any existing file of the same name in cacheDir; the quality value of 100 is
        // ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return cacheFile
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

/**
 * 创建带圆角&渐变(色)&边框的图/背景
 * @param gradientColors  渐变色数组
 * @param radius  圆角半径
 * @param strokeWidth  边框宽度
 * @param strokeColor  边框颜色
 */
fun createGradientDrawable(
    gradientColors: IntArray,
    radius: Float = 0f,
    strokeWidth: Int = 0,
    strokeColor: Int = 0,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): Drawable {
    // The colors run along the given orientation, and strokeColor only takes effect when
    // strokeWidth is nonzero.
    val drawable = GradientDrawable(orientation, gradientColors)
    drawable.shape = GradientDrawable.RECTANGLE // 设置矩形形状
    drawable.cornerRadius = radius // 圆角半径
    if (strokeWidth != 0) {
        drawable.setStroke(strokeWidth, strokeColor) // 边框宽度和颜色
    }
    return drawable
}

fun createGradientShape(
    gradientColors: IntArray,
    leftTopRadius: Float = 0f,
    rightTopRadius: Float = 0f,
    rightBottomRadius: Float = 0f,
    leftBottomRadius: Float = 0f,
    strokeWidth: Int = 0,
    strokeColor: Int = 0,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
): Drawable {
    // cornerRadii takes an x and a y radius for each corner, in the order top-left, top-right,
    // bottom-right, bottom-left, so each value is repeated to give circular corners.
    val radius = floatArrayOf(
        leftTopRadius,
        leftTopRadius,
        rightTopRadius,
        rightTopRadius,
        rightBottomRadius,
        rightBottomRadius,
        leftBottomRadius,
        leftBottomRadius
    )
    val drawable = GradientDrawable(orientation, gradientColors)
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.cornerRadii = radius
    if (strokeWidth != 0) {
        drawable.setStroke(strokeWidth, strokeColor) // 边框宽度和颜色
    }
    return drawable
}
