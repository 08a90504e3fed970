/*
 * Turns virtual-key presses into edits on an optional EditText. Key codes map to appended text, a
 * last-character delete or a send action, and unlisted codes are ignored. A null field makes every
 * call a no-op.
 */
package com.valmetia.imemodule.keyboard.viatual

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

class EditTextEvent(val editText: EditText?) {

    fun commitText(text: String) {
        editText?.append(text)
    }

    // 模拟按键事件
    fun sendDownUpKeyEvents(keyCode: Int) {
        editText?.let { editText ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                textDel()
            } else if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                // Digit key codes are consecutive, so KEYCODE_9 minus KEYCODE_0 gives 9, which is
                // appended as "9".
                commitText((keyCode - KeyEvent.KEYCODE_0).toString())
            } else if(keyCode == KeyEvent.KEYCODE_AT){
                commitText("@")
            } else if(keyCode == KeyEvent.KEYCODE_SPACE){
                commitText(" ")
            } else if(keyCode == KeyEvent.KEYCODE_ENTER){
                editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
            }
        }
    }

    // 删除文本逻辑
    fun textDel() {
        editText?.let { editText ->
            try {
                val currentText = editText.text.toString()
                if (currentText.isNotEmpty()) {
                    // Removes the final character whatever the cursor position, then moves the
                    // cursor to the end, so "abc" becomes "ab" with selection 2.
                    val newText = currentText.dropLast(1)
                    editText.setText(newText)
                    editText.setSelection(newText.length)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
