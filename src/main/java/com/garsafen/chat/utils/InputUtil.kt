/*
 * Collects helpers for an input method service and the screens around it. Text editing (typewriter
 * commit, delete, extract, send) takes one of two paths: when inputService.application is null it
 * edits the EditText inside mInputView directly, otherwise it goes through currentInputConnection.
 * Other helpers query the system for enabled and default input methods and foreground processes,
 * show and hide a TextView as a toast, and route the user to system settings, WeChat, the
 * permission guide or the subscription screen depending on those checks and VIP status.
 */
package com.garsafen.chat.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.extend.openWeChat
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import kotlin.jvm.internal.Ref

/**
 * 输入法服务相关工具
 */
object InputUtil {

    /**
     * 指定TextView延时[delay]毫秒后从屏幕中隐藏
     */
    fun hideViewDelayed(view: TextView, delay: Long, callback: (() -> Unit)?) {
        // The hide runs on the view's UI thread once delay milliseconds have passed, then calls
        // the callback.
        view.postDelayed({ hideView(view, callback) }, delay)
    }

    /**
     * 提交[text]字符串第[i]个字符给输入框
     */
    private fun commitNextChar(
        i: Ref.IntRef,
        length: Int,
        cic: InputConnection,
        text: String,
        animator: ValueAnimator
    ) {
        // The animated float runs from 0 to length and is truncated, e.g. 2.7 gives index 2, so
        // characters 0 to 2 must be committed by this frame.
        val animatedValue = (animator.animatedValue as Float).toInt()
        // This commits every character up to that index that is still pending, so a late frame
        // catches up. The length check matters because the final frame reports exactly length.
        while (i.element < length && i.element <= animatedValue) {
            val char = text.substring(i.element, i.element + 1)
            cic.commitText(char, 1)
            i.element += 1
        }
    }

    /**
     * 从屏幕中隐藏指定TextView
     */
    private fun hideView(view: TextView, callback: (() -> Unit)?) {
        view.visibility = View.GONE
        callback?.invoke()
    }

    /**
     * 以打字机的方式提交输入法视图的字符串给输入框
     */
    fun commitText(cic: InputConnection, message: String?, animatorEndCallback: (() -> Unit)? = null) {
        // Null, empty or whitespace-only messages start no animation, so animatorEndCallback is
        // never called for them.
        if (message != null && !message.isBlank()) {
            val i = Ref.IntRef()
            val length = message.length
            val animator = ValueAnimator.ofFloat(0f, message.length.toFloat()).apply {
                // Integer division gives 166 ms per character, so a 6-character message animates
                // over 996 ms.
                duration = 500L / 3 * length // 均速
                interpolator = LinearInterpolator()
                // The IntRef is created per call and shared by all frames of this animation, so
                // the next index survives between update callbacks.
                addUpdateListener { commitNextChar(i, length, cic, message, it) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // Also reached after a cancel, since Android calls onAnimationEnd after
                    // onAnimationCancel.
                    override fun onAnimationEnd(animation: Animator) {
                        animatorEndCallback?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            animator.start()
        }
    }

    /**
     * 删除输入框最后一个字符
     */
    fun delete(inputService: InputService) {
        // In-view path: selection is ignored and the last character of the whole text is removed,
        // e.g. "abc" becomes "ab" with the cursor at 2.
        if ((inputService.application == null)) {
            val editTextWrap = inputService.mInputView.editText ?: return
            try {
                val text = editTextWrap.text.toString()
                if (text.isEmpty()) {
                    return
                }
                val resultText = text.dropLast(1)
                editTextWrap.setText(resultText)
                editTextWrap.setSelection(resultText.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        try {
            val cic = inputService.currentInputConnection
            // A null extraction means the editor gave no text, so nothing is deleted.
            getExtractText(inputService) ?: return
            val selectedText = cic.getSelectedText(0)
            if (!selectedText.isNullOrEmpty()) {
                // The cursor is moved to the start of the current selection, then that many
                // characters after it are deleted.
                val selection = getExtractText(inputService)
                    ?.let { it.startOffset + minOf(it.selectionStart, it.selectionEnd) } ?: return
                cic.setSelection(selection, selection)
                cic.deleteSurroundingText(0, selectedText.length)
            } else {
                // With nothing before the cursor there is no character to remove.
                if (cic.getTextBeforeCursor(1, 0).isNullOrEmpty()) {
                    return
                }
                cic.deleteSurroundingText(1, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取目标输入框输入字符串
     */
    fun getExtractText(inputService: InputService): ExtractedText? {
        // The in-view result carries only text; offsets and selection stay at their default zero.
        if ((inputService.application == null)) {
            val editTextWrap = inputService.mInputView.editText
            return if (editTextWrap != null) {
                ExtractedText().apply { text = editTextWrap.text.toString() }
            } else {
                null
            }
        }
        val request = ExtractedTextRequest()
        request.token = 0
        request.flags = 0
        // Maximum hints ask for the whole text; flags 0 requests a one-off snapshot without
        // monitoring updates.
        request.hintMaxLines = Int.MAX_VALUE
        request.hintMaxChars = Int.MAX_VALUE
        val cic = inputService.currentInputConnection
        return cic.getExtractedText(request, 0)
    }

    /**
     * 判断指定应用是否显示在前台
     */
    fun isAppForeground(context: Context, packageName: String?): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only a foreground process whose name equals packageName counts, so separately named
        // processes of the same app never match.
        val runningApps = am.runningAppProcesses ?: return false
        for (processInfo in runningApps) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && processInfo.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 是否已经添加输入法到输入法管理器
     */
    fun isIMSAdded(context: Context): Boolean {
        var imeAdded = false
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val mSystemInputList = imm.enabledInputMethodList
        // The loop does not stop early; GlobalConfig.imsPackageName must equal an InputMethodInfo
        // id for a match.
        for (info in mSystemInputList) {
            if (info.id == GlobalConfig.imsPackageName) {
                imeAdded = true
            }
        }
        return imeAdded
    }

    /**
     * 当前是否已经设置输入法为默认
     */
    fun isSelectedInputMethod(context: Context): Boolean {
        val enableInputMethod = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        // The setting holds the id of the current default input method and may be null when none
        // is set.
        return enableInputMethod == GlobalConfig.imsPackageName
    }

    /**
     * 执行输入法发送事件
     */
    fun sendText(inputService: InputService) {
        try {
            // Connected path asks the target editor to send; otherwise the send action is fired on
            // the in-view EditText.
            if ((inputService.application != null)) {
                val cic = inputService.currentInputConnection
                cic.performEditorAction(EditorInfo.IME_ACTION_SEND)
                return
            }
            inputService.mInputView.editText?.onEditorAction(EditorInfo.IME_ACTION_SEND)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 唤出系统输入法选择器
     */
    fun showInputMethod(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The picker is shown only when at least one input method is installed.
        if (imm.inputMethodList.isNotEmpty() == true) {
            imm.showInputMethodPicker()
        }
    }

    /**
     * 显示Toast消息
     *
     * @param tip         Toast消息
     * @param delayMillis 显示持续时间(ms)
     */
    fun showToast(tv: TextView?, tip: String, delayMillis: Long = 600, block: (() -> Unit)? = null) {
        if (tv == null) {
            return
        }
        try {
            tv.visibility = View.VISIBLE
            tv.text = tip
            // 显示动画
            AnimUtil.showViewWithAnim(tv, 300, dp2px(40)) {
                // 定时隐藏
                hideViewDelayed(tv, delayMillis, block)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到系统输入法界面
     */
    fun skipInputMethodSettings(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this; exceptions here are not
        // caught and reach the caller.
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 跳转微信
     */
    fun toWechat(context: Context) {
        // Enabled and default opens WeChat; otherwise VIP users get a toast and the permission
        // guide, and non-VIP users go to the subscription screen.
        if (isIMSAdded(context)) {
            if (isSelectedInputMethod(context)) {
                context.openWeChat()
            } else {
                if (GlobalConfig.isVip()) {
                    ToastUtils.showShort("请先先切换到${appName}")
                    // The guide is not started again when the caller is already
                    // GuideExperienceActivity.
                    if (context !is GuideExperienceActivity) {
                        GuidePermissionActivity.start(context)
                    }
                } else {
                    SubscribeActivity.start(context)
                }
            }
        } else {
            if (GlobalConfig.isVip()) {
                ToastUtils.showShort("请先开启相关权限，以便后续使用")
                GuidePermissionActivity.start(context)
            } else {
                SubscribeActivity.start(context)
            }
        }
    }
}
