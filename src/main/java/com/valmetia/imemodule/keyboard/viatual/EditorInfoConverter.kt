/*
 * Copies an EditText's IME options, input type, private options, id and hint into a new
 * EditorInfo, adding a Chinese action label for five known actions. getImeActionType extracts the
 * same action bits without building one.
 */
package com.valmetia.imemodule.keyboard.viatual

import android.view.inputmethod.EditorInfo
import android.widget.EditText

object EditorInfoConverter {

    // 将 EditText 的属性转换为 EditorInfo
    fun convertToEditorInfo(editText: EditText): EditorInfo {
        val editorInfo = EditorInfo()

        // 2. 设置输入法动作类型
        editorInfo.imeOptions = editText.imeOptions
        // Masking keeps only the action bits and drops flags, so IME_ACTION_SEND combined with
        // IME_FLAG_NO_EXTRACT_UI yields IME_ACTION_SEND.
        editorInfo.actionId = editText.imeOptions and EditorInfo.IME_MASK_ACTION
        editorInfo.actionLabel = when (editorInfo.actionId) {
            EditorInfo.IME_ACTION_GO -> "前往"
            EditorInfo.IME_ACTION_SEARCH -> "搜索"
            EditorInfo.IME_ACTION_SEND -> "发送"
            EditorInfo.IME_ACTION_NEXT -> "下一步"
            EditorInfo.IME_ACTION_DONE -> "完成"
            else -> null
        }

        // 3. 设置输入类型
        editorInfo.inputType = editText.inputType
        editorInfo.privateImeOptions = editText.privateImeOptions

        // 5. 设置上下文相关属性
        editorInfo.fieldId = editText.id
        // Falls back to "EditText" when no hint is set.
        editorInfo.fieldName = editText.hint?.toString() ?: "EditText"

        editorInfo.inputType = editText.inputType

        return editorInfo
    }

    // 根据 imeOptions 确定输入法动作类型
    fun getImeActionType(editText: EditText): Int {
        return editText.imeOptions and EditorInfo.IME_MASK_ACTION
    }

}
