package com.garsafen.chat.service

import android.content.Intent
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.AppRun
import com.garsafen.chat.R
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.service.screen.MediaProjectionActivity
import com.garsafen.chat.service.screen.MediaProjectionService
import com.garsafen.chat.service.view.KbVipDetainmentView
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.InputMethodChoiceActivity
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.ui.Steps
import com.garsafen.chat.view.VerticalRulerView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Each job of the keyboard, from the system starting the input method over a text field. */
@RunWith(RobolectricTestRunner::class)
class KeyboardJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppRun.useServer()
    }

    /** The other side's words pasted, a persona tapped, the reply written into the field. */
    @Test
    fun replySuggestion() {
        val kb = Keyboard().start()
        kb.tap(R.id.tv_reply)
        kb.copy("今天好累啊")
        kb.tap(R.id.tv_paste)
        assertTrue(kb.tapText("暖心学长"))
        assertTrue(kb.waitText())
        assertTrue(kb.edit.text.startsWith("你说“今天好累啊”"))
        // The delete key removes the selected text, not an earlier copy of it.
        kb.edit.setText("abcab")
        kb.edit.setSelection(3, 5)
        AppRun.touch(kb.find(R.id.iv_delete), 1f, 1f)
        assertEquals("abc", kb.edit.text.toString())
    }

    /** The guide sees the keyboard added and asks to pick it; once picked, the mode choice opens and stores a mode. */
    @Test
    fun enableAndSelect() {
        val kb = Keyboard()
        val guide = Robolectric.buildActivity(GuidePermissionActivity::class.java).setup()
        val imm = kb.app.getSystemService(InputMethodManager::class.java)
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(InputMethodInfo(kb.app.packageName, InputService::class.java.name, "键盘", null)))
        guide.pause().resume()
        kb.idle()
        Settings.Secure.putString(kb.app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, GlobalConfig.imsPackageName)
        kb.app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        kb.idle()
        val next = shadowOf(kb.app).nextStartedActivity
        assertEquals(InputMethodChoiceActivity::class.java.name, next.component!!.className)
        val choice = Robolectric.buildActivity(InputMethodChoiceActivity::class.java, next).setup().get()
        kb.idle()
        assertTrue(kb.tapText("笔画键盘", choice.window.decorView))
        assertEquals("stroke", AppPrefs.getInstance().internal.pinyinModeRime.value)
    }

    /** A guest without the keyboard enabled tries the in-app one: a tip pasted, a persona, a reply. */
    @Test
    fun tryTheKeyboard() {
        val kb = Keyboard()
        MMKVUtil.setInformation("key_new_bie_experience_showed", true)
        val page = Robolectric.buildActivity(GuideExperienceActivity::class.java).setup().get()
        kb.idle()
        Steps.scroll(page.findViewById(R.id.recycler_view), 0) // the tips open at their end
        val tip = kb.text("这周末好无聊啊", page.window.decorView)!!.parent as View
        tip.findViewById<View>(R.id.iv_copy).performClick()
        val keyboard = page.findViewById<View>(R.id.fl_virtual_kb_container)
        assertNotNull(kb.text("这周末好无聊啊", keyboard))
        assertTrue(kb.tapText("暖心学长", keyboard))
        val field = page.findViewById<TextView>(R.id.et_bottom)
        assertTrue(AppRun.idleUntil { field.text.isNotEmpty() })
        assertTrue(field.text.toString(), field.text.startsWith("你说“这周末好无聊啊”"))
        // The field and the keyboard below it stay on screen under the tips.
        for (view in listOf(field, keyboard)) assertTrue(view.isShown && view.height > 0 && view.bottom <= page.window.decorView.height)
        // A row bound again to a message without tips shows none of the tips it held.
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        val shown = page.tryOutAdapter.data.indexOfFirst { !it.tips.isNullOrEmpty() }
        list.itemAnimator = null
        Steps.scroll(list, shown)
        page.tryOutAdapter.setData(shown, QuesExampleBean().apply { messageType = page.tryOutAdapter.data[shown].messageType })
        kb.idle()
        assertEquals(0, list.findViewHolderForAdapterPosition(shown)!!.itemView.findViewById<ViewGroup>(R.id.ll_tips).childCount)
    }

    /** 9-key mode chosen in "more"; the keys compose, delete, commit, type digits and send. */
    @Test
    fun typing() {
        val kb = Keyboard()
        kb.edit.isSingleLine = true
        kb.edit.imeOptions = EditorInfo.IME_ACTION_SEND
        var action = -1
        kb.edit.setOnEditorActionListener { _, id, _ -> action = id; true }
        kb.start()
        kb.tap(R.id.iv_switch_setting)
        assertTrue(kb.tapText("切换输入法"))
        assertTrue(kb.tapText("九宫格键盘"))
        assertEquals("t9_pinyin", AppPrefs.getInstance().internal.pinyinModeRime.value)
        listOf("GHI", "MNO", "⌫", "空格", "123", "5", "↵").forEach { assertTrue(it, kb.tapText(it)) }
        assertEquals("g5", kb.edit.text.toString())
        assertEquals(EditorInfo.IME_ACTION_SEND, action)
    }

    /** A topic of the opening-lines tab gives a line in the field. */
    @Test
    fun openingLine() {
        val kb = Keyboard().start()
        kb.tap(R.id.tv_prologue)
        kb.idle(3000)
        val first = GlobalConfig.topicsList!!.first().info!!.first().name!!
        assertTrue(kb.tapText(first))
        assertTrue(kb.waitText())
        assertTrue(kb.edit.text.contains(first))
    }

    /** The screenshot button asks for capture; the frame the capture service hands on gives suggestions, the first in the field. */
    @Test
    fun screenshotReply() {
        val kb = Keyboard().start()
        MMKVUtil.setInformation("key_guide_screen_shot_showed", true)
        kb.tap(R.id.tv_tab_screen_shot)
        kb.idle(2000)
        // The button shown with its word, and a tap on it asks for capture.
        assertTrue(kb.text("截屏")!!.height > 0)
        assertTrue(kb.tapText("截屏"))
        val capture = shadowOf(kb.app).nextStartedActivity
        assertEquals(MediaProjectionActivity::class.java.name, capture.component!!.className)
        val frame = File(kb.app.filesDir, "Screenshot-20261216203000.png")
        FileOutputStream(frame).use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaProjectionService.imagePathCallback!!.invoke(frame.absolutePath)
        assertTrue(kb.waitText())
        assertTrue(kb.edit.text.toString(), kb.edit.text.startsWith("看完这张竖屏截图"))
        assertEquals(2, GlobalConfig.userBean!!.screenShotFree)
        // The suggestions laid out as rows; the one tapped replaces the field's text.
        val list = kb.find<RecyclerView>(R.id.rv_screen_shot_replay)
        assertEquals(3, list.childCount)
        assertTrue((0 until 3).all { list.getChildAt(it).bottom <= list.height })
        val second = list.getChildAt(1).findViewById<TextView>(R.id.tv_content).text.toString()
        assertTrue(kb.tapText(second, list))
        assertEquals(second, kb.edit.text.toString())
    }

    /** Pasted text gives rewrites; the one tapped replaces the field's text. */
    @Test
    fun polish() {
        val kb = Keyboard().start()
        kb.edit.setText("在吗")
        kb.tap(R.id.tv_polish)
        kb.copy("今天好累啊！！")
        kb.tap(R.id.tv_polish_parse)
        kb.tap(R.id.tv_polish_generate)
        kb.idle(3000)
        assertTrue(kb.tapText("今天好累啊，你觉得呢？"))
        assertEquals("今天好累啊，你觉得呢？", kb.edit.text.toString())
    }

    /** The ruler's value is saved, rounded to 5, and sent with the next reply. */
    @Test
    fun intimacy() {
        val kb = Keyboard().start()
        kb.tap(R.id.fl_kb_intimacy)
        kb.find<VerticalRulerView>(R.id.ruler_view).setCurrentValue(73f)
        kb.tap(R.id.tv_save)
        kb.idle(2000)
        assertEquals(75, GlobalConfig.getUserIntimacy())
        assertEquals("75%", kb.find<TextView>(R.id.tv_to_intimacy).text.toString())
        kb.tap(R.id.tv_reply)
        kb.copy("你好呀")
        kb.tap(R.id.tv_paste)
        kb.tapText("暖心学长")
        assertTrue(kb.waitText())
        assertTrue(kb.edit.text.toString(), kb.edit.text.contains("我想多陪你聊一会儿"))
    }

    /** "more" lists its entries; each opens its page or panel. */
    @Test
    fun morePanel() {
        val kb = Keyboard().start()
        kb.tap(R.id.iv_switch_setting)
        listOf("使用教程", "人设市场", "成为会员", "切换输入法").forEach { assertNotNull(it, kb.text(it)) }
        assertTrue(kb.tapText("使用教程"))
        val started = shadowOf(kb.app).nextStartedActivity
        // The tutorials page itself while the app runs, else the app's link to it.
        assertTrue(started.toString(), started.component?.className?.endsWith("TutorialsActivity") == true || started.data?.path == "/course")
        kb.tap(R.id.iv_switch_setting)
        assertTrue(kb.tapText("成为会员"))
        assertNotNull(kb.panel<KbVipView>())
    }

    /** No free uses left: the dialog at start, the VIP panel with plans, then the detainment offer. */
    @Test
    fun vipPanels() {
        val kb = Keyboard()
        repeat(5) {
            var done = false
            UserInfoManage.getPasteReply("你好", 1) { _, _, _ -> done = true }
            AppRun.idleUntil { done }
        }
        kb.loadAppState()
        assertEquals(0, GlobalConfig.speechFreeTimes())
        MMKVUtil.setInformation("key_new_bie_experience_showed", true)
        kb.start()
        assertNotNull(kb.find<View>(R.id.tv_imm_open))
        kb.tap(R.id.iv_no_free_close)
        kb.tap(R.id.tv_reply)
        kb.copy("在干嘛")
        kb.tap(R.id.tv_paste)
        assertTrue(kb.tapText("暖心学长"))
        kb.idle(2000)
        val vip = kb.panel<KbVipView>()!!
        // As tall as the keyboard, with all of its plans laid out.
        assertEquals(EnvironmentSingleton.instance.inputAreaHeight, vip.height)
        val plans = kb.find<RecyclerView>(R.id.recycler_view_buy_option)
        assertEquals(4, plans.childCount)
        assertTrue((0 until 4).all { plans.getChildAt(it).height > 0 })
        assertNotNull(kb.text("年度会员"))
        kb.tap(R.id.iv_close)
        assertNotNull(kb.panel<KbVipDetainmentView>())
        assertNotNull(kb.text("立即解锁"))
    }
}
