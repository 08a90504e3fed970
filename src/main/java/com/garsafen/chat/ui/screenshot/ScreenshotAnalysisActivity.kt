/*
 * Takes an image URL and an optional category, loads and sizes the image, and plays a looping
 * light sweep and a loading animation while the view model analyses the image. On success it opens
 * the result page and finishes. Control runs initView → readIntentExtras → loadImage →
 * requestAnalysis → openResultPage. If no category is known yet, it first asks the view model for
 * categories. Any failure goes through showError, which sets loadFailed so that a tap on the root
 * view can rerun loadImage. The category comes from the intent, then from GlobalConfig's first
 * entry, then from the view model's first entry.
 */
package com.garsafen.chat.ui.screenshot

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import androidx.core.view.updateLayoutParams
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.databinding.ActivityScreenshotAnalysisBinding
import com.garsafen.chat.extend.urlToDrawable
import com.garsafen.chat.ui.screenshot.mode.ScreenshotHistoryDataManager
import com.garsafen.chat.ui.screenshot.mode.ScreenshotViewModel
import org.libpag.PAGFile

/**
 * 截图分析
 */
class ScreenshotAnalysisActivity :
    BaseActivity<ActivityScreenshotAnalysisBinding, ScreenshotViewModel>(), View.OnClickListener {

    companion object {
        /**
         * A null context starts nothing. A null categoryBean is still put as an extra, and
         * readIntentExtras then falls back to a default category.
         */
        fun start(context: Context?, imgPath: String, categoryBean: ScreenShotCategoryBean? = null) {
            context?.startActivity(
                Intent(context, ScreenshotAnalysisActivity::class.java)
                    .putExtra("imgUrl", imgPath)
                    .putExtra("bean", categoryBean)
            )
        }
    }

    var category: ScreenShotCategoryBean? = null
    /**
     * imageWidth and imageHeight are written by adjustImageSize and read by startSwipeLight, so
     * the sizing must run before the sweep starts, as loadImage does.
     */
    var imageWidth = 0
    var imageHeight = 0
    var imgUrl = ""

    val historyManager = ScreenshotHistoryDataManager()

    var swipeAnimator: ObjectAnimator? = null  // 上下滑动动画
    var loadFailed = false  // 加载失败

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_screenshot_analysis
    }

    var analysisSucceeded = false  // 分析是否成功

    override fun initView() {
        mDataBinding.ivBack.setMargin(top = ImmersionBar.getStatusBarHeight(this))

        // 绑定事件
        bindClickListeners()

        // 读取参数
        readIntentExtras()

        // 加载图片
        loadImage()

        TraceManager.trace("截图回复功能", "截图回复详情页")
    }

    /**
     * 绑定所有点击事件
     */
    private fun bindClickListeners() {
        mDataBinding.ivBack.setOnClickListener(this)
        mDataBinding.root.setOnClickListener {
            retryLoadIfFailed()
        }
    }

    /**
     * 读取页面参数
     */
    private fun readIntentExtras() {
        imgUrl = intent.getStringExtra("imgUrl") ?: ""

        try {
            // When the extra is missing, the cast of null to a non-null type throws, so the catch
            // block is also the path that applies the default category.
            category = intent.getSerializableExtra("bean") as ScreenShotCategoryBean
        } catch (e: Exception) {
            e.printStackTrace()

            loadDefaultCategory()
        }
    }

    /**
     * 加载远程图片文件
     */
    private fun loadImage() {
        // A blank URL returns before any loading UI is shown. Because loadFailed stays false, root
        // taps cannot retry either.
        if (imgUrl.isBlank()) return

        // Clearing the flag first means a tap during this load does not start a second one.
        loadFailed = false
        showLoading()

        urlToDrawable(imgUrl) { drawable ->
            if (drawable == null) {
                // A null drawable is treated as a failed download, and analysis is never
                // requested.
                showError()
                return@urlToDrawable
            }

            adjustImageSize(drawable)
            mDataBinding.ivImg.setImageDrawable(drawable)

            startSwipeLight()

            // The let branch returns Unit, which is non-null, so the elvis lambda is invoked (note
            // the trailing ()) only when category is null.
            category?.let {
                // 分类数据已准备，请求数据
                requestAnalysis(it)
            } ?: {
                // 分类数据未知，先请求分类数据再分析
                mViewModel.loadCategory().observe(this) { categories ->
                    if (categories.isNullOrEmpty()) {
                        // Each emission is checked: a null or empty category list shows the error
                        // state, and otherwise the first category is stored and analysed.
                        showError()
                    } else {
                        category = categories.first()

                        requestAnalysis(category!!)
                    }
                }
            }()
        }
    }

    /**
     * 按照图片原比例调整图片尺寸
     */
    fun adjustImageSize(drawable: Drawable) {
        // The maximum width is 325dp minus 30dp on each side. At a density of 3 that is roughly
        // 975 − 180 = 795 px.
        val maxWidth = dp2px(325) - dp2px(30) * 2

        // 图片实际宽高
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        // 按比例缩放
        val scale = maxWidth.toFloat() / width
        imageWidth = maxWidth
        // Height is scaled by the same factor as width to keep the aspect ratio. For example, a
        // 1000×2000 image at maxWidth 795 gives a scale of 0.795 and a height of 1590.
        imageHeight = (height * scale).toInt()

        mDataBinding.ivImg.apply {
            updateLayoutParams {
                this.width = imageWidth
                this.height = imageHeight
            }
        }
    }

    /**
     * 开始播放光上下滑动动画
     */
    fun startSwipeLight() {
        mDataBinding.ivSwipe.apply {
            visibility = View.VISIBLE
            val drawable = this.drawable
            val swipeHeight = drawable.intrinsicHeight

            // This local value shadows the field and adds 30dp, so the sweep travels past the
            // image's bottom edge.
            val imageHeight = imageHeight + dp2px(30)

            updateLayoutParams {
                width = dp2px(325)
                height = swipeHeight
            }

            // Starting at minus the sweep's own height places the light fully above the image
            // before it slides down.
            val startY = -swipeHeight.toFloat()
            val endY = imageHeight.toFloat()
            val distance = endY - startY

            val speed = 0.6f  // 动画速度(像素/毫秒)
            var duration = (distance / speed).toLong()
            // The duration is distance ÷ 0.6 px/ms, clamped to 1–5 s. For example, a 100 px sweep
            // over a 1680 px path gives a distance of 1780 and about 2966 ms.
            duration = duration.coerceIn(1000, 5000)

            // 设置初始状态
            translationY = startY

            swipeAnimator = ObjectAnimator.ofFloat(this, "translationY", startY, endY).apply {
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART

                addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    // Progress runs from 0 to 1 along the path. Alpha rises over the first 10% and
                    // falls over the last 10%, so both 0.05 and 0.95 give 0.5.
                    val progress = if (distance != 0f) (animatedValue - startY) / distance else 0f
                    alpha = when {
                        progress < 0.1f -> 10f * progress
                        progress > 0.9f -> 10f * (1 - progress)
                        else -> 1f
                    }
                }

                start()
            }
        }
    }

    /**
     * 请求分析
     */
    fun requestAnalysis(bean: ScreenShotCategoryBean) {
        TraceManager.trace("截图回复功能", "截图回复上传的图片请求", true)

        // Loading is hidden for every result. Only code 0 counts as success; any other code shows
        // the error state.
        mViewModel.uploadPicAnalysis(imgUrl, bean).observe(this) { bean ->
            hideLoading()

            if (bean.code == 0) {
                TraceManager.trace("截图回复功能", "截图回复上传的图片答复", true)

                openResultPage(bean)
                analysisSucceeded = true
            } else {
                showError()
            }
        }
    }

    /**
     * 跳转到分析结果页
     */
    private fun openResultPage(bean: ScreenShotAnalysisResultBean) {
        stopSwipeAnimation()

        val imgUrl = bean.imgUrl
        // The returned URL must be non-blank and contain "http". Otherwise the error state is
        // shown instead of the result page.
        if (imgUrl.isNullOrBlank() || !imgUrl.contains("http")) {
            showError()
        } else {
            ScreenshotAnalysisResultActivity.start(this, imgUrl, bean)
            // Finishing after the launch means pressing back from the result page does not return
            // here.
            finish()
        }
    }

    /**
     * 隐藏操作动画
     */
    fun hideSwipeAnimation() {
        // Unlike stopSwipeAnimation, this uses INVISIBLE, so the sweep view keeps its layout
        // space.
        swipeAnimator?.cancel()
        mDataBinding.ivSwipe.visibility = View.INVISIBLE
    }

    /**
     * 停止所有操作动画播放
     */
    fun stopSwipeAnimation() {
        swipeAnimator?.cancel()

        mDataBinding.ivSwipe.apply {
            visibility = View.GONE
            clearAnimation()
        }
    }

    override fun onDestroy() {
        // The sweep animator repeats infinitely, so it keeps running until it is cancelled here.
        hideSwipeAnimation()

        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // KEYCODE_UNKNOWN events are consumed here, and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        if (checkAntiShake(v.id)) return
        when (v.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * 重新尝试加载图片
     */
    fun retryLoadIfFailed() {
        // Loading reruns only after showError has set loadFailed, so taps during loading or after
        // success do nothing.
        if (loadFailed) loadImage()
    }

    /**
     * 显示加载中
     */
    private fun showLoading() {
        mDataBinding.ivError.visibility = View.GONE
        mDataBinding.tvLoadingDescription.text = "正在生成高质量回复…"

        mDataBinding.pagLoading.apply {
            visibility = View.VISIBLE
            setComposition(PAGFile.Load(assets, "screenshot_loading.pag"))
            setScaleMode(3)
            setRepeatCount(-1)
            play()
        }

        resetLoadingState()
    }

    /**
     * 隐藏加载
     */
    private fun hideLoading() {
        mDataBinding.pagLoading.apply {
            visibility = View.INVISIBLE
            stop()
        }
    }

    private fun resetLoadingState() {
    }

    /**
     * 显示错误提示
     */
    private fun showError() {
        // The error state stops both the loading animation and the sweep before showing the error
        // icon and retry text.
        hideLoading()
        hideSwipeAnimation()

        mDataBinding.ivError.visibility = View.VISIBLE
        mDataBinding.tvLoadingDescription.text = "生成失败，请点空白区域重试"
        // This is the only place loadFailed becomes true, which enables the tap-to-retry in
        // retryLoadIfFailed.
        loadFailed = true
    }

    /**
     * If the global list is empty or throws, category stays null, and loadImage will then fetch
     * categories from the view model.
     */
    fun loadDefaultCategory() {
        try {
            val categories = GlobalConfig.screenShotCategoryList

            if (categories.isNotEmpty()) {
                category = categories.first()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
