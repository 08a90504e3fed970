package com.garsafen.chat.ui.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar
import com.gardevo.network.Response
import com.gardevo.network.VolleyHttp
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.entity.FileUploadEntity
import com.gardevo.network.error.ResponseError
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.request.MultipartRequest
import com.garsafen.chat.R
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.databinding.ActivityFeedbackBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.ui.WrapTakePhotoActivity
import com.garsafen.chat.view.SpaceItemDecoration
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.devio.takephoto.model.TResult
import org.json.JSONArray

class FeedBackActivity : WrapTakePhotoActivity<ActivityFeedbackBinding, BaseViewModel<*>>() {

    private var descriptionLimit = 0

    private val categoryTabs = ArrayList<FeedbackConfigBean.FeedbackCategoryTabBean>()

    private val questionTypeAdapter by lazy {
        val adapter = FeedbackQuestionTypeAdapter(categoryTabs)
        adapter
    }

    private val uploadItems = ArrayList<FeedbackUploadBean>()

    private val uploadAdapter by lazy {
        FeedbackUploadAdapter(uploadItems)
    }

    private var photoLimit = 6 // 图片限制上传的最多张数

    private var selectedCategory: String = ""

    companion object {
        fun start(context: Context?) {
            // A null context does nothing.
            context?.run {
                startActivity(Intent(this, FeedBackActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_feedback
    }


    override fun initView() {
        TraceManager.trace("我的页面", "反馈投诉页面")
        mDataBinding.titleBar.let {
            // The leading 00 is the alpha byte, so the title bar background is fully transparent.
            it.setTitleBarBackgroundColor("#00151822")
            it.setTitleTextColor(R.color.theme_font_color)
            it.setTitle("投诉反馈")
            it.titleView.typeface = Typeface.DEFAULT_BOLD
        }

        initQuestionList()

        initUploadList()

        bindListeners()

        loadConfig()
    }

    private fun initQuestionList() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.recycleView.layoutManager = layoutManager
        mDataBinding.recycleView.adapter = questionTypeAdapter
        // Exactly one tab is marked selected, and its order layout and hint replace the previous
        // ones.
        questionTypeAdapter.setOnItemClickListener { adapter, view, position ->
            categoryTabs.forEachIndexed { index, feedbackQuestionTypeBean ->
                feedbackQuestionTypeBean.isSelected = index == position
                if (index == position) {
                    selectedCategory = feedbackQuestionTypeBean.category ?: ""
                    mDataBinding.showOrderLayout = feedbackQuestionTypeBean.isShowOrder
                    mDataBinding.orderSelectHint = feedbackQuestionTypeBean.description
                }
            }
            questionTypeAdapter.notifyDataSetChanged()
        }
    }

    private fun initUploadList() {
        mDataBinding.recycleViewUpload.adapter = uploadAdapter
        mDataBinding.recycleViewUpload.addItemDecoration(SpaceItemDecoration(dp2px(4), 4, dp2px(4)))
        // The upload list starts with just the add tile. uploadType 0 marks the tile and 1 marks a
        // chosen photo.
        FeedbackUploadBean().apply {
            uploadType = 0
        }.run {
            uploadItems.add(this)
            uploadAdapter.notifyDataSetChanged()
        }

        uploadAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadAdapter.removeAt(position)
            // After a delete, the last item is a photo only if the list was full and had no add
            // tile. Append the tile again so another photo can be picked. For example, six photos
            // minus one leaves five, and a tile is added.
            val addLastItem = uploadAdapter.getItem(uploadItems.size - 1)
            if (addLastItem.uploadType != 0) {
                FeedbackUploadBean().apply {
                    uploadType = 0
                }.run {
                    uploadItems.add(this)
                    uploadAdapter.notifyDataSetChanged()
                }
            }
        }

        uploadAdapter.setOnItemClickListener { adapter, view, position ->
            val addLastItem = uploadAdapter.getItem(position)
            // Only the add tile opens the picker, one image per pick; tapping a photo does
            // nothing.
            if (addLastItem.uploadType == 0) {
                hasPermissionRequestResult = false
                takePhoto?.onPickMultiple(1)
            }
        }
    }

    
    private fun loadConfig() {
        // A cached config wins; the network is only asked when nothing is cached.
        val localConfig = MMKVUtil.getInformation("key_mm_feedback_config", null) as FeedbackConfigBean?
        if (localConfig != null) {
            applyConfig(localConfig)
        } else {
            UserInfoManage.getFeedbackConfig { configBean ->
                applyConfig(configBean)
            }
        }
    }

    private fun applyConfig(configBean: FeedbackConfigBean) {
        categoryTabs.clear()
        configBean.categorys?.run {
            categoryTabs.addAll(this)
        }
        // Non-positive limits from the config are ignored, so the default photo limit of 6 stays.
        if (configBean.photoLimit > 0) {
            photoLimit = configBean.photoLimit
        }
        if (configBean.descriptionLimit > 0) {
            // The length filter caps the input at descriptionLimit, so the counter never shows
            // more than the limit.
            mDataBinding.etFeedbackContent.filters = arrayOf(InputFilter.LengthFilter(configBean.descriptionLimit))
            descriptionLimit = configBean.descriptionLimit
            mDataBinding.tvInputContentLength.text = "0/${descriptionLimit}"
        } else {
            // Without a limit there is no counter, because "n/0" would be meaningless.
            mDataBinding.tvInputContentLength.visibility = View.GONE
        }
        // Preselect the first category so a submit without a tap still carries one. If the config
        // has no categories, selectedCategory stays "".
        if (categoryTabs.size > 0) {
            categoryTabs[0].apply {
                isSelected = true
                selectedCategory = category ?: ""
                mDataBinding.showOrderLayout = this.isShowOrder
                mDataBinding.orderSelectHint = description
            }
        }
        questionTypeAdapter.notifyDataSetChanged()
    }

    private fun bindListeners() {
        mDataBinding.tvBtn.setOnClickListener { view: View ->
            if (checkAntiShake(view.id)) return@setOnClickListener
            if (isNullOrEmpty(mDataBinding.etFeedbackContent.text.toString())) {
                ToastUtils.showShort("反馈内容不能为空")
                return@setOnClickListener
            } else {
                submit()
                return@setOnClickListener
            }
        }

        mDataBinding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                val length  = editable?.length ?: 0
                mDataBinding.tvInputContentLength.text = "$length/$descriptionLimit"
            }
        })

        mDataBinding.llRoot.setOnClickListener { hideKeyBoard(mDataBinding.etFeedbackContent) }
    }

    private fun submit() {
        val loadingDialog = LoadingDialog.show(this, "提交中...")
        // Only items with an image path are uploaded. This excludes the trailing add tile, and
        // uploadImage never emits for an empty path, which would leave the counter short for good.
        val needUploadItems = ArrayList<FeedbackUploadBean>()
        uploadItems.forEach { uploadItem ->
            if (isNullOrEmpty(uploadItem.imagePath).not()) {
                needUploadItems.add(uploadItem)
            }
        }
        // With no photos, submit at once with a null URL list; this is sent as an empty img_urls
        // array.
        if (needUploadItems.isEmpty()) {
            submitWithImages(null, loadingDialog)
            return
        }

        // 使用AtomicInteger确保线程安全的上传完成计数
        val uploadCounter = AtomicInteger(0)
        val uploadedUrls = ArrayList<String>()


        // Every upload reports exactly once, because failures post an empty bean. So the counter
        // reaches the item count even when some uploads fail. The form is then submitted once,
        // with only the URLs that succeeded; if every upload fails, an empty list is sent.
        for (item in needUploadItems) {
            uploadImage(item.imagePath).observe(this) {
                uploadCounter.incrementAndGet()
                if (it.imageUrl != null) {
                    uploadedUrls.add(it.imageUrl!!)
                }
                
                // 检查是否所有图片都上传完成
                if (needUploadItems.size == uploadCounter.get()) {
                    submitWithImages(uploadedUrls, loadingDialog)
                }
            }
        }
    }

    private fun uploadImage(imagePath: String?): MutableLiveData<UploadFileResultBean> {
        val result = MutableLiveData<UploadFileResultBean>()
        if (isNullOrEmpty(imagePath)) {
            return result
        }
        val imgFile = File(imagePath!!)
        val uploadFileEntity = FileUploadEntity().apply {
            mName = "file"
            mFileName = imgFile.name
            mFile = imgFile
        }

        val map: MutableMap<String, Any> = HashMap()
        
        val listener = object : Response.FileUploadListener {
            override fun onError(error: ResponseError) {
                logD("onError : ")
                // postValue can be called from any thread, so the network listener may post from
                // off the main thread. Observers still receive it on the main thread.
                result.postValue(UploadFileResultBean())
            }

            override fun onSuccess(response: String?) {
                if (response.isNullOrBlank()) {
                    result.postValue(UploadFileResultBean())
                } else {
                    val imageInfo = GsonUtil.gson.fromJson(response, UploadFileResultBean::class.java)
                    if (imageInfo != null) {
                        result.postValue(imageInfo)
                    } else {
                        result.postValue(UploadFileResultBean())
                    }
                }
            }
        }
        
        val request = MultipartRequest(
            "https://api.feedback.example/keyboard/upload", null,true, uploadFileEntity,listener
        )
        val multiHttp = VolleyHttp.Builder()
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        multiHttp.execute(request)
        return result
    }

    private fun submitWithImages(imgUrls: ArrayList<String>?, loadingDialog: LoadingDialog?) {
        // 调用提交接口
        commitFeedbackToServer(
            category = selectedCategory,
            question = mDataBinding.etFeedbackContent.text.toString(),
            orderNo = mDataBinding.etOrder.text.toString(),
            imgUrls = imgUrls,
            contact = mDataBinding.etContact.text.toString(),
            callback = { code ->
                loadingDialog?.disMissDialog()
                if (code == 0) {
                    ToastUtils.showShort("反馈成功")
                    finish()
                }
            }
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun takeSuccess(tResult: TResult) {
        super.takeSuccess(tResult)
        if (!tResult.images.isNullOrEmpty()) {
            val imagePath = tResult.images[0].originalPath
            if (imagePath.isNullOrBlank()) {
                return
            }
            // uploadItems holds the chosen photos followed by one add tile (uploadType 0). When
            // the list is already at photoLimit, the tile itself becomes the last photo. For
            // example, with photoLimit 6, five photos plus the tile become six photos and no tile.
            if (uploadItems.size == photoLimit) {
                val lastUploadBean = uploadAdapter.getItem(uploadItems.size - 1)
                lastUploadBean.imagePath = imagePath
                lastUploadBean.uploadType = 1
                uploadAdapter.notifyItemChanged(uploadItems.size - 1)
            } else {
                FeedbackUploadBean().apply {
                    this.imagePath = imagePath
                    uploadType = 1
                }.run {
                    // Below the limit, insert the new photo just before the add tile so the tile
                    // stays last.
                    uploadItems.add(uploadItems.size - 1, this)
                    uploadAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 提交反馈到服务器（内部使用 WZHttp）
     *
     * @param category    反馈类目
     * @param question    问题描述
     * @param orderNo     订单号，可为空，默认 ""
     * @param imgUrls     图片 URL 列表
     * @param contact     联系方式
     * @param callback    结果回调：0-成功，1-失败
     */
    private fun commitFeedbackToServer(
        category: String,
        question: String,
        orderNo: String?,
        imgUrls: List<String>?,
        contact: String,
        callback: ((Int) -> Unit)?,
    ) {
        val json = JsonUtils.getCommonParamJSONObject().apply {
            put("category", category)
            put("question", question)
            // A null order number is sent as "", and null image URLs as an empty array, so every
            // key is always present.
            put("order_no", orderNo ?: "")
            put("img_urls", JSONArray().apply {
                imgUrls?.forEach { put(it) }
            })
            put("contact", contact)
        }

        TraceManager.trace("我的页面", "反馈投诉_提交反馈", true)

        val call = WZHttp.post("https://api.feedback.example/keyboard/feedback/submit")
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)

        call.execute(object : HttpCallBack<Int>() {
            override fun onSuccess(bean: Int?) {
                callback?.invoke(0)
            }

            override fun onError(e: HttpResponseException) {
                logD("${e.code}${e.message}")
                callback?.invoke(1)
            }

            override fun onCompleteOk() {
                callback?.invoke(0)
            }
        })
    }
}
