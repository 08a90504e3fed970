/*
 * Places an InputView inside a FrameLayout supplied by the caller and drives it through an
 * InputService created here, not through the system input method. addKeyboardView must run first.
 * It creates the inputService and candidateBar that switchKbView, showGuide and copyContentToKb
 * read later. It also registers switchKbView as the service's kbViewSwitchListener, so the service
 * can swap what the container shows. The EditText is focused by a synthetic tap sent 300 ms after
 * setup.
 */
package com.garsafen.chat.service.virtual

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.expand.containId
import com.ixrivio.base.expand.setSize
import com.garsafen.chat.R
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.view.CandidateBarView
import com.garsafen.chat.service.view.KbVipDetainmentView
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.keyboard.viatual.EditorInfoConverter
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.singleton.EnvironmentSingleton

/**
 * 自定义键盘
 */
class VirtualKeyboard {

    /**
     * Assigned only in addKeyboardView. switchKbView dereferences it with !!, so calling
     * switchKbView before setup throws.
     */
    var inputService: InputService? = null
    var candidateBar: CandidateBarView? = null

    /**
     * 切换 付费键盘 or 正常键盘
     */
    fun switchKbView(
        kbContainer: FrameLayout,
        inputView: InputView,
        switchCode: Int,
        autoPay: Boolean
    ) {
        // Clearing first leaves exactly one child after each call. Code 1 shows KbVipView with
        // autoPay passed through, and 2 shows KbVipDetainmentView. Any other value, such as 0,
        // puts the plain inputView back.
        kbContainer.removeAllViews()
        when (switchCode) {
            1 -> {
                kbContainer.addView(KbVipView(kbContainer.context, inputService = inputService!!, kbView = inputView, autoPay = autoPay))
            }
            2 -> {
                kbContainer.addView(KbVipDetainmentView(kbContainer.context, inputService = inputService!!, kbView = inputView))
            }
            else -> {
                kbContainer.addView(inputView)
            }
        }
    }

    fun addKeyboardView(
        activity: FragmentActivity,
        kbContainer: FrameLayout,
        editText: EditText
    ) {
        // Any exception during setup is printed and swallowed. Fields assigned before the throw
        // keep their values.
        try {
            inputService = InputService()
            val inputView = InputView(activity, null, editText)
            // The height adds the bottom system navbar inset to the input area height, and the
            // width is the full screen width.
            val inputAreaHeight =
                EnvironmentSingleton.instance.inputAreaHeight + EnvironmentSingleton.instance.systemNavbarWindowsBottom
            kbContainer.addView(inputView)
            inputService?.apply {
                mInputView = inputView
                onStartInputView(EditorInfoConverter.convertToEditorInfo(editText), false)
                inputView.setSize(ScreenUtils.getScreenWidth(), inputAreaHeight)
                KeyboardManager.getInstance().switchKbMode(SkbMenuMode.Custom)
                CandidateBarView(activity, inputService = this, imView = inputView).also {
                    it.resetKeyType()
                    candidateBar = it
                    inputView.addCandidateToolBarView(it)
                }

                editText.also {
                    // 激活焦点
                    it.isFocusable = true
                    it.isFocusableInTouchMode = true
                    // 模拟真实点击事件上屏
                    it.isCursorVisible = true
                    // With this set to false, focusing the field does not open the system soft
                    // keyboard.
                    it.showSoftInputOnFocus = false
                    // The delay gives the EditText time to be laid out. simulateRealClick taps at
                    // width/2 and height/2, which would be (0,0) on a view not yet measured.
                    it.postDelayed({
                        simulateRealClick(it)
                    }, 300)
                }

                // The height is recomputed from EnvironmentSingleton on every height change
                // instead of reusing the first value.
                inputView.setKbHeightUpdateListener {
                    val inputAreaHeight =
                        EnvironmentSingleton.instance.inputAreaHeight + EnvironmentSingleton.instance.systemNavbarWindowsBottom
                    inputView.setSize(ScreenUtils.getScreenWidth(), inputAreaHeight)
                }

                kbViewSwitchListener = { switchCode, autoPay ->
                    switchKbView(
                        kbContainer = kbContainer,
                        inputView = inputView,
                        switchCode = switchCode,
                        autoPay = autoPay
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showGuide(newbieGuide: NewbieGuideView?) {
        // The removal is scheduled 72 ms out, so the candidate bar refreshes its own guide first.
        // If no candidate bar exists yet, both calls are skipped and the guide stays.
        candidateBar?.postDelayed({ newbieGuide?.remove() }, 72)
        candidateBar?.refreshGuideView()
    }

    fun copyContentToKb(text: String) {
        try {
            inputService?.run {
                val inputView = mInputView
                // containId is checked before findViewById, so nothing is written when
                // tv_replay_parse_content is not in the InputView's tree.
                if (inputView != null && inputView.containId(R.id.tv_replay_parse_content)) {
                    inputView.findViewById<TextView>(R.id.tv_replay_parse_content).text = text
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends ACTION_DOWN and then ACTION_UP at the view's centre, so the view handles them like a
     * finger tap. Both events are recycled afterwards because MotionEvent.obtain takes them from a
     * pool.
     */
    fun simulateRealClick(view: View) {
        val downTime = System.currentTimeMillis()
        val eventTime = System.currentTimeMillis()

        val downEvent = MotionEvent.obtain(
            downTime,
            eventTime,
            MotionEvent.ACTION_DOWN,
            (view.width / 2).toFloat(),
            (view.height / 2).toFloat(),
            0
        )
        view.dispatchTouchEvent(downEvent)

        val upTime = System.currentTimeMillis()
        val upEventTime = System.currentTimeMillis()
        val upEvent = MotionEvent.obtain(
            upTime,
            upEventTime,
            MotionEvent.ACTION_UP,
            (view.width / 2).toFloat(),
            (view.height / 2).toFloat(),
            0
        )
        view.dispatchTouchEvent(upEvent)

        downEvent.recycle()
        upEvent.recycle()
    }
}
