/*
 * Runs a practice chat screen for trying the keyboard. Example questions from GlobalConfig fill
 * the list. Text the user sends becomes a right-side message, and after a delay a reply is added:
 * either the first example's content or a default text, always followed by an entry whose child
 * click calls InputUtil.toWechat. needCheckPermission decides whether the system input method or
 * the in-page VirtualKeyboard is used, and each keyboard path re-checks it. The shared flags
 * guideShowing and offerAlreadyShowed connect the one-time NewbieGuideView overlay, the send
 * handler and the special offer dialog.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialogEnum
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideTryOutAdapter
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.controller.PaySuccessDialogManager
import com.garsafen.chat.controller.SpecialPayAssist
import com.garsafen.chat.databinding.ActivityOpenKeyboardBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.virtual.VirtualKeyboard
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.InputUtil

//键盘体验页面的类，主要用于管理键盘的体验过程，以及虚拟键盘的使用
class GuideExperienceActivity : BaseActivity<ActivityOpenKeyboardBinding, GuideViewModel>() {

    // fromType表示用户从哪里跳转过来的，默认为0
    private var fromType = 0

    // offerAlreadyShowed表示是否显示过特殊优惠的对话框，默认为false
    private var offerAlreadyShowed = false

    // specialPayAssist用于处理特殊优惠的支付逻辑
    private lateinit var specialPayAssist: SpecialPayAssist

    // 存储样例问题的对象
    private var quesExampleBean: QuesExampleBean? = null
    // guideShowing表示引导显示，用于控制引导框。
    var guideShowing = false
    /**
     * Overlay created in showNewbieGuide and anchored on the first tip view; it stays null until
     * then, and toggleKeyboard, exitActivity, onPause and onResume remove it.
     */
    private var guideView: NewbieGuideView? = null

    //管理键盘的体验过程，以及虚拟键盘的使用
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        // 从Intent中获取from_type
        fromType = intent.getIntExtra("from_type", 0)
        // 如果from_type为102，初始化payAssist，并显示特殊优惠对话框
        if (fromType == GE_YPE_SUBSCRIBE_ACTIVITIES) {
            // specialPayAssist is lateinit and is assigned only here, so showSpecialOffer and its
            // dialog callbacks must run after this line; showSpecialOffer is called only on this
            // branch.
            specialPayAssist = SpecialPayAssist(this)
            showSpecialOffer()
        }
        // 埋点
        TraceManager.trace("体验键盘页面", "带欢迎内容页面", false)
        // 初始化适配器
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GuideExperienceActivity,
                LinearLayoutManager.VERTICAL, false)
            // First access to the lazy tryOutAdapter creates it here, before any data is added.
            adapter = tryOutAdapter
        }
        // 添加虚拟键盘视图
        addVirtualKeyboardView()
        // 检查键盘状态
        handleKeyboardStatus()
        // 切换至键盘样式
        toggleKeyboard()
        // 获取问题列表
        loadQuestionsList()
        // 设置界面监听器
        setViewListener()

        // appName comes from the imported base utility and is placed after the fixed prefix.
        mDataBinding.tvTitle.text = "体验$appName"
    }

    // 非会员时打开订阅页面
    fun openSubscribeActivitiesVip() {
        if (!GlobalConfig.isVip()) {
            SubscribeActivity.start(this, "体验键盘页面")
        }
    }

    // adapter用于管理问题列表的视图
    val tryOutAdapter: GuideTryOutAdapter by lazy { GuideTryOutAdapter() }
    /**
     * Created lazily and attached only in addVirtualKeyboardView when needCheckPermission is true;
     * on the system-keyboard path it is never given a container.
     */
    val virtualKeyboard: VirtualKeyboard by lazy { VirtualKeyboard() }

    // loadQuestionsList用于加载问题列表，并显示在适配器中
    fun loadQuestionsList() {
        // configBean may be null, so every access below is null-safe and a null config adds
        // nothing.
        val configBean = GlobalConfig.configBean
        // 如果问题列表不为空，初始化适配器
        if (!configBean?.quesExample.isNullOrEmpty()) {
            // 初始化首个问题
            quesExampleBean = configBean?.quesExample?.get(0)
            // 设置问题列表
            configBean?.quesExample?.toMutableList()?.apply {
                // Every item is first marked LEFT_ONE_MESSAGE, then the first item is overwritten
                // with TOP_MESSAGE; the reverse order would lose the TOP mark. toMutableList
                // copies the list but keeps the same item objects, so the marks also change the
                // config's items. Example: three examples become [TOP, LEFT, LEFT], the appended
                // entry makes the size 4, and the list scrolls to index 3.
                forEach {
                    it.messageType = QuesExampleBean.LEFT_ONE_MESSAGE
                }
                quesExampleBean?.messageType = QuesExampleBean.TOP_MESSAGE
            }?.let {
                tryOutAdapter.addData(it)
            }
            // 追加打开微信体验的条目
            appendAdapter()
            // 滚动到底部
            mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)
            // 初始化键盘
            toggleKeyboard()
        }
    }

    // 添加打开微信体验的条目
    fun appendAdapter() {
        // Adds the trailing entry that the send handler removes and re-adds around each exchange.
        val bean = QuesExampleBean()
        bean.messageType = QuesExampleBean.OPEN_WX_TRY
        tryOutAdapter.addData(bean)
    }

    /**
     * VIP users always get false. Otherwise the result is true when the IME is either not added or
     * not selected; for example, added but not selected gives true, so the virtual keyboard is
     * used.
     */
    fun needCheckPermission(): Boolean {

        if (GlobalConfig.isVip()) {
            return false
        }
        return !InputUtil.isSelectedInputMethod(this) || !InputUtil.isIMSAdded(this)
    }

    // 处理键盘状态，包括检查IMS是否添加和当前输入法是否被选中
    fun handleKeyboardStatus() {
        // A VIP whose IME is not fully set up is sent to GuidePermissionActivity and this screen
        // finishes; the return skips the focus handling below.
        if (GlobalConfig.isVip()) {
            if (!InputUtil.isIMSAdded(this) || !InputUtil.isSelectedInputMethod(this)) {
                // 如果IMS没有添加或当前输入法没有被选中，则跳转到权限引导界面
                GuidePermissionActivity.start(this)
                finish()
                return
            }
        }
        // Without the system IME, the field loses focus and the system keyboard is hidden so only
        // the virtual keyboard takes input.
        if (needCheckPermission()) {
            mDataBinding.etBottom.apply {
                clearFocus()
                this@GuideExperienceActivity.hideKeyBoard(this)
            }
        } else {
            try {
                // With the system IME in use, any virtual keyboard previously added to the
                // container is removed; failures are only printed.
                mDataBinding.flVirtualKbContainer.removeAllViews()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Allows the system keyboard on focus, then requests focus and shows the keyboard
            // explicitly.
            mDataBinding.etBottom.setShowSoftInputOnFocus(true)
            if (!mDataBinding.etBottom.hasFocus()) {
                mDataBinding.etBottom.requestFocus()
            }
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(mDataBinding.etBottom, InputMethodManager.SHOW_IMPLICIT)
        }
    }


    // virtualKeyboard用于管理虚拟键盘的视图
    fun addVirtualKeyboardView() {
        if (needCheckPermission()) {
            virtualKeyboard.apply {
                addKeyboardView(
                    this@GuideExperienceActivity,
                    mDataBinding.flVirtualKbContainer,
                    mDataBinding.etBottom
                )
            }
            // Clicking a message copies its content into the virtual keyboard; this listener is
            // set only on the virtual path.
            tryOutAdapter.msgClickListener = {
                //键盘粘贴内容
                virtualKeyboard.copyContentToKb(it)
            }
        }
    }

    /**
     * 切换至键盘样式
     */
    fun toggleKeyboard() {
        // 如果引导显示，则移除引导并记录已展示
        if (guideShowing) {
            // Closing an active overlay marks both guide keys as shown, so showNewbieGuide returns
            // early on later calls.
            guideView?.remove()
            MMKVUtil.setInformation("key_new_bie_experience_showed", true)
            MMKVUtil.setInformation("key_new_bie_my_keyboard_showed", true)
            InputService.inputServiceGlobal?.hideGuide()
        }
        TrackUtil.onEvent("guide", "shurufa")
        mDataBinding.etBottom.hint = "请粘贴问题后，选择回复方式"
        mDataBinding.recyclerView.visibility = View.VISIBLE
        // Runs on each toggleKeyboard call, which initView makes directly and also through
        // loadQuestionsList when examples exist.
        TrackUtil.onEventSC(true, "启用键盘体验页面", "切换输入法成功")
        // 在布局结束后显示新手引导
        showNewbieGuideOnLayoutCompleted()
    }

    /**
     * 设置界面监听器
     */
    private fun setViewListener() {
        // 设置响应监听器
        tryOutAdapter.setOnItemChildClickListener { _, view, _ ->
            if (checkAntiShake(view.id)) {
                // A click that checkAntiShake flags for this view id is ignored.
                return@setOnItemChildClickListener
            }
            InputService.inputServiceGlobal?.requestHideSelf(2)
            TraceManager.trace("体验键盘页面","打开微信按钮",true)
            // 跳转到微信
            InputUtil.toWechat(this)
        }
        // 设置输入框的输入类型
        mDataBinding.etBottom.imeOptions = EditorInfo.IME_ACTION_SEND
        // A plain text field with a send action, so the editor action below receives
        // IME_ACTION_SEND.
        mDataBinding.etBottom.inputType = InputType.TYPE_CLASS_TEXT
        // 设置输入框的编辑器操作监听器
        mDataBinding.etBottom.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) {
                // Returning false for other actions leaves them unconsumed so default handling
                // applies.
                return@setOnEditorActionListener false
            }
            // 获取输入框的文本内容
            val content = mDataBinding.etBottom.text
            // 创建新的消息对象
            val beanRight = QuesExampleBean().apply {
                messageType = QuesExampleBean.RIGHT_ONE_MESSAGE
            }
            // 去除开头、结尾的空白字符
            val tempContent = content.trim().toString()
            // Blank or whitespace-only input consumes the action and clears guideShowing, but adds
            // no message.
            if (tempContent.isEmpty()) {
                guideShowing = false
                return@setOnEditorActionListener true
            }

            if (tryOutAdapter.data.isNotEmpty()) {
                // The last item is normally the trailing entry from appendAdapter, so it is
                // replaced by the user's message and re-added after the reply. Example: [TOP,
                // LEFT, entry] becomes [TOP, LEFT, user text].
                tryOutAdapter.removeAt(tryOutAdapter.data.lastIndex)
            }

            beanRight.title = tempContent
            tryOutAdapter.addData(beanRight)
            // 滚动到底部
            mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)
            //清空输入框
            mDataBinding.etBottom.setText("")

            //延迟事件处理
            view.postDelayed({
                // Runs 700 ms later; any exception while building the reply is printed and the
                // rest of the reply is skipped.
                try {
                    // The first send while the guide is active gets the result tip instead of the
                    // normal reply; clearing the flag sends later messages to the normal branch.
                    if (guideShowing) {
                        guideShowing = false
                        val s = getString(R.string.str_experience_result_tip)
                        val beanLeft = QuesExampleBean().apply {
                            messageType = QuesExampleBean.LEFT_ONE_MESSAGE
                        }
                        beanLeft.title = s
                        tryOutAdapter.addData(beanLeft)
                        appendAdapter()
                        //滚动到底部
                        mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)
                        return@postDelayed
                    }
                    // 如果问题为空，则创建新的消息对象
                    if (quesExampleBean == null) {
                        val beanRight1 = QuesExampleBean().apply {
                            messageType = QuesExampleBean.TOP_MESSAGE
                        }
                        beanRight1.title = getString(R.string.str_experience_keyboard_default_reply,
                            appName)
                        beanRight1.prompt = "点击任意一个话术去粘贴，选择回复方式去试"
                        tryOutAdapter.addData(beanRight1)
                    } else {
                        val tips = quesExampleBean?.tips
                        tips?.size
                        // 创建新的消息对象
                        val beanLeft = QuesExampleBean()
                        // 设置消息的内容
                        beanLeft.prompt = quesExampleBean?.prompt
                        beanLeft.title = quesExampleBean?.title
                        beanLeft.tips = quesExampleBean?.tips
                        beanLeft.messageType = QuesExampleBean.LEFT_ONE_MESSAGE
                        tryOutAdapter.addData(beanLeft) // 添加到适配器
                    }
                    // 添加打开微信体验的条目
                    appendAdapter()
                    // 滚动到底部
                    mDataBinding.recyclerView.scrollToPosition(tryOutAdapter.data.size - 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 700L)
            return@setOnEditorActionListener true
        }
        // 设置返回按钮的点击监听器
        mDataBinding.ivBack.setOnClickListener {
            // Both trace events are sent before exitActivity runs.
            TraceManager.trace("体验键盘页面","带欢迎内容页面点返回按钮",true)
            TraceManager.trace("体验键盘页面","欢迎内容_返回_会员主页面")
            exitActivity()
        }
        // 设置查看教程的点击监听器
        mDataBinding.tvLookTutorials.setOnClickListener aa@{
            // Uses the label aa to return from this click lambda.
            if (checkAntiShake(it.id)) {
                return@aa
            }
            TutorialsActivity.start(this)
        }

    }

    // exitActivity用于处理用户退出页面的逻辑
    fun exitActivity() {
        //隐藏键盘
        hideKeyBoard(mDataBinding.etBottom)
        guideView?.remove()
        InputService.inputServiceGlobal?.finishKeyboardGuide()
        // 如果fromType为0，则跳转到首页
        when (fromType) {
            // fromType 0 starts MainActivity; 101 and GE_YPE_SUBSCRIBE_ACTIVITIES open the
            // subscribe page only for non-VIP users; any other value just finishes.
            0 -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                if (GlobalConfig.isVip()) {
                    openSubscribeActivitiesVip()
                }
            }
            101,GE_YPE_SUBSCRIBE_ACTIVITIES ->  openSubscribeActivitiesVip()
        }
        finish()
    }

    //引导显示新手引导
    fun showNewbieGuideOnLayoutCompleted() {
        // With an empty list there is nothing to anchor the guide to.
        if (tryOutAdapter.data.isEmpty()) {
            return
        }
        // If the guide was already seen, fromType 1 jumps straight to toWechat; setting it to -1
        // makes that jump happen only once.
        if (MMKVUtil.getInformation("key_new_bie_experience_showed", false)) {
            if (fromType == 1) {
                fromType = -1
                InputService.inputServiceGlobal?.requestHideSelf(2)
                InputUtil.toWechat(this)
            }
        } else {
            // Waits for the next global layout so the RecyclerView has child views for
            // showNewbieGuide to read; the listener removes itself so it runs once.
            mDataBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    showNewbieGuide()
                    mDataBinding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    // 未授权输入法时清除输入框焦点并隐藏键盘
    fun clearInputFocus() {
        if (needCheckPermission()) {
            mDataBinding.etBottom.clearFocus()
            hideKeyBoard(mDataBinding.etBottom)
        }
    }

    // showNewbieGuide用于显示新手引导的蒙层
    private fun showNewbieGuide()  {
        clearInputFocus()
        // When opened from the subscribe flow, the guide waits for the offer dialog; its callbacks
        // call this method again later.
        if (fromType == GE_YPE_SUBSCRIBE_ACTIVITIES && !offerAlreadyShowed) {
            return
        }
        // 键盘上的引导只展示一次
        var keyBoardShow = false

        if (MMKVUtil.getInformation("key_new_bie_experience_showed", false)) {
            return
        }
        if (guideShowing) {
            return
        }
        // Set before the view lookup, so toggleKeyboard and the send handler see the guide as
        // active.
        guideShowing = true
        if (tryOutAdapter.data.isEmpty()) {
            return
        }

        // pos ends at the last TOP_MESSAGE index; loadQuestionsList puts that item at 0.
        var pos = 0
        tryOutAdapter.data.forEachIndexed { index, exampleBean ->
            if (exampleBean.messageType == QuesExampleBean.TOP_MESSAGE) {
                pos = index
            }
        }

        val viewGroup: ViewGroup? =
            mDataBinding.recyclerView.getChildAt(pos)
                .findViewById<LinearLayout>(R.id.ll_tips)
        // The overlay targets the first child of the item's ll_tips layout; no overlay is built
        // when there are no tips.
        if (viewGroup != null && viewGroup.childCount != 0) {
            val view = viewGroup.getChildAt(0)
            guideView = NewbieGuideView(this@GuideExperienceActivity, view)
            // On the system-IME path, the input service shows stage 0 of the guide right away.
            if (!needCheckPermission()) {
                InputService.inputServiceGlobal?.showGuide(guideView, 0)
            }
            // The first callback clears guideShowing; the second shows the keyboard stage on the
            // virtual keyboard or through the input service, depending on needCheckPermission.
            guideView?.showExperienceGuide({
                guideShowing = false
            }, {
                if (!keyBoardShow) {
                    if (needCheckPermission()) {
                        virtualKeyboard.showGuide(guideView)
                    } else {
                        InputService.inputServiceGlobal?.showGuide(guideView, 1)
                    }
                    keyBoardShow = true
                }
            })
        }

    }

    // 设置状态栏并返回布局
    override fun getLayoutId(): Int {
        // The status bar font is set before the layout id is returned to the base class.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_open_keyboard
    }

    // onKeyDown用于处理用户按下返回键的事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is consumed and routed through exitActivity; all other keys return false.
            KeyEvent.KEYCODE_BACK -> return true.also { exitActivity() }
        }
        return false
    }

    // onPause用于处理Activity暂停的事件
    override fun onPause() {
        super.onPause()

        // Leaving the screen removes the overlay, drops focus on the virtual path and ends the
        // input service's keyboard guide.
        guideView?.remove()
        if (needCheckPermission()) {
            mDataBinding.etBottom.clearFocus()
        }
        InputService.inputServiceGlobal?.finishKeyboardGuide()
    }

    // onResume用于处理Activity恢复的事件
    override fun onResume() {
        super.onResume()
        // The IME may have been changed while the screen was paused, so the keyboard path is
        // re-checked; this may finish the screen for a VIP user.
        handleKeyboardStatus()
        if (!InputUtil.isSelectedInputMethod(this)) {
            if (guideShowing) {
                guideView?.remove()
            }
        }
    }

    // showSpecialOffer用于显示特殊优惠的对话框
    fun showSpecialOffer() {
        // Shown only for non-VIP users, when the offer has not been shown yet,
        // GlobalConfig.activitiesClose is set and homeBean has specialOfferActivitiesClose.
        if (!GlobalConfig.isVip()) {
            if (!offerAlreadyShowed && GlobalConfig.activitiesClose) {
                if (GlobalConfig.homeBean?.specialOfferActivitiesClose != null) {
                    // offerAlreadyShowed becomes true 300 ms later, not at once; showNewbieGuide
                    // returns early for this launch type until then.
                    mDataBinding.ivBack.postDelayed({
                        offerAlreadyShowed = true
                    }, 300)
                    NewSpecialOfferDialog.show(
                        this@GuideExperienceActivity,
                        specialPayAssist.paymentManager,
                        NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE,
                        {
                            // After a payment, the assist is released and the success dialog
                            // re-runs handleKeyboardStatus, which can take a new VIP user to the
                            // permission guide.
                            specialPayAssist.release()
                            logD(" _______________- *********************  paySuccessListener ")
                            PaySuccessDialogManager(
                                this@GuideExperienceActivity
                            ) {
                                handleKeyboardStatus()
                            }.showPaySuccess()
                        },
                        {
                            // The second callback shows the detainment step, then tries the newbie
                            // guide.
                            specialPayAssist.showPayDetainment {
                                showNewbieGuide()
                            }
                        },
                        {
                            // The third callback tries the newbie guide only when it receives
                            // true.
                            if (it) {
                                showNewbieGuide()
                            }
                        }
                    )
                    // Clearing the global flag stops the offer from showing again until the flag
                    // is set elsewhere.
                    GlobalConfig.activitiesClose = false
                }
            }
        }
    }

    companion object {
        //这些常量是用于表示不同的Intent传参的类型
        // 则表示用户是从购买页面跳转过来
        const val GE_YPE_SUBSCRIBE_ACTIVITIES = 102

        //start用于启动Activity
        fun start(context: Context?, fromType: Int = 0) {
            // A null context makes start do nothing.
            context ?: return
            val intent =
                Intent(context, GuideExperienceActivity::class.java).putExtra("from_type", fromType)
            context.startActivity(intent)
        }
    }
}
