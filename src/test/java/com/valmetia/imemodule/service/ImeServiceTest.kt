/*
 * Drives the keyboard inside an ordinary activity. An ImeService gets an InputView bound to an
 * EditText and is started with EditorInfo converted from that EditText; keys are then pressed by
 * their labels. The test checks that mode switches store the Rime pinyin mode in AppPrefs, that
 * 26-key and T9 letters only compose candidates, and that space, digits, delete and enter change
 * the text and fire the send action.
 */
package com.valmetia.imemodule.service

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.keyboard.viatual.EditorInfoConverter
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImeServiceTest {

    /**
     * Depth-first search for a TextView whose text equals the label; a match whose click returns
     * false does not stop the search, and false means nothing was clicked.
     */
    private fun press(view: View, label: String): Boolean {
        if (view is TextView && view.text.toString() == label) return view.performClick()
        return view is ViewGroup && (0 until view.childCount).any { press(view.getChildAt(it), label) }
    }

    /** The in-app keyboard, built by hand as VirtualKeyboard does, types into its EditText. */
    @Test
    fun modeSwitchIsStoredAndKeysTypeIntoTheEditor() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // IME_ACTION_SEND lets the enter key fire the listener below; -1 means no action has come
        // yet.
        val editText = EditText(activity).apply { imeOptions = EditorInfo.IME_ACTION_SEND }
        var action = -1
        editText.setOnEditorActionListener { _, actionId, _ -> action = actionId; true }
        val service = ImeService()
        val inputView = InputView(activity, null, editText)
        service.mInputView = inputView
        // The EditorInfo comes from the EditText, so it carries its send action.
        service.onStartInputView(EditorInfoConverter.convertToEditorInfo(editText), false)

        KeyboardManager.getInstance().switchKbMode(SkbMenuMode.Pinyin26Jian)
        assertEquals("pinyin", AppPrefs.getInstance().internal.pinyinModeRime.value)
        "nihao".forEach { press(inputView, it.toString()) }
        // Letters only compose: the editor stays empty while "nihao" heads the candidates.
        assertEquals("", editText.text.toString())
        assertEquals("nihao", DecodingInfo.candidates[0].text)
        // Space commits "nihao", "123" opens the digits, and 7 is typed then deleted, leaving
        // "nihao5".
        press(inputView, "空格")
        press(inputView, "123")
        press(inputView, "7")
        press(inputView, "⌫")
        press(inputView, "5")
        assertEquals("nihao5", editText.text.toString())

        KeyboardManager.getInstance().switchKbMode(SkbMenuMode.Custom)
        assertEquals("t9_pinyin", AppPrefs.getInstance().internal.pinyinModeRime.value)
        // && presses MNO only if GHI was clicked; both labels must be found.
        assertTrue(press(inputView, "GHI") && press(inputView, "MNO"))
        // Candidates pair each letter of GHI with each of MNO: gm, gn, go, then hm.
        assertEquals(listOf("gm", "gn", "go", "hm"), DecodingInfo.candidates.take(4).map { it.text })
        // Deleting MNO leaves "g", which space commits before enter fires SEND.
        press(inputView, "⌫")
        press(inputView, "空格")
        press(inputView, "↵")
        assertEquals("nihao5g", editText.text.toString())
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
    }
}
