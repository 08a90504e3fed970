package com.valmetia.imemodule.service

import android.inputmethodservice.InputMethodService
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.keyboard.container.InputViewParent
import com.valmetia.imemodule.keyboard.viatual.EditTextEvent

/**
 * The input method. It also runs without a system binding: the in-app keyboard creates it by
 * hand, sets mInputView and calls onStartInputView. With no application attached, keys go to
 * mInputView's EditText instead of the input connection.
 */
open class ImeService : InputMethodService() {

    lateinit var mInputView: InputView

    override fun onCreateInputView(): View {
        mInputView = InputView(this, this, null)
        return mInputView
    }

    override fun onStartInputView(editorInfo: EditorInfo, restarting: Boolean) {
        super.onStartInputView(editorInfo, restarting)
        mInputView.service = this
        KeyboardManager.getInstance().attach(mInputView)
    }

    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)
        KeyboardManager.getInstance().cleanCandidate()
    }

    /**
     * A key of the keyboard: keys the mode decodes are collected into candidates; space and
     * enter commit the first candidate, else type a space or run the editor's action.
     */
    fun onSoftKey(code: String) {
        when {
            code == InputViewParent.KEY_DELETE -> if (!DecodingInfo.delete()) sendKey(KeyEvent.KEYCODE_DEL)
            code == InputViewParent.KEY_SPACE -> if (!commitComposing()) commitTyped(" ")
            code == InputViewParent.KEY_ENTER -> if (!commitComposing()) {
                if (application == null || !sendDefaultEditorAction(true)) sendKey(KeyEvent.KEYCODE_ENTER)
            }
            !mInputView.digits && DecodingInfo.accepts(code) -> DecodingInfo.input(code)
            else -> {
                commitComposing()
                commitTyped(code)
            }
        }
        mInputView.updateCandidates()
    }

    fun chooseCandidate(position: Int) {
        DecodingInfo.candidates.getOrNull(position)?.let { commitTyped(it.text) }
        DecodingInfo.reset()
        mInputView.updateCandidates()
    }

    private fun commitComposing(): Boolean {
        val first = DecodingInfo.candidates.firstOrNull() ?: return false
        commitTyped(first.text)
        DecodingInfo.reset()
        return true
    }

    private fun commitTyped(text: String) {
        if (application == null) EditTextEvent(mInputView.editText).commitText(text)
        else currentInputConnection?.commitText(text, 1)
    }

    private fun sendKey(keyCode: Int) {
        if (application == null) EditTextEvent(mInputView.editText).sendDownUpKeyEvents(keyCode)
        else sendDownUpKeyEvents(keyCode)
    }
}
