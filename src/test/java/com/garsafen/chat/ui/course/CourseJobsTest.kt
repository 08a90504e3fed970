package com.garsafen.chat.ui.course

import com.garsafen.chat.AppRun
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ArticleDetailAdapter
import com.garsafen.chat.ui.Steps
import com.garsafen.chat.ui.Steps.await
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.garsafen.chat.ui.course.search.CourseSearchActivity
import com.garsafen.chat.ui.mine.LikeAndCollectActivity
import com.ixrivio.base.utils.MMKVUtil
import com.garsafen.chat.Device
import com.velvinor.kpler.FKerVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** The course tab: channels and articles, search with history, likes and collections. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    /** The channels and the hot page, a VIP-only article locked, liked and collected, turned back to the first. */
    @Test
    fun readArticle() {
        val main = Steps.openMain()
        Steps.click("课程")
        Steps.view("聊天技巧")
        Steps.scroll(Steps.list("第一次约会去哪里"), 3)
        Steps.click("冷场时怎么办")
        val detail = Steps.next(main, ArticleDetailActivity::class.java)
        assertTrue(AppRun.idleUntil { "冷场时怎么办" in AppRun.texts(detail.window.decorView) })
        Steps.click("开通会员解锁全文")
        assertEquals(SubscribeActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        Steps.click("110")
        Steps.view("111")
        Steps.click("45")
        Steps.view("46")
        val article = CourseModel().getArticleDetail(3).await()!!
        assertTrue(article.hasLike && article.hasCol)

        val adapter = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).adapter as ArticleDetailAdapter
        repeat(3) {
            adapter.getViewByPosition(0, R.id.tv_pre)!!.performClick()
            AppRun.idleUntil(2_000) { false }
        }
        assertEquals(listOf(1, 2, 3), adapter.data.map { it.id })
    }

    /** The search bar, hot words, a search kept in the history, a search again from the history. */
    @Test
    fun searchWithHistory() {
        val main = Steps.openMain()
        Steps.click("课程")
        main.findViewById<View>(R.id.rl_search).performClick()
        val search = Steps.next(main, CourseSearchActivity::class.java)
        Steps.view("冷场")
        val box = search.findViewById<EditText>(R.id.et_search)
        box.setText("礼物")
        Steps.click("搜索")
        Steps.view("约会时的小礼物")
        box.setText("")
        Steps.click("礼物")
        Steps.view("约会时的小礼物")
        assertEquals("礼物", MMKVUtil.getInformation<List<String>>("key_course_search_history", null)?.first())
        // After that one result, a word with 14 pages on at the end of its first 8.
        box.setText("的")
        Steps.click("搜索")
        val results = Steps.list("开场白的三个要点")
        Steps.scroll(results, results.adapter!!.itemCount - 1)
        assertEquals(14, results.adapter!!.itemCount)
    }

    /** The Mine tab's likes and collections; an article un-liked there leaves the list. */
    @Test
    fun likesAndCollections() {
        val main = Steps.openMain()
        Steps.click("我的")
        for (id in listOf(R.id.rl_like, R.id.rl_collect)) main.findViewById<View>(id).let { assertTrue(AppRun.idleUntil { it.isShown && it.height > 0 }) }
        main.findViewById<View>(R.id.rl_like).performClick()
        Steps.next(main, LikeAndCollectActivity::class.java).also { Steps.view("暂无文章") }.finish()
        CourseModel().likeArticle(4).await()
        CourseModel().collectArticle(7).await()
        main.findViewById<View>(R.id.rl_collect).performClick()
        val collected = Steps.next(main, LikeAndCollectActivity::class.java)
        Steps.view("读懂对方的情绪")
        collected.finish()
        main.findViewById<View>(R.id.rl_like).performClick()
        Steps.next(main, LikeAndCollectActivity::class.java)
        Steps.view("第一次约会去哪里")
        Steps.click("151")
        assertTrue(AppRun.idleUntil { "第一次约会去哪里" !in AppRun.texts() })
        assertEquals(0, CourseModel().mineCollectArticle(false, 1, 8).await()!!.size)
    }

    /** A video of the feed opens in the video pager, which turns on to the last video of its kind (208 ends it); a VIP-only video locks past its preview, an open one never. */
    @Test
    fun videosTurnToTheEnd() {
        val main = Steps.openMain()
        Steps.click("课程")
        Steps.click("视频：三分钟学会破冰")
        val video = Steps.next(main, VideoActivity::class.java)
        val pager = video.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        assertTrue(AppRun.idleUntil { "视频：三分钟学会破冰" in AppRun.texts(pager) })
        repeat(6) {
            pager.smoothScrollToPosition(pager.adapter!!.itemCount - 1)
            AppRun.idleUntil(1_000) { false }
        }
        assertEquals(listOf(10, 11, 12, 13, 20), (pager.adapter as com.garsafen.chat.adapter.VideoAdapter).data.map { it.id })
        // Past the preview, the VIP-only video (12) is locked with its word, and an open one (10) is not.
        fun lockAfterPreview(position: Int): View {
            val item = Device.holder(pager, position).itemView
            item.findViewById<FKerVideoView>(R.id.video_view).listenerListener!!.onProgress(6_000, 60_000)
            AppRun.idleUntil(300) { false }
            return item.findViewById(R.id.tv_vip_lock)
        }
        assertFalse(lockAfterPreview(0).isShown)
        // A like binds its video again: after the VIP-only 12 is liked the open 13 stays open, and
        // after the open 11 is liked the VIP-only 12 still locks.
        fun like(position: Int, count: String) {
            Device.holder(pager, position).itemView.findViewById<View>(R.id.ll_like).performClick()
            assertTrue(AppRun.idleUntil { count in AppRun.texts(pager) })
        }
        like(2, "76")
        assertFalse(lockAfterPreview(3).isShown)
        like(1, "91")
        assertTrue(lockAfterPreview(2).let { it.isShown && it.height > 0 })
        Steps.click("开通会员解锁全文")
        assertEquals(SubscribeActivity::class.java.name, shadowOf(video).nextStartedActivity.component?.className)
    }

    /** The channel editor keeps at least three channels, adds a recommended one, and the server keeps the choice. */
    @Test
    fun editChannels() {
        val main = Steps.openMain()
        Steps.click("课程")
        Steps.view("情感心理")
        main.findViewById<View>(R.id.iv_tab_more).performClick()
        Steps.click("聊天技巧")
        assertEquals("最低不能少于三个", ShadowToast.getTextOfLatestToast())
        Steps.click("视频课堂")
        Steps.click("保存")
        Steps.view("视频课堂")
        val mine = CourseModel().getTutorialsCategory().await()!!.userCategoryList!!.map { it.name }
        assertEquals(listOf("热门", "聊天技巧", "约会指南", "情感心理", "视频课堂"), mine)
    }

    /** A channel's feed comes 8 at a time as the list is scrolled to its end, and a short page ends it. */
    @Test
    fun feedPagesToItsEnd() {
        Steps.openMain()
        Steps.click("课程")
        val feed = Steps.list("视频：三分钟学会破冰")
        repeat(4) { Steps.scroll(feed, feed.adapter!!.itemCount - 1) }
        assertEquals(20, feed.adapter!!.itemCount)
        Steps.view("约会时的小礼物")
    }

    /** An empty search is refused, a search with no match says so, and the history keeps the 10 newest words once each. */
    @Test
    fun searchRules() {
        Steps.newDevice()
        val app = RuntimeEnvironment.getApplication()
        val search = Robolectric.buildActivity(CourseSearchActivity::class.java, Intent(app, CourseSearchActivity::class.java)).setup().get()
        Steps.click("搜索")
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast())
        (1..11).forEach { search.hotWordSearch("词$it") }
        search.hotWordSearch("词5")
        Steps.view("暂无文章")
        val words = listOf(5, 11, 10, 9, 8, 7, 6, 4, 3, 2).map { "词$it" }
        assertEquals(words, MMKVUtil.getInformation<List<String>>("key_course_search_history", null))
    }
}
