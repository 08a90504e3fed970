/*
 * Base activity for dialogs that need an activity host. onCreate drops the title bar, then calls
 * setDataBinding and initView in that order, and a shared helper throttles repeated launches.
 */
package com.ixrivio.base.dialog

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

/**
 * 弹窗Activity基用于Dialog类，用于处理某些情况下只能依赖Activity来做弹窗
 */
abstract class BaseDialogActivity : AppCompatActivity() {
    /**
     * 设置DataBinding
     */
    abstract fun setDataBinding()

    /**
     * 初始化View
     */
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and setDataBinding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setDataBinding()
        initView()
    }

    companion object {
        private var lastClickClassName: String? = null
        private var lastClickTime: Long = 0

        /**
         * 适用于启动前检查非常简单的防抖
         * 同一个类（界面）500ms内点击才判定为快速点击
         */
        fun checkDoubleClick(intent: Intent): Boolean {

            // An intent with neither a component nor an action returns true and leaves the stored
            // state untouched.
            var className = if (intent.component != null) {
                intent.component!!.className
            } else {
                intent.action ?: return true
            }
            // Returns false for the same target within 500 ms, for example a last launch at 1000
            // and this one at 1300. The time is stored even then, so a steady run of rapid taps
            // stays blocked.
            val result = if (className == lastClickClassName && lastClickTime >= SystemClock.uptimeMillis() - 500) {
                false
            } else {
                true
            }
            lastClickClassName = className
            lastClickTime = SystemClock.uptimeMillis()
            return result
        }
    }
}
