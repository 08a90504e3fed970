package com.garsafen.chat.ui.screenshot

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.AppRun
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.ui.Steps
import com.garsafen.chat.ui.screenshot.mode.ScreenshotHistoryDataManager
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.TextDisplayAnimatorLinearLayout
import org.devio.takephoto.multselect.models.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** The screenshot tab: the analysis of an uploaded screenshot, and the demo. */
@RunWith(RobolectricTestRunner::class)

class ScreenshotJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    /**
     * A picked screenshot read for the first scene, the result locked for a non-VIP with the subscribe page
     * opened, another scene tested again, its result in the first's place in the history; the server holds the upload
     * and counts the uses.
     */
    @Test
    fun analyseUploadedScreenshot() {
        val main = Steps.openMain()
        Steps.click("截图回复")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        Steps.click("上传截图")
        val picker = shadowOf(main).nextStartedActivityForResult
        val png = File(app.cacheDir, "chat.png")
        ImageIO.write(BufferedImage(60, 120, BufferedImage.TYPE_INT_RGB), "png", png)
        val picked = Intent().putParcelableArrayListExtra("images", arrayListOf(Image(1, png.name, png.path, true)))
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked)

        val analysis = Steps.next(main, ScreenshotAnalysisActivity::class.java)
        val result = Steps.next(analysis, ScreenshotAnalysisResultActivity::class.java)
        Steps.view("看完这张竖屏截图里的聊天，以暖心学长的口吻回：我都看到了，慢慢说。")
        assertTrue(result.findViewById<View>(R.id.ll_unlock_shadow).isShown)
        Steps.next(result, SubscribeActivity::class.java).finish()

        Steps.click("段子手")
        Steps.click("重测")
        Steps.view("看完这张竖屏截图里的聊天，以段子手的口吻回：我都看到了，慢慢说。")
        val history = ScreenshotHistoryDataManager().getHistoryList()
        assertEquals(1, history[0].free)
        assertEquals(listOf(history[0]), history.filter { it.imgUrl == history[0].imgUrl })
        assertTrue(ImageIO.read(URL(history[0].imgUrl)).height > ImageIO.read(URL(history[0].imgUrl)).width)

        result.finish()
        Steps.click("历史记录")
        val saved = Steps.next(main, ScreenshotHistoryActivity::class.java)
        val grid = saved.findViewById<RecyclerView>(R.id.rv_history)
        assertEquals(history.size, grid.adapter?.itemCount)
        AppRun.idleUntil { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        Steps.next(saved, ScreenshotAnalysisResultActivity::class.java)
        Steps.view("看完这张竖屏截图里的聊天，以段子手的口吻回：我都看到了，慢慢说。")
    }

    /** The demo from the Mine tab plays its video, shows the tips, and sends a non-VIP without the keyboard to subscribe. */
    @Test
    fun screenshotDemo() {
        val main = Steps.openMain()
        Steps.click("我的")
        main.findViewById<View>(R.id.fl_screenshot).performClick()
        val demo = Steps.next(main, ScreenShotDemoActivity::class.java)
        assertTrue(AppRun.idleUntil { demo.findViewById<View>(R.id.player_view).isShown })
        demo.findViewById<View>(R.id.tv_tips).performClick()
        Steps.view("截图后回到键盘，即可分析聊天截图")
        Steps.click("我知道了")
        assertTrue(AppRun.idleUntil { "我知道了" !in AppRun.texts() })
        Steps.click("打开微信试试")
        Steps.next(demo, SubscribeActivity::class.java)
    }

    /** An example screenshot is read by its URL; with the free uses spent the server refuses (201) and the screen offers a retry. */
    @Test
    fun exampleUntilNoFreeUses() {
        val main = Steps.openMain()
        Steps.click("截图回复")
        assertTrue(Steps.view("试一试").width > 0)
        Steps.click("试一试")
        val analysis = Steps.next(main, ScreenshotAnalysisActivity::class.java)
        val result = Steps.next(analysis, ScreenshotAnalysisResultActivity::class.java)
        Steps.view("看完这张竖屏截图里的聊天，以暖心学长的口吻回：我都看到了，慢慢说。")
        repeat(3) {
            result.findViewById<View>(R.id.btn_refresh).performClick()
            AppRun.idleUntil(2_000) { false }
        }
        Steps.view("分析失败，点击重试")
        assertEquals("无免费赠送次数", ShadowToast.getTextOfLatestToast())
    }

    /** The history keeps the 9 newest results, and a result for an image already there takes its place. */
    @Test
    fun historyKeepsNine() {
        val history = ScreenshotHistoryDataManager()
        (1..10).forEach { history.add(ScreenShotAnalysisResultBean(listOf("$it"), imgUrl = "http://x/$it.png")) }
        history.add(ScreenShotAnalysisResultBean(listOf("again"), imgUrl = "http://x/8.png"))
        val urls = ScreenshotHistoryDataManager().getHistoryList().map { it.speech!![0] }
        assertEquals(listOf("10", "9", "again", "7", "6", "5", "4", "3", "2"), urls)
    }

    /** A result typed out while another is still typing starts at its own first line. */
    @Test
    fun resultTypedAgain() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val lines = TextDisplayAnimatorLinearLayout(screen).also { screen.setContentView(it) }
        lines.setList(listOf("第一句", "第二句"), true)
        lines.setList(listOf("新的第一句", "新的第二句"), true)
        AppRun.idleUntil(3_000) { false }
        val typed = (0 until lines.childCount).map { lines.getChildAt(it).findViewById<TextView>(R.id.tv_result).text.toString() }
        assertEquals(listOf("新的第一句", "新的第二句"), typed)
    }
}
