package com.garsafen.chat.ui.course

import com.garsafen.chat.AppRun
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ArticleDetailAdapter
import com.garsafen.chat.ui.Steps
import com.garsafen.chat.ui.Steps.await
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 18-20 of the course tab: channels and articles, search with history, likes and collections. */
@RunWith(RobolectricTestRunner::class)
class CourseJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    /** Job 18: the channels and the hot page, a VIP-only article locked, liked and collected, turned back to the first. */
    @Test
    fun readArticle() {
        val main = Steps.openMain("course")
        Steps.click("课程")
        Steps.view("聊天技巧")
        Steps.scrollTo("第一次约会去哪里", 3)
        Steps.click("冷场时怎么办")
        val detail = Steps.next(main, ArticleDetailActivity::class.java)
        Steps.view("冷场时怎么办")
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
}
