package com.garsafen.chat.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ReplayBean
import com.garsafen.chat.extend.getClipBoardContent
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration

/**
 * 智能回复分页视图适配器
 */
class KvReplayPageAdapter(
    /**
     * 列表数据
     */
    private val replayList: MutableList<KeyboardInfoBean>,
    /**
     * 软键盘输入服务
     */
    private val inputService: InputService,
    /**
     * 提示View
     */
    private val toastView: TextView,

    private val tvParseView: TextView
) : PagerAdapter() {
    /**
     * This is set in instantiateItem. Handling a click before any page exists would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Only one reply request may be in flight at a time, across all items.
     */
    private var requesting: Boolean = false

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Each page builds its own KvReplayAdapter over the shared replayList. Item positions
     * therefore index replayList directly.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        context = container.context
        val rcv = LayoutInflater.from(context)
            .inflate(R.layout.item_vp_recyclerview, container, false) as RecyclerView
        val replayAdapter = KvReplayAdapter(replayList)
        rcv.layoutManager = GridLayoutManager(rcv.context, 3, GridLayoutManager.VERTICAL, false)
        rcv.addItemDecoration(SpaceItemDecoration(dp2px(6), 3, dp2px(6)))
        rcv.adapter = replayAdapter
        replayAdapter.setOnItemClickListener { _, _, itemPosition ->
            val bean: KeyboardInfoBean = replayList[itemPosition]
            // The -1 entry hides the keyboard and opens the store through the login check. It
            // never sends a reply request.
            if (bean.id == -1) {
                inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                SchemeUtil.checkLoginGoActivity(
                    rcv.context,
                    "/store",
                    PersonalSettingActivity::class.java
                )
                return@setOnItemClickListener
            }
            handleReplayClick(replayAdapter, itemPosition, bean)
        }
        container.addView(rcv)
        return rcv
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        // There is only a single page, so instantiateItem runs once per ViewPager setup.
        return 1
    }

    /**
     * 智能回复点击事件
     */
    fun handleReplayClick(
        replayAdapter: KvReplayAdapter,
        itemPosition: Int,
        bean: KeyboardInfoBean
    ) {
        // Clicks made while a request is outstanding are ignored, not queued.
        if (requesting) {
            return
        }
        // 检查是否存在网络
        if (!isNetworkAvailable()) {
            InputUtil.showToast(toastView, "请检测网络连接")
        } else {
            // 检测登录
            if (GlobalConfig.intellectReplayCheck() && !GlobalConfig.isLogin()) {
                // If no activity is alive, login is opened through the app scheme instead of an
                // explicit intent.
                if (ActivityManager.hasActivity()) {
                    val intent = Intent(context, LoginActivity::class.java)
                    // The context comes from the keyboard's container, not an Activity, so
                    // starting an activity needs a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                } else {
                    SchemeUtil.skipStart("love_talk_kb://" + packageName + "/user_login", context)
                }
                return
            }
            var pasteText = tvParseView.text.toString()
            val clipBoard = context.getClipBoardContent()
            // The placeholder text counts as nothing pasted. A non-blank clipboard is required
            // even when the paste field already has text.
            if (clipBoard.isBlank() || pasteText == "点击粘贴Ta说的话") {
                InputUtil.showToast(toastView, "先复制TA说的话")
                return
            }
            // An empty paste field falls back to the clipboard contents.
            if (pasteText.isNullOrEmpty()) {
                pasteText = clipBoard
            }
            // 检测是否存在会员
            if (GlobalConfig.isVip()) {
                requestPasteReply(replayAdapter, itemPosition, pasteText, bean)
            } else {
                // 检测是否到期
                if (GlobalConfig.userBean?.isExpired == true) {
                    InputUtil.showToast(
                        toastView,
                        "您的会员已到期，可进行续订会员继续使用",
                        block = {
                            inputService.showVipView()
                        })
                    return
                }
                // 检测剩余免费发送次数
                val freeTimes = GlobalConfig.speechFreeTimes()
                // This only checks the locally cached count. The server can still answer 201 for
                // no free uses.
                if (freeTimes > 0) {
                    // 接口请求智能回复
                    requestPasteReply(replayAdapter, itemPosition, pasteText, bean)
                } else {
                    // 跳转会员界面
                    InputUtil.showToast(toastView, "无免费赠送次数", block = {
                        inputService.switchVipSourceIsKey = true
                        TrackUtil.onEvent("vip_homepage", "keyboard_zs")
                        inputService.showVipView()
                    })
                }
            }
        }
    }

    /**
     * 处理智能回复接口回调
     */
    fun handlePasteReply(name: String, code: Int, exception: Exception?, data: ReplayBean?) {
        // Server codes: 201 means no free uses left, 202 means membership expired, and 0 with data
        // means success. Anything else shows the exception message, or "网络异常" if there is none.
        if (code == 201) {
            InputUtil.showToast(toastView, "无免费赠送次数", block = {
                clickKeyboardSwitchSubscribe = true
                inputService.switchVipSourceIsKey = true
                inputService.showVipView()
            })
        } else if (code == 202) {
            InputUtil.showToast(toastView, "您的会员已到期，可进行续订会员继续使用", block = {
                clickKeyboardSwitchSubscribe = true
                inputService.showVipView()
            })
        } else if (code == 0 && data != null) {
            // The server's remaining free count replaces the cached one, so the next local check
            // in handleReplayClick uses it.
            GlobalConfig.getConfigBean()?.speechFreeTimes = data.free
            if (!TextUtils.isEmpty(data.speech)) {
                // The edit is cleared before the remaining field text is read. Only text still
                // present after clearing causes a newline to be inserted before the reply.
                inputService.cleanEdit()
                val content = InputUtil.getExtractText(inputService)?.text?.trim()
                // 输入框已有内容时先换行
                if (content != null && content.isNotEmpty()) {
                    inputService.commitText("\n")
                }
                inputService.commitText(data.speech)
            }
        } else {
            InputUtil.showToast(toastView, exception?.message ?: "网络异常")
        }
    }

    /**
     * 智能回复接口请求
     */
    fun requestPasteReply(
        replayAdapter: KvReplayAdapter,
        itemPosition: Int,
        pasteText: String,
        item: KeyboardInfoBean
    ) {
        val name = item.name
        // requesting and isLoading are set before the call and both cleared in the callback. A
        // callback that never arrives leaves further clicks blocked.
        requesting = true
        item.isLoading = true
        replayAdapter.notifyItemChanged(itemPosition)
        UserInfoManage.getPasteReply(pasteText, item.id) { code, exception, data ->
            requesting = false
            item.isLoading = false
            replayAdapter.notifyItemChanged(itemPosition)
            handlePasteReply(name, code, exception, data)
        }
    }
}
