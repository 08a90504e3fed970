/*
 * Shows the outcome of a screenshot analysis: a preview of the image, a selectable row of reply
 * categories and a list of suggested replies, with buttons to retry, pick another image or unlock
 * a locked result. initView reads the intent extras, seeds the picker with example images and
 * loads the categories. It then loads the preview image, and the image-load callback renders the
 * result. A retry runs startUpload, then uploadPicAnalysis, then handleUploadResult, then
 * showResult, guarded by isUploading. Picking an image hands off to ScreenshotAnalysisActivity and
 * closes this screen. The alpha of btnRefresh and slUpload doubles as an enabled flag, because
 * onClick ignores either button while its alpha is below 1.
 */
package com.garsafen.chat.ui.screenshot

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.databinding.ActivityScreenshotAnalysisResultBinding
import com.garsafen.chat.extend.scale
import com.garsafen.chat.extend.urlToDrawable
import com.garsafen.chat.ui.WrapTakePhotoActivity
import com.garsafen.chat.ui.screenshot.mode.ScreenshotHistoryDataManager
import com.garsafen.chat.ui.screenshot.mode.ScreenshotViewModel
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.HorizontalScrollAutoWrapLayout
import java.io.File
import org.devio.takephoto.model.TResult
import org.devio.takephoto.multselect.models.Image
import org.libpag.PAGFile
import org.libpag.PAGScaleMode

class ScreenshotAnalysisResultActivity : WrapTakePhotoActivity<ActivityScreenshotAnalysisResultBinding, ScreenshotViewModel>(), View.OnClickListener {
    /**
     * Snapshot of the membership type, compared in onResume to detect a change made while another
     * screen was on top.
     */
    private var vipType = 0
    /**
     * Holds either a remote URL (contains "http") or a local file path; showResult replaces it
     * with the server URL once replies arrive, so later uploads and previews use the remote copy.
     */
    private var imgUrl = ""
    /**
     * Set from the intent in bindIntentData or from a successful upload in handleUploadResult.
     */
    private lateinit var resultBean: ScreenShotAnalysisResultBean
    private var isHistory = false
    private var isUploading = false
    /**
     * Set only after a successful upload; makes finishWithResult report a change to the caller.
     */
    private var resultChanged = false
    private var selectedIndex = 0
    private lateinit var categoryBean: ScreenShotCategoryBean
    private var categoryList = ArrayList<ScreenShotCategoryBean>()
    private val historyManager = ScreenshotHistoryDataManager()
    /**
     * Passed to the picker on every pickImages call; initExamples fills it with one entry per
     * configured example URL.
     */
    private val pickedImages = ArrayList<Image>()
    override fun getLayoutId(): Int {
        // Status bar styling runs here as a side effect, before the layout id is returned.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_screenshot_analysis_result
    }

    override fun getPermissionDes(): String? {
        return "存储、相机、照片/媒体权限：用户选择相册图片、使用相机拍照等，便于使用截图回复功能"
    }

    override fun grantResultSuccess() {
        pickImages()
    }

    private fun pickImages (){
        // Limits the selection to a single image.
        getTakePhoto()?.onPickMultiple(1, pickedImages)
    }

    /**
     * Order matters: bindIntentData must run first because initSelectedCategory reads resultBean
     * and initPreviewImage reads imgUrl, and categories are loaded before the preview because
     * showResult reads categoryBean.
     */
    override fun initView() {
        vipType = GlobalConfig.getVipType()
        bindIntentData()
        initExamples()
        loadCategoryData()
        bindEvents()
        initPreviewImage()
        TraceManager.trace("截图回复功能", "截图回复详情页")
    }

    private fun initExamples() {
        val examples = GlobalConfig.configBean?.screenshotExamples
        if (!examples.isNullOrEmpty()) {
            for (exampleUrl in examples) {
                // Every example gets the fixed id -101 and an empty name; takeSuccess later tells
                // examples apart by the "http" in their path.
                pickedImages.add(Image(-101L, "", exampleUrl, false))
            }
        }
    }

    private fun bindEvents() {
        mDataBinding.ivBack.setOnClickListener(this)
        mDataBinding.ivPreview.setOnClickListener(this)
        mDataBinding.inResult.llUnlockShadow.setOnClickListener(this)
        mDataBinding.slUpload.setOnClickListener(this)
        mDataBinding.btnRefresh.setOnClickListener(this)
        // This retry bypasses onClick, so it skips the anti-shake and alpha checks; only
        // startUpload's isUploading guard applies.
        mDataBinding.inError.rlError.setOnClickListener { startUpload() }
        // Both values are pixels, e.g. a 72px status bar at 3x density gives 72 - 24 = 48px of top
        // margin.
        mDataBinding.slImg.setMargin(top = ImmersionBar.getStatusBarHeight(this) - dp2px(8))
    }
    private fun goSubscribe() {
        // Returns early when checkAntiShake reports a recent call under this key, so the delayed
        // auto-open in showResult and a tap on the shadow do not stack two subscribe screens.
        if (checkAntiShake("goSubActivity"))return
        SubscribeActivity.start(this, "截图回复功能")
    }

    private fun loadCategoryData() {
        val cacheList = GlobalConfig.screenShotCategoryList
        // With no cached list the categories come from the view model, so initSelectedCategory
        // runs later, in the observer callback.
        if (cacheList.isEmpty()) {
            mViewModel.loadCategory().observe(this) {
                setCategoryList(it)
            }
        } else {
            categoryList.clear()
            categoryList.addAll(cacheList)
            initSelectedCategory()
        }
    }

    private fun setCategoryList(categories: ArrayList<ScreenShotCategoryBean>?) {
        // A null list leaves categoryList and the selection untouched, so categoryBean may stay
        // unset.
        if (categories == null) return
        categoryList.clear()
        categoryList.addAll(categories)
        initSelectedCategory()
    }

    private fun bindCategoryItem(root: View, position: Int, isSelect: Boolean) {
        // A bad position or a missing view is only logged, and the inflated view is returned
        // unbound.
        try {
            val item = categoryList[position]
            val tvName = root.findViewById<TextView>(R.id.tv_name)
            val ivEmoji = root.findViewById<ImageView>(R.id.iv_emoji)
            val itemLayout = root.findViewById<RoundedRelativeLayout>(R.id.rl_container)
            // An empty name keeps the layout's default text, and a blank emoji skips the image
            // load.
            if (!item.name.isNullOrEmpty()) tvName.text = item.name
            if (!item.emoji.isNullOrBlank()) {
                GlideUtils.loadImageView(this, item.emoji!!, ivEmoji)
            }
            if (isSelect) {
                //选中状态
                itemLayout.setBorder(0xFFEFEAFF.toInt(), 0xFF9B68FF.toInt(), dp2px(2f))
            } else {
                itemLayout.setBorder(0xFFF5F5F5.toInt(), null, 0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initSelectedCategory() {
        //优先使用结果中的分类，其次使用上次保存的分类，都没有则选第一个
        try {
            // An id of 0 means no category, so the code falls back to the saved id and then to the
            // first item.
            var categoryId = resultBean.categoryBean?.id ?: 0
            if (categoryId == 0) {
                categoryId = MMKVUtil.getInformation("key_screenshot_category", 0)
            }
            if (categoryId == 0) {
                // On an empty list first() throws; the catch finishes the activity, but
                // initCategoryLayout still runs below.
                categoryBean = categoryList.first()
                selectedIndex = 0
            } else {
                // If no item matches the id, selectedIndex stays 0 and categoryBean keeps its
                // previous value; with duplicate ids the last match wins.
                categoryList.forEachIndexed { index, item ->
                    if (item.id == categoryId) {
                        selectedIndex = index
                        categoryBean = item
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        initCategoryLayout()
    }

    private fun initCategoryLayout() {
        //分类目录设置
        mDataBinding.hswAutoLayout.setAdapter(object : HorizontalScrollAutoWrapLayout.WrapAdapter {
            override fun getItemCount() = categoryList.size
            override fun onCreateTextView(position: Int, selectPosition: Int): View {
                val root = layoutInflater.inflate(R.layout.item_screenshot_category, null);
                try {
                    bindCategoryItem(root, position, position == selectPosition)
                    // Whenever the layout builds the view at the selected position, categoryBean
                    // follows that item, which is how a selection made in the layout reaches
                    // uploads.
                    if (position == selectPosition) categoryBean = categoryList[position]
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return root
            }
        }, selectedIndex)

        mDataBinding.hswAutoLayout.scrollToPosition(selectedIndex)
    }

    private fun bindIntentData() {
        //解析传递的图片地址
        imgUrl = intent.getStringExtra("imgUrl") ?: ""
        isHistory = intent.getBooleanExtra("isHistory", false)

        try {
            // A missing bean, including the null default of start, or one of the wrong type throws
            // here; the catch only logs it and requests finish.
            resultBean =
                intent.getSerializableExtra("resultBean") as ScreenShotAnalysisResultBean
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    private fun initPreviewImage() {
        if (imgUrl.isBlank()) return;
        //加载图片
        urlToDrawable(imgUrl) {
            // The isInitialized check covers the case where bindIntentData failed to set
            // resultBean before finish took effect.
            if (it == null || !::resultBean.isInitialized) return@urlToDrawable
            // The decoded image is scaled to 311 by 185 before display; the result is rendered
            // only after this load succeeds.
            val bitmap = it.scale(311, 185)
            mDataBinding.ivImg.setImageDrawable(bitmap)
            showResult(resultBean)
        }
    }

    private fun showLoading() {
        // An alpha of 0.8 keeps onClick from reacting to the upload button while loading.
        mDataBinding.slUpload.alpha = 0.8f
        mDataBinding.inLoading.run {
            rlLoading.setVisibility(View.VISIBLE)
            pagLoading.composition = PAGFile.Load(assets, "screenshot_loading.pag")
            pagLoading.setScaleMode(PAGScaleMode.Zoom)
            pagLoading.setRepeatCount(-1)
            pagLoading.play()
        }
        hideError()
        hideResult()
    }

    private fun hideLoading() {
        mDataBinding.inLoading.run {
            rlLoading.setVisibility(View.GONE)
            pagLoading.stop()
        }

    }

    private fun showError() {
        mDataBinding.inError.rlError.setVisibility(View.VISIBLE)
    }

    private fun hideError() {
        mDataBinding.inError.rlError.setVisibility(View.GONE)
    }

    private fun showResult(bean: ScreenShotAnalysisResultBean) {
        // Only a bean whose imgUrl contains "http" is rendered; a blank URL or a local path shows
        // nothing.
        if (bean.imgUrl.isNullOrBlank()) return
        if (bean.imgUrl!!.contains("http")) {
            hideLoading()
            hideError()
            mDataBinding.inResult.run {
                val list = bean.speech
                // With no replies only the refresh button is shown, enabled, and the result panel
                // keeps its current visibility.
                if (list.isNullOrEmpty()) {
                    mDataBinding.btnRefresh.alpha = 1f
                    mDataBinding.btnRefresh.setVisibility(View.VISIBLE)
                    mDataBinding.slUpload.alpha = 1f
                } else {
                    // Saving the id makes it the fallback for initSelectedCategory on the next
                    // visit.
                    MMKVUtil.setInformation("key_screenshot_category", categoryBean.id)
                    if (!isHistory) {//不是历史记录，保存到历史列表
                        // A local source path is kept as imgPath in the history entry before
                        // imgUrl is replaced with the server URL.
                        if (!imgUrl.contains("http")) {
                            bean.imgPath = imgUrl
                        }
                        bean.categoryBean = categoryBean
                        historyManager.add(bean)
                    }
                    imgUrl = bean.imgUrl!!
                    mDataBinding.btnRefresh.setVisibility(View.VISIBLE)
                    clResult.setVisibility(View.VISIBLE)
                    val lp = llContent.layoutParams as ConstraintLayout.LayoutParams
                    // An unlocked result shows in full. A locked one is clipped to 228dp under the
                    // unlock shadow, its refresh button is disabled at 0.3 alpha, and the
                    // subscribe screen opens after 450ms.
                    if (bean.isShow) {
                        llUnlockShadow.setVisibility(View.GONE)
                        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        mDataBinding.btnRefresh.alpha = 1f
                    } else {
                        llUnlockShadow.setVisibility(View.VISIBLE)
                        lp.height = dp2px(228)
                        mDataBinding.btnRefresh.alpha = 0.3f
                        TraceManager.trace("截图回复功能", "截图回复详情页会员按钮")
                        mDataBinding.inResult.rlUnlock.postDelayed({
                            goSubscribe()
                        }, 450L)
                    }
                    llContent.layoutParams = lp

                    // setList receives false here, and both buttons are enabled at once.
                    if (isHistory || !bean.isShow) {//历史记录页或结果未解锁，不需要展示动画
                        llContent.setList(bean.speech, false)
                        mDataBinding.slUpload.alpha = 1f
                        mDataBinding.btnRefresh.alpha = 1f
                    } else {//非历史记录页，展示结果滚动动画
                        mDataBinding.btnRefresh.alpha = 0.5f
                        mDataBinding.slUpload.alpha = 0.8f
                        // Both buttons stay disabled until this callback sets their alpha back to
                        // 1.
                        llContent.setList(bean.speech, true){
                            mDataBinding.slUpload.alpha = 1f
                            mDataBinding.btnRefresh.alpha = 1f
                        }
                    }
                }
            }
        }

    }

    private fun hideResult() {
        mDataBinding.inResult.run {
            clResult.setVisibility(View.GONE)
            // Clears the previous replies so a new setList starts from an empty list.
            llContent.removeAllViews()
            mDataBinding.btnRefresh.setVisibility(View.GONE)
        }
    }

    override fun onClick(v: View) {
        if (checkAntiShake(v.id)) { //防止重复点击
            return
        }
        when (v.id) {
            R.id.iv_back -> {//销毁activity
                // Back, by button or key, goes through finishWithResult so the caller learns of a
                // new result.
                finishWithResult()
            }

            R.id.ll_unlock_shadow -> {//解锁vip
                TraceManager.trace("截图回复功能", "截图回复详情页会员按钮", true)
                goSubscribe()
            }

            R.id.iv_preview -> {//预览图片
                try {
                    XPopup.Builder(this)
                        .asImageViewer(mDataBinding.ivPreview, if (imgUrl.contains("http")) imgUrl else File(imgUrl), SmartGlideImageLoader())
                        .isShowSaveButton(false)
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.btn_refresh -> {//重测
                // Below 1 the button counts as disabled (loading, animating or locked).
                if (mDataBinding.btnRefresh.alpha < 1f) return
                startUpload()
                TraceManager.trace("截图回复功能", "截图回复详情页重试按钮", true)
            }

            R.id.sl_upload -> {//重新选择截图
                if (mDataBinding.slUpload.alpha < 1f) return
                pickImages()
                TraceManager.trace("截图回复功能", "截图回复详情页上传截图按钮", true)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Any change of membership type, detected on return, marks the current result as unlocked
        // and renders it again.
        if (vipType != GlobalConfig.getVipType()) {
            vipType = GlobalConfig.getVipType()
            resultBean.isShow = true
            showResult(resultBean)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 101 with a "category" extra swaps the category and reloads the preview,
        // whose callback renders resultBean again.
        if (resultCode == 101) {
            data?.getSerializableExtra("category")?.apply {
                try {
                    categoryBean = this as ScreenShotCategoryBean
                    initPreviewImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    private fun startUpload() {
        // Prevents a second request while one is pending; handleUploadResult clears the flag.
        if (isUploading) return
        isUploading = true

        showLoading()
        TraceManager.trace("截图回复功能", "截图回复上传的图片请求", true)
        // Each call observes a new result from the view model and passes it to handleUploadResult.
        mViewModel.uploadPicAnalysis(imgUrl, categoryBean).observe(this) {
            handleUploadResult(it)
        }
    }

    private fun handleUploadResult(bean: ScreenShotAnalysisResultBean) {
        isUploading = false
        hideLoading()

        // A code of 0 counts as success; any other code shows the error panel, which retries on
        // tap.
        if (bean.code == 0) { //成功
            TraceManager.trace("截图回复功能", "截图回复上传的图片答复", true)
            // Clearing isHistory makes showResult add this new result to the history list.
            isHistory = false
            resultBean = bean
            showResult(bean)
            resultChanged = true
        } else {
            // Re-enables the upload button that showLoading dimmed.
            mDataBinding.slUpload.alpha = 1f
            showError()
        }
    }

    private fun finishWithResult() {
        if (resultChanged) {//有修改，返回上个界面刷新数据
            // Returns result code 101 with "hasChange" only after at least one successful upload.
            setResult(101, Intent().putExtra("hasChange", "true"))
        }
        finish()
    }


    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // For an example image the original path is its URL; for a local image the compressed path
        // is preferred when it is not blank.
        var pic = result.image.originalPath
        try {
            if (!pic.contains("http")) {
                val compressedUrl = result.image.compressPath
                if (compressedUrl?.isNotBlank() == true) {
                    pic = compressedUrl
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        imgUrl = pic
        if (pic.contains("http")) { //选择的是示例图
            TraceManager.trace("截图回复功能", "截图回复的示例图", true)
        }
        // The chosen image and current category go to ScreenshotAnalysisActivity, and this screen
        // closes.
        ScreenshotAnalysisActivity.start(this, pic, categoryBean)
        finish()
    }


    companion object {
        /**
         * A null context does nothing; bean is put into the intent as resultBean, which
         * bindIntentData casts when this screen starts.
         */
        fun start(context: Context?, imgPath:String, bean: ScreenShotAnalysisResultBean? = null, isHistory: Boolean = false) {
            context?.apply {
                val i = Intent(this, ScreenshotAnalysisResultActivity::class.java)
                    .putExtra("imgUrl", imgPath)
                    .putExtra("resultBean", bean)
                    .putExtra("isHistory", isHistory)
                startActivity(i)
            }
        }
    }
}
