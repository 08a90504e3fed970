/*
 * Base class for full-screen dialog fragments built on a data-binding layout. onCreate picks a
 * dimmed or transparent theme. onCreateView inflates the subclass layout, wraps it in a
 * tap-to-dismiss container and calls initView. onViewCreated wires touch-outside and key handling,
 * and onStart sizes the window and applies the animation and dim amount, so the config fields must
 * be set before the dialog is shown.
 */
package com.ixrivio.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.ixrivio.base.R
import com.gyf.immersionbar.ImmersionBar

/**
 * 创建一个dialog所继承的父类
 */
abstract class AbstractFragmentDialog<T : ViewDataBinding> : DialogFragment,
    DialogInterface.OnKeyListener {
    /**
     * Root of the inflated layout; it sits inside a wrapper, so it is not the view the fragment
     * returns.
     */
    protected var rootView: View? = null

    /**
     * 布局内容相关
     */
    protected var binding: ViewDataBinding? = null

    /**
     * 上下文相关
     */
    protected var mContext: Context? = null

    /**
     * 配置内容相关
     * 1、是否需要背景变暗处理
     * 2、默认透明度值
     * 3、是否点击外部可消失
     * 4、是否点击返回键后可消失
     * 5、进入动画形式（淡入淡出、从左进、从右进、从顶进、从底进）
     */
    open var animType: FragmentDialogAnimType = FragmentDialogAnimType.FADE_IN
    /**
     * Read only in onCreate to pick the theme, so changing it after that has no effect.
     */
    open var isBackgroundDim = true
    open var dimAmount: Float = 0.7f
    /**
     * Read in onCreateView for the wrapper click listener and in onViewCreated for the dialog's
     * touch-outside flag.
     */
    var dismissOnTouchOutside: Boolean = true
    var dismissOnBackPressed: Boolean = true

    /**
     * These values are not saved in fragment state, so a fragment the framework rebuilds through
     * the no-arg constructor falls back to the defaults unless its subclass passes them again.
     */
    constructor(dismissOnBackPressed: Boolean, dismissOnTouchOutside: Boolean): super() {
        this.dismissOnBackPressed = dismissOnBackPressed
        this.dismissOnTouchOutside = dismissOnTouchOutside
    }

    constructor(): super()

    /**
     * 获取主题样式
     */
    private fun getThemeStyle(): Int {
        val dim = if (isBackgroundDim) com.ixrivio.base.R.style.BaseFkDialogStyle else com.ixrivio.base.R.style.BaseFkDialogNoBackground
        return dim
    }

    /**
     * 设置布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化布局
     */
    abstract fun initView()

    /**
     * 按物理返回键事件监听
     */
    fun onBackPressDismissBefore() {}

    /**
     * 关闭弹窗事件监听
     */
    fun disMissDialog() {
        // Skipped when the fragment is not attached. dismissAllowingStateLoss avoids the exception
        // a plain dismiss throws after state is saved, and any other failure is only logged.
        if (isAdded && !isDetached) {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取 DataBinding
     */
    var mDataBinding: T? get() {
        // Unchecked cast over the shared binding field, null until onCreateView inflates the
        // layout.
        return binding as T?
    }

    /**
     * 设置 DataBinding
     */
        set(binding) {
        this.binding = binding
    }

    /**
     * 获取动画形式
     */
    private fun getAnimStyle(): Int {
        // FADE_IN and any value not listed fall through to the fade animation.
        return when (animType) {
            FragmentDialogAnimType.LEFT_IN -> com.ixrivio.base.R.style.BaseFkDialogLeftInAnim
            FragmentDialogAnimType.TOP_IN -> com.ixrivio.base.R.style.BaseFkDialogTopInAnim
            FragmentDialogAnimType.RIGHT_IN -> com.ixrivio.base.R.style.BaseFkDialogRightInAnim
            FragmentDialogAnimType.BOTTOM_IN -> com.ixrivio.base.R.style.BaseFkDialogBottomInAnim
            else -> com.ixrivio.base.R.style.BaseFkDialogFadeInAnim
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getThemeStyle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (ImmersionBar.hasNavigationBar(requireContext())) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.base_white)
                .init()
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding?.let { rootView = it.root }

        // The wrapper fills the window, so taps that no clickable view in the layout consumes
        // reach its listener and dismiss the dialog.
        val relativeLayout = RelativeLayout(context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        relativeLayout.layoutParams = params
        relativeLayout.addView(rootView, params)
        if (dismissOnTouchOutside) {
            relativeLayout.setOnClickListener {
                onBackgroundClick(this)
            }
        }
        // This runs after binding is set, so mDataBinding is non-null inside initView.
        initView()
        return relativeLayout
    }

    private fun onBackgroundClick(dialog: AbstractFragmentDialog<T>) {
        dialog.disMissDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returning true consumes back. With dismissOnBackPressed false, back does nothing; with it
     * true, the dialog handles back itself.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBackPressed) {
                onBackPressDismissBefore()
            }
            return !dismissOnBackPressed
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        mContext = getContext()
        mContext?.let {
            val screenWidth = it.resources.displayMetrics.widthPixels
            // The width is the screen's pixel width, for example 1080 on a 1080-pixel display, and
            // the height fills the parent, so the layout positions its own content.
            val dialog = getDialog()!!
            dialog.window!!.let { window ->
                val params = window.attributes

                // 动画效果
                window.setGravity(Gravity.CENTER)
                params.windowAnimations = getAnimStyle()

                // 宽度
                params.width = screenWidth
                params.height = WindowManager.LayoutParams.MATCH_PARENT

                // 背景变暗效果
                window.setDimAmount(dimAmount)

                // Reassigning the attributes applies the animation and size changes to the window.
                window.attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(dismissOnTouchOutside)
        dialog?.setOnKeyListener(this)
    }
}
