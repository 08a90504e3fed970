package com.ixrivio.base.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixrivio.base.R
import com.ixrivio.base.utils.dp2px

/**
 * 通用标题栏：左侧返回键（默认关闭所在 Activity），中间标题
 */
class BaseTitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val backView = ImageView(context)
    val titleView = TextView(context)
    private var onBackClick: (() -> Unit)? = null

    init {
        minimumHeight = dp2px(44)
        backView.setPadding(dp2px(16), dp2px(10), dp2px(16), dp2px(10))
        backView.setImageResource(R.drawable.abc_ic_ab_back_material)
        backView.setOnClickListener { onBackClick?.invoke() ?: (context as? Activity)?.finish() }
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, dp2px(44)).apply {
            addRule(CENTER_VERTICAL)
        })
        titleView.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.setTextColor(Color.BLACK)
        titleView.maxLines = 1
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_IN_PARENT)
        })
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setTitleBarBackgroundColor(color: String) = setBackgroundColor(Color.parseColor(color))

    fun setTitleBarBackgroundColor(@ColorRes res: Int) =
        setBackgroundColor(ContextCompat.getColor(context, res))

    fun setTitleTextColor(color: String) = titleView.setTextColor(Color.parseColor(color))

    fun setTitleTextColor(@ColorRes res: Int) =
        titleView.setTextColor(ContextCompat.getColor(context, res))

    fun setBackImageView(@DrawableRes res: Int) = backView.setImageResource(res)

    fun setBackOnClick(onClick: () -> Unit) {
        onBackClick = onClick
    }
}
