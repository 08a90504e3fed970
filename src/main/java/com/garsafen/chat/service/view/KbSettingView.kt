/*
 * Shows the keyboard's "more" panel as a full-size overlay on kbView. It lists setting entries
 * that loadSettings builds from whether the keyboard is virtual, from GlobalConfig flags and from
 * the current pinyin mode. A tap passes the debounce check and then goes to onSettingSelected. The
 * VIP and input-method entries are handled inside the keyboard. The tutorial and character-market
 * entries either open a scheme URL, when ActivityManager.hasActivity() is false, or hide the
 * keyboard and start an activity 50 ms later. The input-method chooser is added as a child of this
 * panel and reports back through inputMethodChoiceBack.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvKeyBoardSettingAdapter
import com.garsafen.chat.bean.KVSettingBean
import com.garsafen.chat.bean.SettingTypeEnum
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration
import com.valmetia.imemodule.keyboard.InputView
import com.valmetia.imemodule.prefs.AppPrefs

@SuppressLint("ViewConstructor")
class KbSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
    private val candidateBarView: CandidateBarView
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var backView: ImageView
    private lateinit var recyclerView: RecyclerView
    private val settingItems: MutableList<KVSettingBean> = mutableListOf()
    /**
     * Created at the start of initView, because initListener registers the item-click listener on
     * it.
     */
    private lateinit var adapter: KvKeyBoardSettingAdapter

    init {
        View.inflate(context, R.layout.keyboard_view_setting, this)
        kbView.addView(this)
        layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = kbView.mSkbRoot.height
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun initView() {
        adapter = KvKeyBoardSettingAdapter(ArrayList())
        backView = findViewById(R.id.iv_back)
        recyclerView = findViewById(R.id.rv_kb_setting)
        recyclerView.addItemDecoration(SpaceItemDecoration(dp2px(10), 4, dp2px(10)))
        initListener()
        setBackgroundResource(R.color.keyboard_view_color)
        loadSettings()
    }

    private fun dismissView() {
        kbView.removeView(this@KbSettingView)
    }

    private fun initListener() {
        setOnClickListener(this::ignoreClick)
        backView.setOnClickListener { dismissView() }
        adapter.setOnItemClickListener { _, _, position ->
            if (checkAntiShake(adapter.hashCode())) return@setOnItemClickListener
            val item = adapter.getItem(position)
            val t = item.type
            onSettingSelected(t)
        }
    }



    /**
     * Provides the subtitle for the switch-keyboard entry. Any value other than the three known
     * modes gets the same label as "t9_pinyin".
     */
    private fun currentInputModeName(): String {
        return when (AppPrefs.getInstance().internal.pinyinModeRime.value) {
            "t9_pinyin" -> "九宫格键盘"
            "stroke" -> "笔画键盘"
            "pinyin" -> "全拼键盘"
            else -> "九宫格键盘"
        }
    }

    /**
     * The adds below set the display order. For example, on a non-virtual keyboard with the
     * character market hidden and the subscribe button shown, the list is skin, tutorial, VIP,
     * switch keyboard. The list is cleared first so that a second call does not duplicate the
     * entries.
     */
    private fun loadSettings() {
        if (settingItems.isNotEmpty())settingItems.clear()
        // Logs a page-view trace on every load of the panel.
        TraceManager.trace(
            "键盘", "键盘_更多内容页面", false
        )
        settingItems.apply {
            if (!inputService.isVirtualKb()){
                add(
                    KVSettingBean(
                        "皮肤", R.mipmap.icon_keyboard_setting_keyboard_skin, SettingTypeEnum.KEYBOARD_SKIN, ""
                    )
                )
            }
            add(
                KVSettingBean(
                    "使用教程", R.mipmap.icon_keyboard_setting_use_course, SettingTypeEnum.USE_COURSE, ""
                )
            )
            if (GlobalConfig.showCharacter) {
                add(
                    KVSettingBean(
                        "人设市场", R.mipmap.icon_keyboard_setting_character_market, SettingTypeEnum.CHARACTER_MARKET, ""
                    )
                )
            }
            if (GlobalConfig.showSubscribeBtn()) {
                add(
                    KVSettingBean(
                        "成为会员", R.mipmap.icon_keyboard_setting_vip, SettingTypeEnum.BECOME_VIP, ""
                    )
                )
            }
            add(
                KVSettingBean(
                    "切换输入法",
                    R.mipmap.icon_keyboard_setting_twenty_six_key,
                    SettingTypeEnum.CHANGE_KEYBOARD,
                    currentInputModeName()
                )
            )
        }
        bindAdapter()
    }

    private fun onSettingSelected(type: SettingTypeEnum) {
        when (type) {
            SettingTypeEnum.BECOME_VIP -> {
                // Without user info the app is launched instead of the VIP view, and the panel
                // stays attached.
                if (GlobalConfig.userInfoIsEmpty()) {
                    SchemeUtil.launcherApp(context)
                } else {
                    inputService.switchVipSourceIsKey = false
                    inputService.showVipView(false)
                    kbView.removeView(this)
                    TraceManager.trace(
                        "键盘", "键盘_成为会员入口", true
                    )
                }
                return
            }

            SettingTypeEnum.CHANGE_KEYBOARD -> {
                // The chooser gets this panel as its owner, so it can call inputMethodChoiceBack
                // when it closes.
                val inputMethodChoiceView = KbInputMethodChoiceView(context, null, 0, inputService, kbView, this@KbSettingView)
                addView(inputMethodChoiceView)
                // addView gave the child this FrameLayout's params, so the cast is valid; they are
                // then stretched to cover the whole panel.
                inputMethodChoiceView.layoutParams = (inputMethodChoiceView.layoutParams as LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                return
            }

            else -> {

            }
        }
        // The VIP and switch-keyboard cases returned above, so only the remaining types reach this
        // branch.
        if (!ActivityManager.hasActivity()) {
            var actionUrl = ""
            when (type) {
                SettingTypeEnum.USE_COURSE -> {
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                    traceUseCourse()
                    // The URL combines a fixed scheme, the app's package name and a path for each
                    // entry.
                    actionUrl = "love_talk_kb://" + packageName + "/course"
                }
                SettingTypeEnum.CHARACTER_MARKET -> {
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                    traceCharacterMarket()
                    actionUrl = "love_talk_kb://" + packageName + "/store"
                }
                else -> {}
            }
            kbView.removeView(this)
            SchemeUtil.skipStart(actionUrl, context)

        } else {
            inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
            // The activity launch is posted 50 ms after the hide request instead of running in the
            // same call.
            recyclerView.postDelayed({
                handleSettingType(type)
            }, 50)
        }
    }

    private fun handleSettingType(ste: SettingTypeEnum?) {
        when (ste) {
            SettingTypeEnum.USE_COURSE -> {
                traceUseCourse()
                SchemeUtil.goActivity(context, TutorialsActivity::class.java)
            }

            SettingTypeEnum.CHARACTER_MARKET -> {
                traceCharacterMarket()
                SchemeUtil.goActivity(context, MainActivity::class.java)
                GlobalConfig.skipCharacterMarket()
                kbView.removeView(this)
            }

            else -> {}
        }
        // Every path through handleSettingType ends by removing the panel from the keyboard view.
        kbView.removeView(this)
    }

    /**
     * Sends two events tagged with the main keyboard page as the source: the entry tap with true,
     * then the tutorial page with false.
     */
    private fun traceUseCourse() {
        TraceManager.trace(
            "使用教程", "入口按钮", true, "主键盘页面"
        )
        TraceManager.trace(
            "使用教程", "主页面", false, "主键盘页面"
        )
    }

    /**
     * With onlyBack true the panel stays open under the closed chooser. Otherwise the candidate
     * bar is switched to the INPUTMETHOD view type and the panel is removed.
     */
    fun inputMethodChoiceBack(onlyBack: Boolean) {
        if (onlyBack) {
            //只返回
            return
        }
        candidateBarView.noticeChangeViewType(KbViewType.INPUTMETHOD)
        kbView.removeView(this)
    }

    /**
     * Sends the character-market entry tap with true, then the market home page with false, both
     * tagged with the more-content page.
     */
    private fun traceCharacterMarket() {
        TraceManager.trace(
            "键盘", "键盘_人设市场入口", true, "键盘_更多内容页"
        )
        TraceManager.trace(
            "键盘", "键盘_人设市场入口进人设市场主页", false, "键盘_更多内容页"
        )
    }

    private fun bindAdapter() {
        recyclerView.adapter = adapter
        // The adapter receives the settingItems list itself, which loadSettings clears and
        // refills.
        adapter.setNewInstance(settingItems)
    }

    private fun ignoreClick(view: View) {
        //非空，避免穿透
    }
}
