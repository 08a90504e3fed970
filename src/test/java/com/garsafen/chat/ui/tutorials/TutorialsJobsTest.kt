/*
 * Opens the tutorials from the card on the main screen and checks that the list shows the server's
 * categories without the offline entry. It then unfolds one row to see its summary. Finally it
 * follows that row to the detail screen, whose picture list must hold two items.
 */
package com.garsafen.chat.ui.tutorials

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.AppRun
import com.garsafen.chat.R
import com.garsafen.chat.ui.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The usage tutorials from the home banner. */
@RunWith(RobolectricTestRunner::class)
class TutorialsJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    /** The server's tutorials by category (the offline one left out), a row unfolded, its pictures shown. */
    @Test
    fun tutorialsListAndDetail() {
        val main = Steps.openMain()
        main.findViewById<View>(R.id.cl_tutorials).performClick()
        val list = Steps.next(main, TutorialsActivity::class.java)
        Steps.view("功能介绍")
        // The offline tutorial's title must be missing from every text on screen, not just from
        // the list.
        assertFalse("旧版说明" in AppRun.texts())
        Steps.click("如何切换输入法")
        Steps.view("点地球图标切换")
        Steps.click("查看完整图文教程")
        val detail = Steps.next(list, TutorialsDetailActivity::class.java)
        Steps.view("如何切换输入法")
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount)
    }
}
