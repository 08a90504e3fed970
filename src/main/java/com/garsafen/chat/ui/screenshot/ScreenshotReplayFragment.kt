/*
 * Serves as the entry screen of the screenshot-reply feature: a tips button, an upload button, a
 * history button and a row of example screenshots taken from GlobalConfig. On first visibility the
 * example paths are turned into Image entries held in selectedImages, and that same list feeds
 * both the example row and the picker. Picking goes through the TakePhotoWrapFragment base class,
 * either directly from the upload button or after a permission grant. takeSuccess then chooses a
 * path and opens ScreenshotAnalysisActivity with it.
 */
package com.garsafen.chat.ui.screenshot

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.base.model.BaseModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.ScreenShotTipsDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.chat.databinding.FragmentScreenshotReplayBinding
import com.garsafen.chat.databinding.ItemScreenshotReplayExampleBinding
import org.devio.takephoto.model.TResult
import org.devio.takephoto.multselect.models.Image

class ScreenshotReplayFragment : TakePhotoWrapFragment<FragmentScreenshotReplayBinding, BaseViewModel<*>>(), View.OnClickListener {

    /**
     * This list holds the config example images and is passed into the picker as its current
     * selection.
     */
    private val selectedImages = ArrayList<Image>()

    @SuppressLint("StaticFieldLeak")
    override fun createViewMode(): BaseViewModel<*> {
        return object : BaseViewModel<BaseModel>() {
            override fun createModel(): BaseModel {
                return BaseModel()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_screenshot_replay

    override fun onFragmentFirstVisible() {
        val bean: GlobalConfigBean? = GlobalConfig.configBean
        val imgs: List<String>? = bean?.screenshotExamples
        if (!imgs.isNullOrEmpty()) {
            for (img in imgs)
                // Each example URL becomes an Image with id -101 and an empty name, so these
                // entries are only ever built from config values.
                selectedImages.add(Image(-101, "", img, false))
        }
        // A top margin equal to the status bar height keeps the tips text below the status bar.
        mDataBinding.tvTips.setMargin(top = ImmersionBar.getStatusBarHeight(mDataBinding.tvTips.context))
        showExamples()
        bindClickListeners()
        TraceManager.trace("截图回复功能", "截图回复主页面")
    }

    private fun bindClickListeners() {
        mDataBinding.tvTips.setOnClickListener(this)
        mDataBinding.tvUpload.setOnClickListener(this)
        mDataBinding.tvHistory.setOnClickListener(this)

    }

    override fun grantResultSuccess() {
        // The base class calls this once the permission request succeeds, so the picker opens
        // right after the grant.
        pickImages()
    }

    private fun pickImages() {
        // The first argument caps the pick at a single image.
        getTakePhoto().onPickMultiple(1, selectedImages)
    }

    private fun showExamples() {
        val margin = dp2px(15)
        mDataBinding.llExamples.removeAllViews()
        selectedImages.forEachIndexed { index, image ->
            val inflate = ItemScreenshotReplayExampleBinding.inflate(layoutInflater, mDataBinding.llExamples, true)
            // A width of 0 with weight 1 splits the row evenly among the examples; for three
            // examples, each gets a third of the width left after the two 15dp gaps.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            if (index > 0) {
                params.leftMargin = margin
            }
            Glide.with(mDataBinding.llExamples.context).load(image.path).into(inflate.ivImg)
            inflate.rlContainer.layoutParams = params
            inflate.rlContainer.setOnClickListener {
                // Tapping an example skips the picker and sends its URL straight to analysis.
                ScreenshotAnalysisActivity.start(context, image.path)
            }
        }
    }

    override fun onClick(v: View) {
        // A repeat click on the same view id that checkAntiShake flags within the 500 window is
        // dropped.
        if (checkAntiShake(v.id, 500)) {
            return
        }
        when (v.id) {
            R.id.tv_tips -> {
                ScreenShotTipsDialog.show(activity)
            }

            R.id.tv_upload -> {
                TraceManager.trace("截图回复功能", "截图回复主页上传截图按钮", true)
                pickImages()
            }

            R.id.tv_history -> {
                TraceManager.trace("截图回复功能", "截图回复主页历史记录", true)
                ScreenshotHistoryActivity.start(context)
            }
        }
    }

    override fun takeCancel() {
        super.takeCancel()
    }

    override fun takeFail(result: TResult?, msg: String) {
        super.takeFail(result, msg)
    }

    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // A null originalPath throws here before the try block.
        var img: String = result.image.originalPath!!
        try {
            // For a local file, the compressed copy is preferred and the original path is kept
            // when no compressed path exists; for example, original "/sdcard/x.jpg" with a null
            // compressPath stays "/sdcard/x.jpg".
            if (!img.contains("http")) {
                var compressPath = result.image.compressPath
                if (compressPath.isNullOrBlank()) {
                    compressPath = img
                }
                img = compressPath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A path that still contains "http" came from a config example, so it is traced separately
        // before analysis opens.
        if (img.contains("http")) {
            TraceManager.trace("截图回复功能", "截图回复的示例图", true)
        }
        ScreenshotAnalysisActivity.start(context, img)
    }
}
