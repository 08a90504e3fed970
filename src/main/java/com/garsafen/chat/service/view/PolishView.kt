/*
 * Provides the keyboard panel that takes text from the clipboard, sends it to PolishModel for
 * rewriting and lets the user insert one of the returned results into the edited text. The init
 * block inflates the layout, binds the views and builds the model, then wires listeners. It also
 * sets up a main-thread handler that repeats deletes while the delete key is held. Attaching the
 * view registers a clipboard listener and may show a one-time guide. Detaching cleans up the
 * model's request, unregisters the listener and empties the guide container. The companion flag
 * that records whether the guide was shown is shared by every instance.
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
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvPolishAdapter
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.PolishModel
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.ui.guide.NewbieGuideKeyboardView
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.PAGUtil
import com.garsafen.chat.view.EmptyView
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import org.libpag.PAGView

/**
 * Lint is suppressed because the constructor requires an InputService and an InputView, so the
 * view cannot be created from XML.
 */
@SuppressLint("ViewConstructor")
class PolishView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {

    // 引导视图
    private val guideView by lazy { NewbieGuideKeyboardView() }

    // 适配器 - 延迟初始化
    private val polishAdapter by lazy {
        KvPolishAdapter(
            ArrayList()
        )
    }

    lateinit var parseButton: RoundedTextView
    lateinit var parseContentView: RoundedTextView
    lateinit var recyclerView: RecyclerView
    lateinit var generateButton: RoundedTextView
    lateinit var emptyView: EmptyView
    lateinit var loadingLayout: RoundedFrameLayout
    lateinit var loadingView: PAGView
    lateinit var sendView: TextView
    lateinit var deleteView: ImageView
    lateinit var clearView: TextView

    lateinit var polishModel: PolishModel
    private lateinit var handler: Handler
    private var touchDownTime: Long = 0

    private var clipboardManager: ClipboardManager? = null
    private var clipChangedListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    init {
        inflate(context, R.layout.kb_layout_polish, this)
        parseButton = findViewById(R.id.tv_polish_parse)
        parseContentView = findViewById(R.id.tv_polish_parse_content)
        recyclerView = findViewById(R.id.rv_polish)
        generateButton = findViewById(R.id.tv_polish_generate)
        loadingLayout = findViewById(R.id.fl_loading)
        loadingView = findViewById(R.id.pag_loading)
        // 设置RecyclerView
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                dp2px(6),
                3,
                dp2px(6)
            )
        )
        // The model gets the content view as well as the services, so it can work with the text
        // shown there.
        polishModel = PolishModel(kbView, parseContentView, inputService)
        sendView = findViewById(R.id.tv_send)
        deleteView = findViewById(R.id.iv_delete)
        clearView = findViewById(R.id.tv_clear)
        initEmptyView()
        bindListeners()

        // 恢复新手引导状态
        if (!hasShowPolishGuide) {
            // 检查本地存储
            hasShowPolishGuide =
                MMKVUtil.getInformation("key_guide_polish_showed", false)
        }

        // 长按删除键时连续删除光标前的字符
        handler = object : Handler(Looper.getMainLooper()) {
            // Message 0 drives repeated deleting: the touch listener posts it first, and each run
            // posts it again while text remains.
            override fun handleMessage(msg: Message) {
                // With no application the handler returns without posting again, which ends the
                // repeat.
                inputService.application ?: return
                val ic = inputService.currentInputConnection
                if (!TextUtils.isEmpty(ic.getTextBeforeCursor(1, 0))) {
                    ic.deleteSurroundingText(1, 0)
                    // Deletes one character every 45 ms. It stops when nothing is left before the
                    // cursor, or when ACTION_UP or ACTION_CANCEL removes message 0.
                    sendEmptyMessageDelayed(0, 45)
                }
            }
        }
    }

    private fun bindListeners() {
        // An empty listener still makes the container clickable, so taps on its blank areas are
        // consumed here and do not reach views behind it.
        setOnClickListener {
        }
        deleteView.setOnTouchListener { _, event ->
            val longPressTime = ViewConfiguration.getLongPressTimeout().toLong()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = System.currentTimeMillis()
                    // The first repeat fires at the long-press timeout plus 100 ms. With a 500 ms
                    // timeout, holding the key deletes at 600 ms, then at 645 ms, 690 ms and so
                    // on.
                    handler.sendEmptyMessageDelayed(0, longPressTime + 100)
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_true)
                }

                MotionEvent.ACTION_UP -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    val touchUpTime = System.currentTimeMillis()
                    handler.removeMessages(0)
                    // A press released before the first repeated delete counts as a tap and
                    // deletes once. Longer presses leave deleting to the handler.
                    if (touchUpTime - touchDownTime < longPressTime + 100) {
                        // With a 500 ms timeout, a release at 300 ms is under 600 and deletes
                        // once. A release at 800 ms skips this, since the handler has already
                        // deleted.
                        InputUtil.delete(inputService)
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    deleteView.setBackgroundResource(R.drawable.bg_modifier_key_pressed_false)
                    handler.removeMessages(0)
                }
            }
            // Returning true consumes every event, so this listener also receives the later UP or
            // CANCEL that stop the repeat.
            true
        }
        clearView.setOnClickListener {
            inputService.cleanEdit()
        }
        sendView.setOnClickListener {
            inputService.sendEditContent()
        }

        // 点击粘贴按钮，将剪贴板中的内容填入
        parseButton.setOnClickListener {
            // 检查剪贴板是否有内容
            val clipboardContent = it.context.getClipBoardContent()
            // A blank clipboard leaves the current content unchanged and shows a toast.
            if (clipboardContent.isBlank()) {
                inputService.showToast("请先复制内容到剪切板")
                return@setOnClickListener
            }
            parseContentView.text = it.context.getClipBoardContent()
        }

        // 开始生成润色结果
        generateButton.setOnClickListener {
            // When checkAntiShake reports true for this view id, the click is dropped.
            if (checkAntiShake(it.id)) {
                return@setOnClickListener
            }
            val originCopy = parseContentView.text.toString()
            // Blank text, or text equal to this fixed literal, does not start a request and shows
            // a toast instead.
            if (originCopy.isNotBlank() && originCopy != "粘贴你想说的话帮你润色") {
                loadingLayout.visibility = VISIBLE
                PAGUtil.loading(loadingView)
                if (polishModel.isLoading()) {
                    return@setOnClickListener
                }
                // The callback hides the loading layer first, then acts on the code. 0 replaces
                // the list with the returned data. -100 and 1009 show nothing. Any other code
                // shows the server message, or a fallback text, for 2000 ms.
                polishModel.getPolishReply(originCopy) { code, msg, data ->
                    loadingLayout.visibility = GONE
                    PAGUtil.clean(loadingView)
                    when (code) {
                        0 -> {
                            polishAdapter.setNewInstance(data?.toMutableList())
                        }

                        -100, 1009 -> {
                            // 这些错误码不提示
                        }

                        else -> {
                            inputService.showToast(msg ?: "润色失败,请重试", 2000)
                        }
                    }

                }

            } else {
                inputService.showToast("请先粘贴内容")
            }
        }
        clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The listener is created here but only registered while the view is attached. Each new
        // non-empty clip replaces the content text.
        clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
            clipboardManager?.primaryClip?.let { clip ->
                if (clip.itemCount > 0) {
                    clip.getItemAt(0).text?.let {
                        if (it.isNotEmpty()) {
                            parseContentView.text = it
                        }
                    }
                }
            }
        }

        // A touch on a row dims that row to half alpha for 72 ms. If the adapter has data and the
        // row has a valid position, that row's text replaces the edited content.
        recyclerView.setOnTouchListener(
            RecycleOnTouchImpl(
            ){ x, y ->
                recyclerView.findChildViewUnder(x, y)?.let {
                    it.alpha = 0.5f
                    it.postDelayed({
                        it.alpha = 1f
                    }, 72)
                    if (polishAdapter.data.isEmpty()) {
                        return@let
                    }
                    val position = recyclerView.getChildAdapterPosition(it)
                    if (position != RecyclerView.NO_POSITION) {
                        inputService.replaceContentToEdit(polishAdapter.getItem(position))
                    }
                }
            }
        )
    }

    /**
     * The empty view is given to the adapter before the adapter is set on the list, so an empty
     * list shows it. Its loading state is dismissed and clicks on it are disabled.
     */
    private fun initEmptyView() {
        emptyView = EmptyView(recyclerView.context).apply {
            dismissLoading()
            setClickEnable(false)
            setEmptyIconSize(dp2px(100), dp2px(100))
        }
        polishAdapter.setEmptyView(emptyView)
        recyclerView.adapter = polishAdapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This pairs with the removal in onDetachedFromWindow, so the clipboard updates the
        // content only while the panel is on screen.
        clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
        // 帮润色键盘页面
        TraceManager.trace("键盘", "帮润色键盘页面")
        // 显示新手引导
        if (!hasShowPolishGuide) {
            // The flag is set before the guide is shown, so attaching again meanwhile does not
            // show it twice. The guide's callback then stores whether it was actually shown.
            hasShowPolishGuide = true
            kbView.flGuideContainer.removeAllViews()
            guideView.showPolishGuide(kbView.flGuideContainer) { shown ->
                hasShowPolishGuide = shown
            }
            return
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The model's request is cleaned up whenever the panel leaves the window.
        if (::polishModel.isInitialized) {
            polishModel.cleanRequest()
        }
        // 移除剪贴板监听器
        clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        // Clearing and hiding the shared guide container keeps a guide from staying over the
        // keyboard after this panel is gone.
        kbView.flGuideContainer.apply {
            removeAllViews()
            visibility = GONE
        }
    }

    /**
     * The flag lives in the companion object, so it holds across instances for the life of the
     * process. The init block fills it from MMKV only while it is still false.
     */
    companion object {
        // 是否已显示过润色引导
        var hasShowPolishGuide = false
    }
}
