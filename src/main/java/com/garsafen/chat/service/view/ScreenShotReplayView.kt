/*
 * A keyboard panel that takes a screenshot, has it analysed under a chosen category, and lists the
 * returned reply lines for the user to put into the input field. On attach it reads the guide
 * flag, binds listeners and loads categories, either from GlobalConfig or by an HTTP fetch. It
 * then selects the cached or first category and may run a chained newbie guide. The screenshot
 * button starts MediaProjectionActivity, and MediaProjectionService.imagePathCallback hands the
 * captured path back to uploadAnalysis, which fills the adapter. The companion fields keep the
 * guide flag, the last category and the last uploaded image URL across view instances.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.logI
import com.ixrivio.base.view.rounded.RoundedConstraintLayout
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvScreenShotAdapter
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.extend.mipmapResToFile
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.service.model.ScreenShotReplayModel
import com.garsafen.chat.service.screen.MediaProjectionActivity
import com.garsafen.chat.service.screen.MediaProjectionService
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.guide.NewbieGuideScreenShot
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.EmptyView
import com.valmetia.imemodule.keyboard.InputView
import org.libpag.PAGView

/**
 * AI截屏视图
 */
@SuppressLint("ViewConstructor")
class ScreenShotReplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val inputService: InputService, private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Local path of the latest screenshot or demo image. It is set back to null after a successful
     * upload, so later analyses pass only imageUrl.
     */
    private var imagePath: String? = null
    private lateinit var emptyView: EmptyView
    private var imgUrl: String? = null
    private var currentCategory: ScreenShotCategoryBean? = null
    private var gender: String? = null
    private var userXid: String? = null

    /**
     * Local copy of the categories. refreshIfCategoriesChanged compares it by position and id
     * against GlobalConfig's list.
     */
    private val categoryList = arrayListOf<ScreenShotCategoryBean>()
    private val guideView by lazy { NewbieGuideScreenShot() }
    private var recyclerView: RecyclerView
    private var screenShotButton: RoundedTextView
    private var screenShotHint: TextView
    private var sendButton: RoundedTextView
    private var deleteButton: ImageView
    private var clearButton: TextView
    private var nameText: TextView
    private var emojiView: ImageView
    private var categoryTitleLayout: RoundedConstraintLayout
    private var refreshIcon: ImageView
    private var refreshLayout: RelativeLayout
    private var loadingLayout: RoundedFrameLayout
    private var loadingPag: PAGView
    private var contentContainer: ConstraintLayout

    private val adapter by lazy { KvScreenShotAdapter(arrayListOf()) }

    /**
     * Time of the delete key's ACTION_DOWN, used on ACTION_UP to tell a tap from a hold.
     */
    private var lastTouchTime: Long = 0
    private lateinit var model: ScreenShotReplayModel

    private lateinit var handler: Handler

    /**
     * The lambda this instance installed on MediaProjectionService, so that detaching clears the
     * service callback only while it is still this instance's.
     */
    private var pathCallback: ((String?) -> Unit)? = null

    companion object {
        /**
         * Shared by every instance: once true in memory, onAttachedToWindow no longer reads the
         * stored flag.
         */
        var hasShowScreenShotGuide: Boolean = false

        var cacheSceneShotBean: ScreenShotCategoryBean? = null
        var imageUrl : String? = null
    }

    /**
     * Rows come only from analysis results or demo content, so the refresh control stays hidden
     * until one of them fills the list.
     */
    private fun initRecyclerView() {
        emptyView = EmptyView(context)
        emptyView.dismissLoading()
        emptyView.setClickEnable(false)
        emptyView.setEmptyIconSize(dp2px(90), dp2px(67))
        adapter.setEmptyView(emptyView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        refreshLayout.visibility = GONE
    }

    /**
     * 刷新AI截屏展示
     */
    fun refreshCategories() {
        // 获取数据
        // 赋值 categoryList
        val screenShotCategoryList = GlobalConfig.screenShotCategoryList
        // An empty global list leaves the current list untouched, for example one fetched earlier.
        if (screenShotCategoryList.isNotEmpty()) {
            categoryList.clear()
            categoryList.addAll(screenShotCategoryList)
        }
        // 刷新选项
        if (categoryList.isEmpty()) {
            // Asynchronous; on success the fetch calls refreshCurrentAnalysis itself.
            fetchCategories()
        } else {
            refreshCurrentAnalysis()
        }
    }

    /**
     * 刷新AI截屏选项
     * 刷新第一个选择
     */
    private fun refreshCurrentAnalysis() {
        if (categoryList.isEmpty()) return
        // 刷新第一个
        try {
            // A category chosen earlier by any instance wins over the first entry. If the first
            // entry is an add-type item, refreshAnalysis opens the store page instead of selecting
            // it.
            val cacheBean = cacheSceneShotBean
            if (cacheBean != null) {
                currentCategory = cacheBean
                refreshAnalysis(cacheBean)
            } else {
                val category = categoryList[0]
                refreshAnalysis(category)
            }
            // The guide runs only after a category is applied, and any exception from these steps
            // is caught and printed.
            showGuideIfNeeded()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 已展示过引导则清空引导容器，否则延迟展示引导
     */
    private fun showGuideIfNeeded() {
        // When the guide was already shown, any overlay left in the shared guide container is
        // cleared.
        if (hasShowScreenShotGuide) {
            kbView.flGuideContainer.removeAllViews()
            kbView.flGuideContainer.visibility = GONE
            return
        }
        postDelayed({ showFirstGuide() }, 72L)
    }

    private fun showFirstGuide() {
        try {
            // The guide steps are chained through completion callbacks: first, second, demo
            // content, content row, commit, then send. The flag is set in memory only, when the
            // first step completes.
            guideView.showFirst(kbView.flGuideContainer, categoryTitleLayout) {
                hasShowScreenShotGuide = true
                // 展示第二步引导
                showSecondGuide()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSecondGuide() {
        guideView.showSecond(kbView.flGuideContainer, screenShotButton) {
            loadDemoContent()
        }
    }

    // 加载新手结果列表内容
    private fun loadDemoContent() {
        // Fixed sample replies used only by the guide, not server results.
        val contentList1 = arrayListOf<String>().apply {
            add("上午想你，下午持续想你，受此情绪影响傍晚心情降低到零下5度，预计此类天气一直持续到见到你为止。")
            add("天气预报说今天会下雨，原来是我的眼睛在抗议，每次想你它就下暴雨。")
            add("今天天气有点冷，想偷你的心却还没有成功，在床上的我现在的心情就像天气预报说明天有雨，我都听成了明天有你。")
        }
        adapter.setNewInstance(null)
        adapter.setNewInstance(contentList1)
        refreshLayout.visibility = VISIBLE
        // Gives the RecyclerView about a frame to lay out rows before showContentGuide reads child
        // 0. If no child exists yet, the guide chain stops there.
        screenShotButton.postDelayed({
            showContentGuide(contentList1)
        }, 16L)
        // The mipmap-to-file conversion runs on a background executor, so imagePath is written off
        // the main thread. The refresh button can later analyse this demo image.
        ThreadUtils.executor.execute {
            loadDemoImage()
        }
    }

    // 加载默认的目标照片
    private fun loadDemoImage() {
        val targetFile = context.mipmapResToFile(
            R.mipmap.icon_keyboard_newbie_screen_shot_demo_pic,
            "icon_keyboard_newbie_screen_shot_demo_pic.webp"
        )
        imagePath = targetFile?.absolutePath ?: ""
    }

    private fun showContentGuide(contentList: ArrayList<String>) {
        // 模拟选中首个
        adapter.notifySelectedPositionChanged(0)
        val childAt = recyclerView.getChildAt(0)
        if (childAt != null) {
            guideView.showContent(kbView.flGuideContainer, childAt, contentContainer) {
                commitSuggestion(contentList)
            }
        }
    }

    private fun commitSuggestion(content: ArrayList<String>) {
        // loadDemoContent always supplies three lines, so index 0 exists.
        val message = content[0]
        inputService.commitText(message)
        showSendGuide()
    }

    private fun showSendGuide() {
        guideView.showSend(kbView.flGuideContainer, sendButton) {
            sendAndHideGuide()
        }

    }

    private fun sendAndHideGuide() {
        // Sends the committed text, then removes the guide overlay.
        InputUtil.sendText(inputService)
        kbView.flGuideContainer.removeAllViews()
        kbView.flGuideContainer.visibility = GONE
    }

    init {
        // Inflation must come before findViewById. The model is built only after loadingLayout and
        // loadingPag are found because it receives them, and initRecyclerView needs recyclerView
        // and refreshLayout assigned first.
        inflate(context, R.layout.kb_layout_screen_shot, this)
        recyclerView = findViewById(R.id.rv_screen_shot_replay)
        screenShotButton = findViewById(R.id.tv_screen_shot)
        screenShotHint = findViewById(R.id.tv_screen_shot_hint)
        sendButton = findViewById(R.id.tv_send)
        refreshIcon = findViewById(R.id.iv_refresh)
        refreshLayout = findViewById(R.id.rl_refresh)
        loadingLayout = findViewById(R.id.fl_loading)
        loadingPag = findViewById(R.id.pag_loading)
        model = ScreenShotReplayModel(context, inputService, kbView, loadingLayout, loadingPag)
        deleteButton = findViewById(R.id.iv_delete)
        clearButton = findViewById(R.id.tv_clear)
        nameText = findViewById(R.id.tv_name)
        emojiView = findViewById(R.id.iv_emoji)
        categoryTitleLayout = findViewById(R.id.cl_category_title)
        contentContainer = findViewById(R.id.cl_content_container)
        initRecyclerView()
        // Drives the delete key's auto-repeat: each message deletes one character and re-posts
        // itself after 45 ms while text remains. Repeating ends when nothing is left or when
        // removeMessages(0) is called.
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // When application is null, deletion goes through InputUtil on mInputView's
                // editText. If that branch throws, control falls through to the input connection
                // path below.
                if (inputService.application == null) try {
                    if ((inputService.mInputView.editText?.text?.toString()?.length ?: 0) > 0) {
                        InputUtil.delete(inputService)
                        this.sendEmptyMessageDelayed(0, 45)
                    }
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val editContent = inputService.currentInputConnection
                // Looks at one character before the cursor; TextUtils.isEmpty also treats a null
                // result as empty.
                if (!TextUtils.isEmpty(editContent.getTextBeforeCursor(1, 0))) {
                    editContent.deleteSurroundingText(1, 0)
                    this.sendEmptyMessageDelayed(0, 45)
                }
            }
        }
    }

    private fun bindListeners() {
        setOnClickListener {
            // 吞噬自己，点击空白区域，什么都不做
        }
        // 清除
        deleteButton.setOnTouchListener { _, event ->
            val timeOut = ViewConfiguration.getLongPressTimeout()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchTime = System.currentTimeMillis()
                    handler.sendEmptyMessageDelayed(0, (timeOut + 100).toLong())
                    deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }

                MotionEvent.ACTION_UP -> {
                    deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val curTime = System.currentTimeMillis()
                    handler.removeMessages(0)
                    // A release before the first repeated delete counts as a tap and deletes exactly
                    // one character. Longer presses rely on the handler's repeated deletes
                    // instead.
                    if (curTime - lastTouchTime < timeOut + 100) {
                        InputUtil.delete(inputService)
                    }
                }

                // A cancelled gesture stops repeating and deletes nothing extra.
                MotionEvent.ACTION_CANCEL -> {
                    deleteButton.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    handler.removeMessages(0)
                }
            }
            // Consuming every event keeps the delete key from also producing clicks.
            true
        }
        clearButton.setOnClickListener {
            inputService.cleanEdit()
        }
        sendButton.setOnClickListener {
            inputService.sendEditContent()
        }
        screenShotButton.setOnClickListener {
            // 校验登录
            val config = GlobalConfig
            // Order of checks: login, then anti-shake, then free quota.
            if (config.checkLoginIntercept(context)) {
                return@setOnClickListener
            }
            if (checkAntiShake(it.id)) return@setOnClickListener
            // 是否有免费次数
            val screenShotFree = config.userBean?.screenShotFree ?: 0
            // 是否是vip
            if (!config.isVip && screenShotFree <= 0) {
                inputService.showToast("您的免费次数已用完") {
                    onFreeLimitReached()
                }
                return@setOnClickListener
            }
            // trace
            TraceManager.trace("截屏帮回键盘页面", "截屏按钮", true)
            // 截屏
            val intent = Intent(context, MediaProjectionActivity::class.java)
            // NEW_TASK is needed because the activity is started from the application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            ContextHolder.application?.startActivity(intent)
        }
        // emoji点击，等同点击分类名
        emojiView.setOnClickListener {
            nameText.performClick()
        }
        nameText.setOnClickListener {
            onCategoryClick(it)
        }
        // Reinstalled on every attach. A capture brings the keyboard back first; a blank path only
        // re-shows it and does not upload.
        MediaProjectionService.imagePathCallback = {
            logI("screen shot imagePath: $it")
            requestShowSelfIfNeeded()
            if (!it.isNullOrBlank()) {
                imagePath = it
                uploadAnalysis()
            }
        }
        pathCallback = MediaProjectionService.imagePathCallback
        // A tapped row becomes the selected item, and its text replaces the edit content. Taps
        // outside rows or at NO_POSITION are ignored.
        recyclerView.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            val targetView = recyclerView.findChildViewUnder(x, y) ?: return@RecycleOnTouchImpl
            val data = adapter.data
            if (data.isEmpty()) return@RecycleOnTouchImpl
            try {
                val childViewHolder = recyclerView.getChildAdapterPosition(targetView)
                if (childViewHolder == RecyclerView.NO_POSITION) return@RecycleOnTouchImpl
                val targetString = adapter.getItem(childViewHolder)
                adapter.notifySelectedPositionChanged(childViewHolder)
                inputService.replaceContentToEdit(targetString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        refreshLayout.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            // A refresh needs either a pending local path or a URL from an earlier upload.
            if (imagePath == null && imageUrl.isNullOrBlank()) return@setOnClickListener
            uploadAnalysis(true)
        }
    }

    private fun onCategoryClick(view: View) {
        // With no categories, a tap triggers a reload instead of opening the picker, so a second
        // tap is needed once loading finishes.
        if (categoryList.isEmpty()) {
            refreshCategories()
            return
        } else {
            KbScreenShotCategoryView(context, inputService = inputService, kbView = kbView, screenView = this, dataList = categoryList)
        }
    }

    /**
     * 额度用完了，展示会员页
     */
    private fun onFreeLimitReached() {
        inputService.showVipView()
    }

    private fun uploadAnalysis(isClick: Boolean = false) {
        // Passes both the pending local path and the previous URL along with the current category.
        // An empty speech list hides refresh and leaves the rows unchanged.
        model.uploadPicAnalysis(imagePath, imageUrl, isClick, currentCategory) {
            if (it.speech.isNullOrEmpty()) {
                refreshLayout.visibility = GONE
                return@uploadPicAnalysis
            }
            try {
                // The server's remaining free count is written back, so the next screenshot
                // click's quota check uses it.
                GlobalConfig.userBean?.screenShotFree = it.free
                imgUrl = it.imgUrl
                imageUrl = it.imgUrl
                logI(" screen imagePath uoload imgUrl: $imgUrl")
                imagePath = null
                // Selection resets to row 0 and that line fills the edit field. The speech list
                // was checked as non-empty, so data[0] exists.
                adapter.setSelectedPosition(0)
                adapter.setNewInstance(it.speech?.toMutableList())
                inputService.replaceContentToEdit(adapter.data[0])
                refreshLayout.visibility = VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestShowSelfIfNeeded() {
        // requestShowSelf is called only on API 28 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return
        }
        inputService.requestShowSelf(1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 获取性别
        gender = GlobalConfig.gender
        userXid = GlobalConfig.userBean?.userXid
        // 获取引导信息
        if (!hasShowScreenShotGuide) {
            // Read from MMKV only while the in-memory flag is still false.
            hasShowScreenShotGuide = MMKVUtil.getInformation("key_guide_screen_shot_showed", false)
        }
        // Listeners are rebound on every attach, replacing the previous ones, including the
        // service callback.
        bindListeners()
        // 刷新当前分类
        refreshCategories()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // On detach the guide overlay is removed, pending repeat deletes stop, and the service
        // callback is cleared only if it is still this instance's.
        kbView.flGuideContainer.removeAllViews()
        kbView.flGuideContainer.visibility = GONE
        if (handler.hasMessages(0))
            handler.removeMessages(0)
        if (MediaProjectionService.imagePathCallback === pathCallback) {
            MediaProjectionService.imagePathCallback = null
        }
        pathCallback = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // 可见时检查分类是否变化
        if (visibility == VISIBLE) {
            refreshIfCategoriesChanged()
        }
    }

    /**
     * 如果分类变了，刷新一次
     */
    private fun refreshIfCategoriesChanged() {
        val screenShotCategoryList = GlobalConfig.screenShotCategoryList
        // No refresh happens when both lists have the same size and the same ids in order. For
        // example, ids [1,2,3] against [1,3,2] break at index 1, so checkCount is 1, not 3, and a
        // refresh runs. An empty global list also leads to refreshCategories.
        if (screenShotCategoryList.isNotEmpty() && screenShotCategoryList.size == categoryList.size) {
            var checkCount = 0
            for (index in 0 until screenShotCategoryList.size) {
                if (screenShotCategoryList[index].id != categoryList[index].id) {
                    break
                }
                checkCount++
            }
            if (checkCount == screenShotCategoryList.size) {
                return
            }
        }
        refreshCategories()
    }

    /**
     * 当分类数据变了 需要刷新
     */
    fun refreshAnalysis(bean: ScreenShotCategoryBean, isNeedAnaLysis:Boolean = false) {
        // An add-type entry links to category management instead of being a category, so
        // currentCategory stays unchanged.
        if (bean.isAddType) {
            // 管理分类页
            SchemeUtil.checkLoginGoActivity(context, "/store", PersonalSettingActivity::class.java)
            return
        }
        // 赋值当前type
        currentCategory = bean
        // Cached in the companion so that new instances restore this choice.
        cacheSceneShotBean = bean
        nameText.text = bean.name
        bean.emoji.let {
            if (it.isNullOrBlank()) {
                emojiView.visibility = GONE
            } else {
                emojiView.visibility = VISIBLE
                GlideUtils.loadImageView(context, it, emojiView)
            }
        }
        // When requested, the current image is re-analysed under the newly chosen category.
        if (isNeedAnaLysis) {
            uploadAnalysis(true)
        }
    }

    private fun fetchCategories() {
        val params = JsonUtils.getCommonParamJSONObject()
        // Posts the common parameters. An empty or null result and any error are ignored, leaving
        // categoryList empty so a later name tap retries.
        WZHttp.post<ArrayList<ScreenShotCategoryBean>>("https://keyboard-api.example/keyboard/screenshot/info")
            .upJson(params.toString())
            .execute(object : HttpCallBack<ArrayList<ScreenShotCategoryBean>>() {
                override fun onSuccess(data: ArrayList<ScreenShotCategoryBean>?) {
                    data?.let {
                        if (data.isNotEmpty()) {
                            categoryList.clear()
                            categoryList.addAll(it)
                            refreshCurrentAnalysis()
                        }
                    }

                }

                override fun onError(responseException: HttpResponseException) {
                }
            })
    }
}
