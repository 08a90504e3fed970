/*
 * Builds the keyboard's candidate toolbar, a strip of tab labels with icon buttons beside it, and
 * swaps the matching content view into the content container of imView. The init block inflates
 * the layout, registers this bar with imView and binds click listeners. Tab clicks, attaching to a
 * window and some visibility events all lead into switchKeyType. switchKeyType stores the type in
 * the shared companion fields and in inputService, restyles the tabs, and then shows either a
 * login view or the tab's content through showContentView. Content views are built once per type
 * and kept in viewCache, and sizes are computed once per attach, on the first global layout.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.extend.isFoldableExpanded
import com.garsafen.chat.service.InputService
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.TriangleView
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.keyboard.KeyboardManager
import com.valmetia.imemodule.singleton.EnvironmentSingleton
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Needs inputService and imView as constructor arguments, so it is created from code; the
 * secondary constructors only supply null attrs and a zero defStyleAttr.
 */
@SuppressLint("ViewConstructor")
class CandidateBarView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val imView: InputView
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * These live in the companion, so the selection outlasts any one instance of the bar.
     * lastKeyType only ever holds one of the four tab types, so the keyboard toggle can return to
     * it from INPUTMETHOD.
     */
    companion object {
        var currentKeyType: KbViewType = KbViewType.HELP_REPLAY
        var lastKeyType: KbViewType = KbViewType.HELP_REPLAY
    }

    /**
     * Kept in a field so the listener lambda can unregister itself after its first call.
     */
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Keyed by KbViewType.name, so going back to a tab re-adds its existing view instead of
     * building a new one.
     */
    private val viewCache: HashMap<String, View> = HashMap()

    private lateinit var rlContainer: RelativeLayout
    private lateinit var helpReplayLayout: RoundedLinearLayout
    private lateinit var switchSettingView: ImageView
    private lateinit var changeImView: ImageView
    private lateinit var kbIntimacyLayout: FrameLayout
    private lateinit var heartPag: PAGView
    private lateinit var intimacyTextView: TextView
    private lateinit var showInputMethodView: ImageView
    private lateinit var replyTextView: TextView
    private lateinit var prologueTextView: TextView
    private lateinit var screenShotTabView: TextView
    private lateinit var line1View: View
    private lateinit var line2View: View
    private lateinit var tabSelectedLabel: ImageView

    /**
     * Acts only while the reply tab is selected and its ReplayView is already cached; when
     * showGuideView invokes the callback, a trace event is recorded and the bubble chain starts.
     */
    fun refreshGuideView() {
        if (currentKeyType == KbViewType.HELP_REPLAY) {
            val view = viewCache[currentKeyType.name]
            if (view != null && view is ReplayView) {
                view.showGuideView {
                    TraceManager.trace(
                        "\u952e\u76d8\u5185\u622a\u56fe\u5e2e\u56de",
                        "\u6c14\u6ce1\u5f15\u5bfc"
                    )
                    showGlobeBubble()
                }
            }
        }
    }

    constructor(
        context: Context,
        inputService: InputService,
        imView: InputView
    ) : this(context, null, inputService, imView)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        inputService: InputService,
        imView: InputView
    ) : this(context, attrs, 0, inputService, imView)

    init {
        inflate(context, R.layout.include_candidates_view, this)
        imView.addCandidateToolBarView(this)
        // This cast expects this view to carry LinearLayout.LayoutParams once
        // addCandidateToolBarView has run; any other type, or null, throws during construction.
        val layoutParams = layoutParams as LinearLayout.LayoutParams
        layoutParams.height = LayoutParams.MATCH_PARENT
        setLayoutParams(layoutParams)
        rlContainer = findViewById(R.id.rl_container)
        helpReplayLayout = findViewById(R.id.ll_help_reply)
        switchSettingView = findViewById(R.id.iv_switch_setting)
        changeImView = findViewById(R.id.iv_change_im)
        kbIntimacyLayout = findViewById(R.id.fl_kb_intimacy)
        heartPag = findViewById(R.id.pag_kb_heart)
        intimacyTextView = findViewById(R.id.tv_to_intimacy)
        showInputMethodView = findViewById(R.id.iv_show_input_method_view)
        replyTextView = findViewById(R.id.tv_reply)
        prologueTextView = findViewById(R.id.tv_prologue)
        screenShotTabView = findViewById(R.id.tv_tab_screen_shot)
        line1View = findViewById(R.id.vw_line1)
        line2View = findViewById(R.id.vw_line2)
        tabSelectedLabel = findViewById(R.id.iv_tab_selected_label)

        bindClickListeners()
    }

    /**
     * 控件绑定监听
     */
    private fun bindClickListeners() {
        // Constructs a KbSettingView and passes this bar to it; unlike the tab labels, no
        // anti-shake check guards this click.
        switchSettingView.setOnClickListener {
            KbSettingView(context, null, 0, inputService, imView, this)
        }

        replyTextView.setOnClickListener {
            // When checkAntiShake(id, 500) returns true, the tap is dropped. Tapping the reply tab
            // again while it is selected is also ignored, whereas the other tabs rebuild their
            // container on every accepted tap.
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            if (currentKeyType == KbViewType.HELP_REPLAY) return@setOnClickListener
            switchKeyType(KbViewType.HELP_REPLAY)
        }

        prologueTextView.setOnClickListener {
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            switchKeyType(KbViewType.HELP_PROLOGUE)
        }

        screenShotTabView.setOnClickListener {
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            switchKeyType(KbViewType.SCREEN_SHOT_REPLAY)
        }

        findViewById<View>(R.id.tv_polish).setOnClickListener {
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            switchKeyType(KbViewType.HELP_POLISH)
        }

        changeImView.setOnClickListener {
            // 显示输入法
            InputUtil.showInputMethod(context)
        }

        kbIntimacyLayout.setOnClickListener {
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            // With no user info, the tap opens the app through SchemeUtil instead of constructing
            // KbIntimacyView.
            if (GlobalConfig.userInfoIsEmpty()) {
                SchemeUtil.launcherApp(context)
                return@setOnClickListener
            }
            KbIntimacyView(context, null, 0, inputService, imView, this)
        }

        showInputMethodView.setOnClickListener {
            // Toggles between typing and tab content. A GONE container means the keyboard is
            // showing, so the tap returns to lastKeyType; otherwise it switches to INPUTMETHOD,
            // which hides the container.
            if (imView.flContentContainer.visibility == GONE) {
                switchKeyType(lastKeyType)
                return@setOnClickListener
            }
            switchKeyType(KbViewType.INPUTMETHOD)
            return@setOnClickListener
        }
    }

    /**
     * 亲密度通知
     */
    fun intimacyNotify() {
        updateIntimacy()
    }

    /**
     * 更新视图渲染
     */
    private fun updateLayout() {
        //间距
        var margin = dp2px(4)
        // The tab strip's height becomes 70% of heightForCandidates, so 100 px gives 70 px. The
        // free width below uses widths from the layout pass that triggered this call.
        val params = this.helpReplayLayout.layoutParams as RelativeLayout.LayoutParams
        params.height = (EnvironmentSingleton.instance.heightForCandidates * 0.7).toInt()
        this.helpReplayLayout.layoutParams = params
        var fullMinusMinWidth = rlContainer.width - helpReplayLayout.width - switchSettingView.width

        // Icons start at 31 dp square, and there are three of them. A virtual keyboard hides the
        // globe icon, which leaves two.
        var shotViewSize = dp2px(31)
        var shotViewCount = 3
        //不显示切换键盘icon
        if (inputService.isVirtualKb()) {
            shotViewCount--
            changeImView.visibility = GONE
        }
        //折叠态
        if (!isFoldableExpanded()) {
            // Applies only when the device is not unfolded. Worked example at density 2 with three
            // icons and 324 px free: the margin is 8, the free width becomes 300, and the width is
            // (300-24)/3 = 92. Since 92 > 62, the margin grows to (300-186)/3 = 38; a width of 62
            // or less would instead become the icon size.
            fullMinusMinWidth -= margin * 3
            //视图默认宽度=(总宽度-间距)/3
            val shotViewWidth = (fullMinusMinWidth - margin * shotViewCount) / 3
            if (shotViewWidth > shotViewSize) {
                //增大间距
                margin =
                    (fullMinusMinWidth - shotViewSize * shotViewCount) / 3
            } else {
                //增大视图尺寸
                shotViewSize = shotViewWidth
            }
        }

        // The keyboard-toggle icon gets a margin on both sides, while the globe and intimacy icons
        // get only a right margin. The globe icon is resized only while it is visible.
        setLayoutMargins(
            showInputMethodView,
            shotViewSize,
            shotViewSize,
            margin,
            margin
        )
        if (changeImView.visibility == VISIBLE) {
            setLayoutMargins(
                changeImView,
                shotViewSize,
                shotViewSize,
                0,
                margin
            )
        }
        setLayoutMargins(
            kbIntimacyLayout,
            shotViewSize,
            shotViewSize,
            0,
            margin
        )
        // Places each divider 12 dp right of the first and second tab labels, then calls
        // switchKeyType again so the selection marker uses laid-out coordinates. Any exception
        // here, such as a missing child, is printed and the step is skipped.
        try {
            val replyTextView = helpReplayLayout.getChildAt(0)
            val choseTextView = helpReplayLayout.getChildAt(1)
            val line1LP = line1View.layoutParams as RelativeLayout.LayoutParams
            line1LP.leftMargin = replyTextView.left + replyTextView.measuredWidth + dp2px(12)
            line1View.layoutParams = line1LP
            val line2LP = line2View.layoutParams as RelativeLayout.LayoutParams
            line2LP.leftMargin = choseTextView.left + choseTextView.measuredWidth + dp2px(12)
            line2View.layoutParams = line2LP
            switchKeyType(currentKeyType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 切换视图类型
     */
    fun noticeChangeViewType(keyType: KbViewType) {
        // Lets other views change tabs through the same path as a tab click, but without the
        // anti-shake check.
        switchKeyType(keyType)
    }


    /**
     * 更新亲密度
     */
    private fun updateIntimacy() {
        val userIntimacy = GlobalConfig.getUserIntimacy()
        intimacyTextView.text = "$userIntimacy%"
        var filePath = "love_10.pag"
        // The file is chosen by tens, using integer division: 10 or less loads love_10.pag, 57
        // gives 5 and love_50.pag, and 100 gives love_100.pag. The composition is reloaded on
        // every call.
        if (userIntimacy > 10) {
            filePath = "love_" + userIntimacy / 10 + "0.pag"
        }
        heartPag.setComposition(PAGFile.Load(heartPag.context.assets, filePath))
        heartPag.setScaleMode(3)
        heartPag.setRepeatCount(-1)
        heartPag.play()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //监听布局变化
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateLayout()
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        updateIntimacy()
        switchKeyType(currentKeyType)
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Called when this view or an ancestor changes visibility, so the heart animation reloads
        // whenever the bar becomes visible again.
        if (visibility == VISIBLE) {
            updateIntimacy()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            try {
                val childView = imView.flContentContainer.getChildAt(0)
                if (childView != null) {
                    // When the window becomes visible and a user bean exists while the container
                    // still shows EmptyLoginView, the current tab is rebuilt so its content
                    // replaces the login prompt.
                    if (GlobalConfig.getUserBean() != null && childView is EmptyLoginView) {
                        switchKeyType(currentKeyType)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //显示切换键盘气泡
    fun showGlobeBubble() {
        // On a virtual keyboard the globe icon is hidden, so only the second bubble shows.
        // Otherwise the globe hint shows first, and the second bubble follows when the first is
        // removed.
        if (inputService.isVirtualKb()) {
            showDeepseekBubble()
        } else {
            showBubble(changeImView, "\u70b9\u51fb\u5c0f\u5730\u7403\u56fe\u6807\u5207\u6362\u81f3\u5176\u4ed6\u8f93\u5165\u6cd5", -dp2px(30), dismissCallBack = {
                //显示deepseek气泡
                showDeepseekBubble()
            })
        }
    }

    //显示deepseek气泡
    private fun showDeepseekBubble() {
        // Anchored to child index 2 of the tab strip, which switchKeyType treats as the screenshot
        // tab, with its content box inset 80 dp from the right.
        showBubble(helpReplayLayout.getChildAt(2),"\u4f7f\u7528Deepseek\u6a21\u578b\uff0c\u56de\u590d\u8d28\u91cf\u63d0\u5347100%",-dp2px(80))
    }

    //显示自定义气泡
    private fun showBubble(target: View, content: String, rightMargin: Int, dismissCallBack:(()->Unit)? = null) {
        // The bubble is added to the parent of imView's content container, with its top margin set
        // to this bar's measured height minus 12 dp. Any exception, such as that parent not being
        // a RelativeLayout, is printed.
        try {
            val parentView = imView.flContentContainer.parent as RelativeLayout
            val bubbleView =  LayoutInflater.from(context).inflate(R.layout.keyboard_screen_shot_bubble, null)
            val triangleView  = bubbleView.findViewById<TriangleView>(R.id.vw_triangle)
            val contentView = bubbleView.findViewById<FrameLayout>(R.id.fl_bubble_content)
            val contentTextView = bubbleView.findViewById<TextView>(R.id.tv_bubble_content)
            //获取视图对应的坐标
            val location = IntArray(2)
            target.getLocationInWindow(location)
            val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = this.measuredHeight - dp2px(12)
            //添加视图到父视图中
            parentView.addView(bubbleView, layoutParams)

            //设置三角形位置
            val triangleViewLayoutParams = triangleView.layoutParams as RelativeLayout.LayoutParams
            // Centres the triangle on the target from its window x coordinate. At density 2, with
            // x = 300 and width 60, this gives 300 + 30 - 12 = 318.
            triangleViewLayoutParams.leftMargin = location[0] +  target.width / 2 - dp2px(6)
            triangleView.layoutParams = triangleViewLayoutParams
            //设置包裹布局位置
            val contentViewLayoutParams = contentView.layoutParams as RelativeLayout.LayoutParams
            contentViewLayoutParams.rightMargin = rightMargin
            contentView.layoutParams = contentViewLayoutParams
            //设置内容
            contentTextView.text = content
            //定时器移除弹窗
            intimacyTextView.postDelayed({
                // Runs 3000 ms after posting, through intimacyTextView's handler. It removes the
                // bubble and then invokes the callback, which is how the bubble chain advances.
                parentView.removeView(bubbleView)
                dismissCallBack?.invoke()
            }, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置Margins
     */
    private fun setLayoutMargins(
        view: View,
        width: Int,
        height: Int,
        leftMargin: Int,
        rightMargin: Int
    ) {
        // Requires the view's parent to be a RelativeLayout. Assigning layoutParams back requests
        // a new layout pass.
        val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        layoutParams.leftMargin = leftMargin
        layoutParams.rightMargin = rightMargin
        view.layoutParams = layoutParams
    }

    /**
     * 切换键盘类型
     */
    @SuppressLint("SetTextI18n")
    private fun switchKeyType(keyType: KbViewType) {
        // The steps run in this order: store the type in both holders, clear the container, hide
        // the keyboard view, reset the toggle icon and clear candidates, restyle the tabs, check
        // login, and finally load the content.
        currentKeyType = keyType
        imView.flContentContainer.removeAllViews()
        inputService.mKeyType = keyType

        // Every type except INPUTMETHOD makes the container visible; the INPUTMETHOD branch below
        // hides it.
        if (keyType != KbViewType.INPUTMETHOD) {
            imView.flContentContainer.visibility = VISIBLE
        }

        imView.hideInputMethodView()
        showInputMethodView.setImageResource(R.mipmap.icon_keyboard_user_keyboard_normal)
        KeyboardManager.getInstance().cleanCandidate()
        tabSelectedLabel.visibility = GONE
        //判断选中的 TextView
        var selectedIndex = -1
        // selectedIndex matches each label's child position in helpReplayLayout (0 reply, 1
        // prologue, 2 screenshot, 3 polish). INPUTMETHOD, or any other type, keeps -1, so no label
        // is highlighted and no content loads.
        if (currentKeyType == KbViewType.HELP_REPLAY) {
            selectedIndex = 0
            lastKeyType = KbViewType.HELP_REPLAY
            currentKeyType = KbViewType.HELP_REPLAY
        } else if (currentKeyType == KbViewType.HELP_PROLOGUE) {
            selectedIndex = 1
            lastKeyType = KbViewType.HELP_PROLOGUE
            currentKeyType = KbViewType.HELP_PROLOGUE
        } else if (currentKeyType == KbViewType.SCREEN_SHOT_REPLAY) {
            selectedIndex = 2
            lastKeyType = KbViewType.SCREEN_SHOT_REPLAY
            currentKeyType = KbViewType.SCREEN_SHOT_REPLAY
        } else if (currentKeyType == KbViewType.HELP_POLISH) {
            selectedIndex = 3
            lastKeyType = KbViewType.HELP_POLISH
        } else if (currentKeyType == KbViewType.INPUTMETHOD) {
            imView.showInputMethodView()
            showInputMethodView.setImageResource(R.mipmap.icon_keyboard_user_keyboard_selected)
            imView.flContentContainer.visibility = GONE
            imView.flContentContainer.removeAllViews()
            currentKeyType = KbViewType.INPUTMETHOD
            selectedIndex = -1
        }
        //遍历所有 TextView，设置选中状态
        for (index in 0 until helpReplayLayout.childCount) {
            // Every child of the strip is cast to TextView. The selected label gets the highlight
            // colour and the marker, and all other labels turn grey.
            val textView = helpReplayLayout.getChildAt(index) as TextView
            if (index == selectedIndex) {
                textView.setTextColor(helpReplayLayout.resources.getColor(R.color.keyboard_help_select_color))
                //移动标记位置
                val tabSelectedLabelLP =
                    tabSelectedLabel.layoutParams as RelativeLayout.LayoutParams
                // Uses left and width from the last layout. Before the first layout both are 0,
                // which is why updateLayout calls switchKeyType once more.
                tabSelectedLabelLP.leftMargin = textView.left + textView.width
                tabSelectedLabel.layoutParams = tabSelectedLabelLP
                tabSelectedLabel.visibility = VISIBLE
            } else {
                textView.setTextColor(Color.parseColor("#FF999999"))
            }
        }
        //未登录显示登录界面
        if (GlobalConfig.userInfoIsEmpty()) {
            // Without user info, the login view replaces the content and viewCache is left
            // untouched. After the INPUTMETHOD branch, the container stays GONE even with the
            // login view inside it.
            imView.flContentContainer.removeAllViews()
            imView.flContentContainer.addView(EmptyLoginView(context))
            return
        }
        //未显示输入法视图 加载对应界面
        if (selectedIndex != -1) {
            showContentView()
        }
    }

    /**
     * 显示内容视图
     */
    private fun showContentView() {
        // Reuses the cached view or builds one for the current type. Types without a view class
        // yield null, which leaves the container empty, and a view is cached only once it has been
        // added.
        var contentView: View? = viewCache[currentKeyType.name]
        if (null == contentView) {
            contentView = when (currentKeyType) {
                KbViewType.HELP_REPLAY -> ReplayView(context, null, 0, inputService, imView)
                KbViewType.HELP_PROLOGUE -> PrologueView(context, null, 0, inputService, imView)
                KbViewType.SCREEN_SHOT_REPLAY -> ScreenShotReplayView(context, null, 0, inputService, imView)
                KbViewType.HELP_POLISH -> PolishView(context, null, 0, inputService, imView)
                else -> null
            }
        }
        imView.flContentContainer.removeAllViews()
        contentView?.let {
            imView.flContentContainer.addView(it)
            viewCache[currentKeyType.name] = it
        }
    }

    /**
     * 重置显示视图 HELP_REPLAY
     */
    fun resetKeyType() {
        // Changes only the shared field; the tabs and container follow on the next switchKeyType,
        // such as the one run in onAttachedToWindow.
        currentKeyType = KbViewType.HELP_REPLAY
    }
}
