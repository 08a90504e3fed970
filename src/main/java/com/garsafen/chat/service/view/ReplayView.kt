/*
 * A keyboard panel that shows a list of reply items, a text area filled from the clipboard, and
 * delete, clear and send keys, all acting on the host InputService. On attach it sets the adapter,
 * loads the list from GlobalConfig or asks UserInfoManage for it, and wires listeners. Each time
 * the window becomes visible the list is refreshed again. The clipboard listener and the
 * repeating-delete Handler are set up during attach and removed on detach. Guides chain in order:
 * showGuideView copies text, scheduleGuide marks a pending guide, tryShowGuide retries until the
 * second row exists, then the send guide follows.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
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
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvReplayAdapter
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.service.model.ReplayModel
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.utils.CustomToast
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView

/**
 * 键盘-帮回
 */
@SuppressLint("ViewConstructor")
class ReplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once in init after inflating kb_layout_replay, and assigned there before any
     * listener can use them.
     */
    private val replyRecycler: RecyclerView
    private val parseContentView: RoundedTextView
    private val pasteView: RoundedTextView
    private val sendView: RoundedTextView
    private val deleteView: ImageView
    private val clearView: TextView

    /**
     * Kept so onDetachedFromWindow can unregister the exact listener object that bindListeners
     * added.
     */
    private var clipboardManager: ClipboardManager? = null
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    /**
     * Built in init from the keyboard view, the parse text view and the service. It handles taps
     * on ordinary rows and is told to cleanRequest on detach.
     */
    private lateinit var replayModel: ReplayModel

    /**
     * Time of the last ACTION_DOWN on the delete key. ACTION_UP compares against it to tell a tap
     * from a hold.
     */
    private var lastPressTime = 0L

    /**
     * 是否等待显示引导
     */
    private var pendingGuideShow = false

    /**
     * 获取 getChildAt(1) 并启动引导
     */
    fun tryShowGuide() {
        // Reached from scheduleGuide and from the adapter's guideShowListener, so it does nothing
        // unless a guide is pending.
        if (!pendingGuideShow) return
        try {
            // 先拿 child，再清除标志
            val child = replyRecycler.getChildAt(1)
            val bean = vpReplyAdapter.getItem(1)
            // Cleared only after both lookups succeed. If child is null, child!! throws into the
            // catch, which keeps the guide pending.
            pendingGuideShow = false
            // When the second guide step finishes, the second guideAutoReply entry, or an empty
            // string if it is absent, is committed as text, and then the send-key guide starts.
            guideView.showSecond(kbView.flGuideContainer, child!!, bean) {
                val guide = GlobalConfig.configBean?.guideAutoReply
                inputService.commitText( guide?.getOrNull(1).orEmpty())
                showSendGuide()
            }
        } catch (e: Exception) {
            // child 还没准备好，保持标志等下次再试
            pendingGuideShow = true
        }
    }

    /**
     * Rebuilt by refreshReplyList from GlobalConfig.keyboardInfoList, plus an optional trailing
     * "+" entry.
     */
    private val personalSettingList: MutableList<KeyboardInfoBean> by lazy { mutableListOf() }
    private val guideView: NewbieGuideKeyboardView by lazy { NewbieGuideKeyboardView() }
    private val vpReplyAdapter by lazy {
        KvReplayAdapter(arrayListOf())
    }

    init {
        View.inflate(context, R.layout.kb_layout_replay, this)

        parseContentView = findViewById(R.id.tv_replay_parse_content)
        pasteView = findViewById(R.id.tv_paste)

        replyRecycler = findViewById(R.id.rv_reply)
        replyRecycler.addItemDecoration(SpaceItemDecoration(dpToPx(6), 3, dpToPx(6)))
        replayModel = ReplayModel(kbView, parseContentView, inputService)
        sendView = findViewById(R.id.tv_send)
        deleteView = findViewById(R.id.iv_delete)
        clearView = findViewById(R.id.tv_clear)

        // 服务已启动时立即检查会员/弹窗
        if (InputService.hasStartInputView) {
            showNoFreeTimesDialog()
        }
        // 监听之后的键盘启动
        InputService.kbStartListener = {
            if (inputService.mKeyType == KbViewType.HELP_REPLAY) {
                showNoFreeTimesDialog()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TraceManager.trace("键盘", "帮回键盘页面")
        replyRecycler.adapter = vpReplyAdapter
        loadReplyData()
        // Runs on every attach. Detach removes the clipboard listener, so only one listener stays
        // registered at a time.
        bindListeners()
        // Retries the guide after 72 ms, which gives the rows time to be laid out so that
        // getChildAt(1) can be non-null.
        vpReplyAdapter.guideShowListener = {
            deleteView.postDelayed({
                tryShowGuide()
            }, 72)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            // 如果内存中的列表已经有数据，直接刷新
            val list = GlobalConfig.keyboardInfoList ?: arrayListOf()
            // An empty list in memory triggers a request only for a logged-in user. Otherwise the
            // current rows stay as they are.
            if (list.isEmpty()) {
                // 用户已登录才拉取数据，未登录不发请求
                if (!GlobalConfig.userInfoIsEmpty()) {
                    // Here the list is refreshed whatever the callback reports, unlike
                    // requestKeyboardInfo, which refreshes only on code 0.
                    UserInfoManage.getKeyboardInfo {
                        refreshReplyList()
                    }
                }
            } else {
                refreshReplyList()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (this::replayModel.isInitialized) {
            replayModel.cleanRequest()
        }
        // The handler runs on the main looper regardless of the view, so a delete that is still
        // repeating must be stopped here.
        if (handler.hasMessages(0)) handler.removeMessages(0)
        clipListener?.let { clipboardManager?.removePrimaryClipChangedListener(it) }
        clipListener = null
    }

    private fun loadReplyData() {
        // 优先使用内存中的数据，没有时再请求网络
        val config = GlobalConfig
        val list = config.keyboardInfoList ?: arrayListOf()
        if (list.isEmpty()) {
            // Unlike the visibility path, this request is made without checking whether user info
            // is present.
            requestKeyboardInfo()
        } else {
            refreshReplyList()
        }
    }

    private fun refreshReplyList() {
        try {
            val config = GlobalConfig
            val list = config.keyboardInfoList ?: arrayListOf()

            // The adapter is emptied before personalSettingList is cleared and refilled, and then
            // the same list instance is set again.
            vpReplyAdapter.setNewInstance(null)
            personalSettingList.clear()
            personalSettingList.addAll(list)

            // 根据配置决定是否添加角色加号item
            if (config.showCharacter ) {
                // A sentinel with id -1 and name "+" is appended last, and the touch handler
                // treats id -1 as the store entry. For example, 4 loaded items give 5 rows, and
                // the fifth is "+".
                val bean = KeyboardInfoBean()
                bean.id = -1
                bean.name = "+"
                personalSettingList.add(bean)
            }

            vpReplyAdapter.setNewInstance(personalSettingList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun showNoFreeTimesDialog() {
        val config = GlobalConfig
        // 检查用户是否为会员
        if (config.isVip) {
            // VIP users never see the dialog.
            return
        }
        // 没有次数或是会员已过期才弹窗
        if (config.speechFreeTimes() <= 0 || config.checkVipExpiration()) {
            val k = config.homeBean?.kbNoFreeTimes
            if (k != null && !k.productId.isNullOrBlank() && MMKVUtil.getInformation(
                    "key_new_bie_experience_showed",
                    false
                )
            ) {
                // Created only when free uses are at 0 or below or the membership check reports
                // expiry, kbNoFreeTimes has a non-blank productId, and the MMKV newbie flag is
                // true. The instance is not kept.
                KbNoFreeTimesDialog(context, kbView.flGuideContainer)
            }
        }
    }

    private fun requestKeyboardInfo() {
        UserInfoManage.getKeyboardInfo { code ->
            if (code == 0) {
                // 如果请求成功，刷新数据
                refreshReplyList()
            }
        }
    }

    /**
     * 将剪切板内容粘贴到解析区
     */
    private fun pasteClipboardContent() {
        val clipBoardContent = context.getClipBoardContent()
        // Empty or whitespace-only clipboard text shows a toast and keeps the previous parse text.
        if (clipBoardContent.isBlank()) {
            inputService.showToast("请先复制内容到剪切板")
            return
        }
        parseContentView.text = context.getClipBoardContent()
    }

    private fun bindListeners() {
        // A click listener makes the panel clickable, so it consumes taps that no child handles.
        setOnClickListener {}

        deleteView.setOnTouchListener { _, event ->
            val longPressTimeout: Int = ViewConfiguration.getLongPressTimeout()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastPressTime = System.currentTimeMillis()
                    // 连续删除
                    handler.sendEmptyMessageDelayed(0, longPressTimeout + 100L)
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }

                MotionEvent.ACTION_CANCEL -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    handler.removeMessages(0)
                }

                MotionEvent.ACTION_UP -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val now = System.currentTimeMillis()
                    // 取消连续删除
                    handler.removeMessages(0)
                    // A release before the first repeated delete counts as a tap and deletes one
                    // character. Longer holds rely on the handler's repeats.
                    if (now - lastPressTime < longPressTimeout + 100) {
                        InputUtil.delete(inputService)
                    }
                }
            }
            // Returning true consumes every event, so only this touch logic handles the key.
            true
        }
        clearView.setOnClickListener { inputService.cleanEdit() }
        sendView.setOnClickListener { inputService.sendEditContent() }
        // Taps are resolved by position. The row under the finger dims to half alpha for 72 ms,
        // and its adapter position picks the bean.
        replyRecycler.setOnTouchListener(RecycleOnTouchImpl { x: Float, y: Float ->
            val v = replyRecycler.findChildViewUnder(x, y)
            if (v != null) {
                if (vpReplyAdapter.data.isEmpty()) return@RecycleOnTouchImpl
                v.alpha = 0.5f
                v.postDelayed({ v.alpha = 1f }, 72L)
                val index = replyRecycler.getChildAdapterPosition(v)
                // A child without an adapter position yields -1, and that tap is ignored.
                if (index != -1) {
                    val bean = vpReplyAdapter.getItem(index)
                    // 点击+，跳转到人设市场
                    if (bean.id == -1) {
                        // Hides the keyboard, records two trace events and opens the store route
                        // instead of passing the tap to ReplayModel.
                        inputService.requestHideSelf(2)
                        TraceManager.trace("键盘", "键盘_人设市场入口", true,"帮回键盘页加号")
                        TraceManager.trace("键盘", "键盘_人设市场入口进人设市场主页", false,"帮回键盘页加号")
                        SchemeUtil.checkLoginGoActivity(context, "/store", PersonalSettingActivity::class.java)
                        return@RecycleOnTouchImpl
                    }
                    replayModel.itemOnClick(vpReplyAdapter, index, bean)
                }
            }
        })
        pasteView.setOnClickListener {
            // Pasting is disabled on the virtual keyboard. A hint toast appears only while the
            // parse area still shows its placeholder text.
            if (inputService.isVirtualKb()) {
                if (parseContentView.text == "点击粘贴Ta说的话") {
                    CustomToast.showShort("复制上方任意一句话再进行粘贴哦")
                }
                return@setOnClickListener
            }
            setParseContent()
        }
        parseContentView.setOnClickListener {
            // Same rule as the paste key, so tapping the parse area behaves the same way.
            if (inputService.isVirtualKb()) {
                if (parseContentView.text == "点击粘贴Ta说的话") {
                    CustomToast.showShort("复制上方任意一句话再进行粘贴哦")
                }
                return@setOnClickListener
            }
            setParseContent()
        }
        clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // On each clipboard change outside the virtual keyboard, the first clip item's text
        // replaces the parse text. Missing or empty text is ignored.
        val listener = ClipboardManager.OnPrimaryClipChangedListener {
            if (inputService.isVirtualKb()) return@OnPrimaryClipChangedListener
            val data = clipboardManager?.primaryClip
            if (data != null && data.itemCount > 0) {
                val content = data.getItemAt(0).text
                if (content == null || content.isEmpty()) return@OnPrimaryClipChangedListener
                parseContentView.text = content
            }
        }
        clipListener = listener
        clipboardManager?.addPrimaryClipChangedListener(listener)
    }

    /**
     * Set by showGuideView. It runs once and is then cleared, when the send guide sends.
     */
    private var guideFinishListener: (() -> Unit)? = null

    fun showGuideView(guideFinishListener: () -> Unit) {
        this.guideFinishListener = guideFinishListener
        // After 72 ms the first guideAutoReply entry, if non-blank, is copied to the clipboard,
        // and the clipboard listener may then fill the parse area. The guide is scheduled whether
        // or not anything was copied.
        parseContentView.postDelayed({
            val guide = GlobalConfig.configBean?.guideAutoReply
            val content = guide?.getOrNull(0).orEmpty()
            if (content.isNotBlank()) {
                context?.copyContentToClipBoard(content, false)
            }
            scheduleGuide()
        }, 72)
    }

    /**
     * 标记需要引导并尝试启动
     */
    fun scheduleGuide() {
        // Setting the flag first lets a failed attempt be retried later by the adapter's
        // guideShowListener.
        pendingGuideShow = true
        tryShowGuide()
    }

    private fun showSendGuide() {
        guideView.showSend(kbView.flGuideContainer, sendView) {
            inputService.mActivityGuideView?.remove()
            // Sending, the finish callback and the free-times check run only when the send key's
            // label is not blank. Removing the activity guide view happens in every case.
            if (sendView?.text.toString().isNotBlank()) {
                InputUtil.sendText(inputService)
                guideFinishListener?.invoke()
                guideFinishListener = null
                showNoFreeTimesDialog()
            }
        }
    }

    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // With no application, deletion works on the keyboard's own edit text, one character
            // per message every 45 ms until it is empty. An exception is printed and falls through
            // to the input-connection path below.
            if (inputService.application == null) {
                try {
                    val lenght = inputService.mInputView.editText?.text?.toString()?.length ?: 0
                    if (lenght > 0) {
                        InputUtil.delete(inputService)
                        sendEmptyMessageDelayed(0, 45)
                    }
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val ic = inputService.currentInputConnection
            // One character before the cursor is removed per message, repeating every 45 ms, so a
            // held key stops at the start of the text.
            if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))) {
                ic.deleteSurroundingText(1, 0)
                sendEmptyMessageDelayed(0, 45)
            }
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        // For example, 6 dp at density 2.75 gives 16.5, which is truncated to 16 px.
        return (dp * density).toInt()
    }

    /**
     * Entry point used by the paste key and the parse area. It forwards to pasteClipboardContent.
     */
    fun setParseContent() {
        pasteClipboardContent()
    }
}
