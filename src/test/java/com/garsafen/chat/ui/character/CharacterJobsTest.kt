package com.garsafen.chat.ui.character

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garsafen.chat.AppRun
import com.garsafen.chat.Device
import com.garsafen.chat.R
import com.garsafen.chat.adapter.PersonalPageItemAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ActivityCharacterRankBinding
import com.garsafen.chat.databinding.ActivityCharacterSearchBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.ixrivio.base.BaseActivity
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CharacterJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    private lateinit var main: MainActivity

    /** The market tab, opened from the main screen's tab bar, once its categories show. */
    private fun openMarket(): PersonalSettingFragment {
        Device.prepare()
        main = Device.launch() as MainActivity
        (main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(1)).performClick()
        val market = main.supportFragmentManager.fragments.first { it is PersonalSettingFragment } as PersonalSettingFragment
        assertTrue(AppRun.idleUntil { textView(market.requireView(), "文艺系") != null })
        return market
    }

    private fun textView(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the category tab [name] and the add button of [persona] on its page; answers the item. */
    private fun addOnPage(market: PersonalSettingFragment, name: String, persona: String): Int {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's pause: taps within a second are dropped
        (textView(market.requireView(), name)!!.parent as View).performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<PersonalSettingPageFragment>()
            .first { it.arguments?.getString("key_param_category") == name }
        assertTrue(AppRun.idleUntil { page.isResumed })
        val list = page.mDataBinding.recyclerView
        val items = (list.adapter as PersonalPageItemAdapter).data
        val position = items.indexOfFirst { it.name == persona }
        Device.holder(list, position).itemView.findViewById<View>(R.id.iv_status).performClick()
        AppRun.idleUntil { items[position].isExist == 0 }
        return items[position].id
    }

    /** The market's categories and pages; a free persona is added, a VIP one sends a non-VIP to subscribe. */
    @Test
    fun market() {
        val market = openMarket()
        val free = addOnPage(market, "文艺系", "深夜电台")
        assertEquals("添加成功", Device.toast())
        assertTrue(free in Device.keyboard("男"))

        val vip = addOnPage(market, "高冷系", "霸气总裁")
        assertEquals("您还不是会员，需要开通会员才可以添加到键盘使用", Device.toast())
        assertEquals(SubscribeActivity::class.java.name, Device.next().javaClass.name)
        assertFalse(vip in Device.keyboard("男"))

        // tapping an added persona again is refused on the spot
        Device.next()
        addOnPage(market, "文艺系", "深夜电台")
        assertEquals("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作", Device.toast())

        // A main screen closed with the market shown: the app's listeners hold none of its home, market or pages.
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup()
        closed.get().findViewById<ViewGroup>(R.id.tab_layout).getChildAt(1).performClick()
        AppRun.idleUntil(3_000) { false }
        closed.pause().stop().destroy()
        val listeners = listOf(TabChangeManager, CharacterNotifyChangeManger).flatMap { manager ->
            manager.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(manager) as List<*>
        } + UserInfoManage.userUpdateListeners
        val held = listeners.flatMap { listener -> listener!!.javaClass.declaredFields.map { it.isAccessible = true; it.get(listener) } }
            .filterIsInstance<Fragment>()
        assertTrue(held.isNotEmpty() && held.all { it.isAdded })
    }

    /** The ranking's counts: ten thousand and up in units of "w" with one decimal, below as digits. */
    @Test
    fun useCount() {
        val bean = CategoryInfoBean()
        assertEquals(listOf("9999", "1w", "1.2w", "15w"), listOf(9999, 10000, 12345, 150000).map { bean.useNum = it; bean.useCount() })
    }

    /** A recommended word finds its persona; the ranking shows the server's most used three on the podium. */
    @Test
    fun searchAndRank() {
        val market = openMarket()
        val search = Device.open(market.mDataBinding.btnSearch) as CharacterSearchActivity
        val words = (search as BaseActivity<ActivityCharacterSearchBinding, *>).mDataBinding.autoWrapRecommend
        assertTrue(AppRun.idleUntil { textView(words, "夜聊") != null })
        val hot = search.mDataBinding.rvHot
        assertTrue(hot.isShown && hot.adapter!!.itemCount > 0 && Device.holder(hot, 0).itemView.height > 0)
        textView(words, "夜聊")!!.performClick()
        assertTrue(AppRun.idleUntil { search.mDataBinding.flSearchResultContainer.visibility == View.VISIBLE })
        assertTrue(AppRun.idleUntil { AppRun.texts().any { "深夜电台" in it } })

        val rank = Device.open(market.mDataBinding.ivCtRank) as CharacterRankActivity
        val podium = (rank as BaseActivity<ActivityCharacterRankBinding, *>).mDataBinding.llTop
        assertTrue(AppRun.idleUntil { podium.childCount == 3 })
        val top = Device.post("/keyboard/persona/rank/list", JSONObject().put("gender", "男")) as JSONArray
        for (i in 0 until 3) {
            val persona = top.getJSONObject(i)
            assertTrue(persona.toString(), AppRun.texts().contains(persona.getString("name")))
        }
        assertTrue(AppRun.texts().toString(), AppRun.texts().contains("1.6w人使用"))
        // the ranks from 4th place on, in the list below the podium
        val fourth = Device.holder(rank.mDataBinding.rvRank, 0).itemView
        assertTrue(fourth.isShown && fourth.height > 0 && top.getJSONObject(3).getString("name") in AppRun.texts(fourth))
    }
}
