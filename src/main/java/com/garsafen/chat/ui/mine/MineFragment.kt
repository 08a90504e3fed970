/*
 * Renders the "mine" profile tab: user avatar, name and id, VIP status and perks, notification
 * switch and entry rows to other screens, all read from the shared GlobalConfig state. One-time
 * setup runs in the first-visible hook, which binds every click handler. onResume re-reads config
 * each time: user info first, then VIP banner visibility and the perk list, then the VIP entrance
 * and newbie-gift flags, so the later step decides the final showNewbieGift value. Clicks go
 * through onClick, which filters repeat taps and then dispatches on view id to activities, dialogs
 * or tracking.
 */
package com.garsafen.chat.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.setMobileLoginEntrance
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentMineBinding
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.extend.goOnLineService
import com.garsafen.chat.extend.hasNoticePermission
import com.garsafen.chat.ui.AboutActivity
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.feedback.FeedBackActivity
import com.garsafen.chat.ui.keyboardsetting.KeyboardSettingNewActivity
import com.garsafen.chat.ui.screenshot.ScreenShotDemoActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.AutoLinearLayout

/**
 * Acts as the click listener for most of its own views, so each id handled in onClick must also be
 * registered in bindClickListeners.
 */
class MineFragment : BaseLazyFragment<FragmentMineBinding, BaseViewModel<*>>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.fragment_mine

    companion object {
        fun getInstance(): Fragment = MineFragment()
    }

    /**
     * 更新通知开关状态
     */
    fun updateNotificationSwitch() {
        // Called from onViewCreated and again on every resume through refreshUserInfo, so the
        // switch catches up after the user returns from the system notification settings.
        mDataBinding.switchNotification.isChecked = context.hasNoticePermission()
    }

    /**
     * 直接跳转通知设置页
     */
    fun openNotificationSettings() {
        // If starting the notification settings screen throws, the catch opens the app's details
        // screen instead, so the user still lands somewhere they can change permissions.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // From Android O the package goes in the platform's app-package extra; older versions
            // get the "app_package" key instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", context?.applicationInfo?.uid)
            } else {
                intent.putExtra("app_package", packageName)
            }
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        } catch (e: Exception) {
            // 如果直接跳转失败，则回退到应用详情页
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }

    /**
     * 初始化点击事件
     */
    private fun bindClickListeners() {
        // Each of these views routes to onClick; the notification row and the user id below use
        // their own lambdas and so never reach the anti-shake check there.
        arrayOf(
            mDataBinding.clTopVip,
            mDataBinding.clNewWelfare,
            mDataBinding.ivVipCard,
            mDataBinding.ivSetting,
            mDataBinding.tvOpenVip,
            mDataBinding.flKbPreSet,
            mDataBinding.flOnlineService,
            mDataBinding.flFeedback,
            mDataBinding.rlLike,
            mDataBinding.rlCollect,
            mDataBinding.ivUserAvatar,
            mDataBinding.tvUserName,
            mDataBinding.autoPermissionDesc,
            mDataBinding.rlPrivacyAgreement,
            mDataBinding.rlAboutKeyboard,
            mDataBinding.flScreenshot
        ).forEach { it.setOnClickListener(this) }
        // 通知权限启用布局 - 可点击
        mDataBinding.vwNotification.setOnClickListener {
            // 直接跳转到通知设置页
            openNotificationSettings()
        }
        // 点击复制用户ID
        mDataBinding.tvUserId.setOnClickListener {
            // Copies whatever the id label shows, which is empty text for a guest, since
            // refreshUserInfo clears it when there is no user bean.
            it.context.copyContentToClipBoard(mDataBinding.tvUserId.text.toString(), true)
        }
    }

    /**
     * 刷新用户信息，区分游客和登录用户展示对应信息
     */
    private fun refreshUserInfo() {
        // 更新通知开关状态
        updateNotificationSwitch()
        // 检查通知开关是否显示
        val notificationVisibility = mDataBinding.rlNotification.visibility
        val config = GlobalConfig
        // A null bean stands for a guest; the avatar falls to the gender-based default below.
        val userBean = config.getUserBean()
        val avatar = userBean?.avatar
        // 设置用户头像，空头像时区分性别显示默认头像
        if (!avatar.isNullOrBlank()) {
            GlideUtils.loadImageView(requireContext(), avatar, mDataBinding.ivUserAvatar)
        } else {
            val defaultAvatarRes = if (config.isMale()) {
                R.mipmap.icon_mine_male_avatar
            } else {
                R.mipmap.icon_mine_female_avatar
            }
            mDataBinding.ivUserAvatar.setImageResource(defaultAvatarRes)
        }
        // Fires on every refresh, which means on every resume and again after a successful login
        // from the dialog.
        TrackUtil.onEvent("wode","wode_page")
        // 用户昵称，未登录时默认显示“游客”
        mDataBinding.tvUserName.text = config.getUserBean()?.nickName ?: "游客"
        // 默认显示开通vip按钮
        mDataBinding.btnOpenVip.visibility = android.view.View.VISIBLE
        // With no user bean, the user id is cleared and the VIP texts show the non-member defaults.
        mDataBinding.tvUserId.text = ""
        // These defaults, together with the visible button above, are written before the bean
        // check so a refresh after a logout or expired membership does not keep the previous
        // member texts.
        mDataBinding.tvOpenVipTitle.text = "开通会员"
        mDataBinding.tvOpenVip.text = "立即开通"
        mDataBinding.tvVipExp.text = "解锁更多会员权益"
        config.getUserBean()?.let { userBean ->
            // 设置会员相关标题和文案
            mDataBinding.tvUserId.text = userBean.userId
            val vipTitle: String
            val endTime: String
            // Three outcomes: VIP with type 8 shows "永久有效" and hides the button, any other VIP
            // type shows "立即续费" with the expiry, and a non-VIP shows the open texts. For example,
            // a VIP with exp "X" and type 3 gets "X到期".
            if (config.isVip()) {
                vipTitle = "尊贵的" + userBean.vipOfType
                // Type 8 is treated as a lifetime membership here and in goSubscribeIfNeed.
                if (config.getVipType() == 8) {
                    // 长期有效处理
                    endTime = "永久有效"
                    // 永久会员隐藏开通按钮
                    mDataBinding.tvVipExp.text = "会员永久有效"
                    // Only this branch hides the button; every refresh first makes it visible
                    // again, so it reappears if the type changes.
                    mDataBinding.btnOpenVip.visibility = android.view.View.GONE
                } else {
                    endTime = "立即续费"
                    mDataBinding.tvVipExp.text = userBean.exp + "到期"
                }
            } else {
                vipTitle = "开通会员"
                endTime = "立即开通"
                mDataBinding.tvVipExp.text = "解锁更多会员权益"
            }
            mDataBinding.tvOpenVipTitle.text = vipTitle
            mDataBinding.tvOpenVip.text = endTime
        }
    }

    /**
     * VIP权益标签展示
     */
    fun setupVipPermissionList() {
        val config = GlobalConfig
        val vipPermissionDescList = config.getConfigBean()?.vipPermissionDescList
        // With a null or empty list the method returns before touching the layout, so whatever it
        // already shows stays.
        if (vipPermissionDescList.isNullOrEmpty()) {
            return
        }
        val flowLayoutHome = mDataBinding.autoPermissionDesc
        // Item clicks are disabled inside the layout; taps on the whole container still reach
        // onClick and open the subscribe flow.
        flowLayoutHome.setClickEnable(false)
        flowLayoutHome.setAverageSpace(false)

        // 设置布局参数
        val size = vipPermissionDescList.size
        // Both size bounds receive the number of perk entries.
        flowLayoutHome.setMaxSize(size, 0, 0, size, -1)

        flowLayoutHome.setAdapter(object : AutoLinearLayout.AutoAdapter {
            // Builds one perk item per position; the item layout is inflated without a parent, so
            // its root layout params are not applied.
            override fun createView(currentPosition: Int, selected: Int): View {
                // 加载item布局
                val flowView =
                    layoutInflater.inflate(com.garsafen.chat.R.layout.item_vip_perssion_desc_mine, null)
                // 获取子控件
                val flowText = flowView.findViewById<TextView>(R.id.tv_desc)
                val flowImg = flowView.findViewById<AppCompatImageView>(R.id.iv_icon)
                val flowItem = vipPermissionDescList[currentPosition]
                // 设置图标
                flowItem.icon?.takeIf { it.isNotBlank() }?.let {
                    GlideUtils.loadImageView(flowImg.context, it, flowImg)
                }
                // 设置文本
                flowText.text = flowItem.title

                return flowView
            }
        })

        // Margins go on the children present right after setAdapter; any exception is printed and
        // dropped so the page still shows. This whole method runs on every resume through
        // refreshVipEntranceVisibility.
        try {
            val leftMargin = dp2px(20)
            val rightMargin = dp2px(15)

            for (i in 0 until flowLayoutHome.childCount) {
                val child = flowLayoutHome.getChildAt(i)
                child.setMargin(left = leftMargin, right = rightMargin)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the one-time setup; until it has run no click listener is bound.
     */
    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        TraceManager.trace("我的页面")
        // 更新VIP开通图标
        updateVipEntrance()
        // 绑定点击事件
        bindClickListeners()
        val config = GlobalConfig
        // 课程功能是否展示
        mDataBinding.showCourse = config.showCourse
        // The banner-button trace is only sent when huaWeiCheck is false, matching the hidden
        // banner in that case.
        if (!config.huaWeiCheck()) {
            TraceManager.trace("我的页面", "权益banner立即开通+续费按钮")
        }
    }

    /**
     * 更新VIP开通图标显示状态
     */
    fun updateVipEntrance() {
        // 根据showSubscribeBtn()控制开通图标显示
        val showSubscribeBtn = GlobalConfig.showSubscribeBtn()
        // The bound flag controls the VIP open icon.
        mDataBinding.showVipEntrance = showSubscribeBtn

        // 当显示开通图标时，更新VIP新人礼文案
        if (showSubscribeBtn) {
            val configBean = GlobalConfig.getConfigBean()
            val vipNewbieGift = configBean?.mineVipNewbieGift
            // 如果配置中有文案，则显示并更新文案
            if (!vipNewbieGift.isNullOrBlank()) {
                mDataBinding.showNewbieGift = true
                mDataBinding.tvNewbieGift.text = vipNewbieGift
            } else {
                mDataBinding.showNewbieGift = false
            }
        }

        // 如果是VIP则直接隐藏VIP新人礼
        if (GlobalConfig.isVip()) {
            mDataBinding.showNewbieGift = false
        }
    }

    /**
     * Clears the login entrance source before leaving, so a login started elsewhere is not tagged
     * with "mine".
     */
    override fun onPause() {
        // 重置手机号登录入口来源
        setMobileLoginEntrance("")
        super.onPause()
    }

    /**
     * Order matters: the entrance source is set before any login dialog can open, and
     * updateVipEntrance must run after refreshVipEntranceVisibility for its newbie-gift decision
     * to stand.
     */
    override fun onResume() {
        super.onResume()
        // 设置手机号登录入口来源
        setMobileLoginEntrance("mine")
        refreshUserInfo()
        // 华为首包不展示vip相关入口
        refreshVipEntranceVisibility()
        // 更新VIP开通图标
        updateVipEntrance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the switch as soon as the view exists, before the first resume.
        updateNotificationSwitch()
    }

    /**
     * 华为首包隐藏部分vip相关入口
     */
    fun refreshVipEntranceVisibility() {
        if (GlobalConfig.huaWeiCheck()) {
            // 权益banner
            mDataBinding.clTopVip.visibility = View.INVISIBLE
            //新人礼
            mDataBinding.showNewbieGift = false
        } else {
            // 权益banner
            mDataBinding.clTopVip.visibility = View.VISIBLE
            //新人礼
            mDataBinding.showNewbieGift = GlobalConfig.showSubscribeBtn()
        }
        // VIP权益标签展示
        setupVipPermissionList()
    }

    override fun onClick(v: View) {
        // When checkAntiShake returns true for the id the tap is dropped; the about row skips this
        // filter.
        if (v.id != R.id.rl_about_keyboard && checkAntiShake(v.id)) {
            return
        }
        when (v.id) {
            R.id.iv_user_avatar, R.id.tv_user_name -> { // 已登录进入设置页，否则弹出登录框
                TraceManager.trace("我的页面", "头像昵称", true)
                // A logged-in user goes straight to settings; a guest gets the login dialog, and
                // its callback refreshes the header to show the new account.
                if (GlobalConfig.isLogin()) {
                    SettingsActivity.start(requireActivity())
                    return
                }
                UserInfoManage.showLoginDialog(requireActivity()) {
                    refreshUserInfo()
                }
            }

            R.id.iv_setting -> {
                TraceManager.trace("我的页面", "设置按钮", true)
                SettingsActivity.start(requireActivity())
            }

            // All five entries share one path; the trace is sent even when goSubscribeIfNeed only
            // shows the lifetime toast.
            R.id.auto_permission_desc,
            R.id.cl_top_vip, // 顶部会员banner
            R.id.tv_open_vip, // 权益banner立即开通按钮
            R.id.cl_new_welfare, // 新人福利入口
            R.id.iv_vip_card -> { // 会员卡片

                goSubscribeIfNeed()
                TraceManager.trace("我的页面", "权益banner立即开通+续费按钮",true)

            }
            R.id.fl_kb_pre_set -> { // 键盘预设按钮
                TraceManager.trace("我的页面", "键盘预设入口", true)
                KeyboardSettingNewActivity.start(requireActivity())
            }

            // Opens the shared list screen with 0 for likes; the collect row passes 1.
            R.id.rl_like -> { // 喜欢按钮
                // 喜欢按钮 点击后跳转到喜欢页面
                LikeAndCollectActivity.start(context, 0)
            }

            R.id.rl_collect -> { // 收藏按钮
                // 收藏按钮 点击后跳转到收藏页面
                LikeAndCollectActivity.start(context, 1)

            }

            R.id.fl_online_service -> { // 在线客服按钮
                TraceManager.trace("我的页面", "在线客服入口", true)
                v.context.goOnLineService()
            }

            R.id.fl_feedback -> { // 反馈按钮
                TraceManager.trace("我的页面", "反馈投诉入口", true)
                // 反馈按钮 点击后跳转到反馈页面
                FeedBackActivity.start(requireActivity())
            }
            // Unlike most rows, the screenshot, about and privacy entries send no trace.
            R.id.fl_screenshot -> { // 截图功能
                v.context.startActivity(
                    Intent(v.context, ScreenShotDemoActivity::class.java)
                )
            }
            R.id.rl_about_keyboard -> { // 关于键盘
                AboutActivity.start(
                    context
                )
            }

            R.id.rl_privacy_agreement -> { // 隐私协议
                // Shows the privacy page in the web view, using the URL held in GlobalConfig.
                WebViewActivity.start(
                    context, "隐私政策", GlobalConfig.getPrivacyAgreement()
                )
            }
        }
    }

    /**
     * 当前用户如果不是终身vip则打点并打开订阅界面，否则提示已开通终身VIP
     */
    private fun goSubscribeIfNeed() {
        // Only a VIP type of 8 skips subscribing; every other value, non-members included, logs
        // both events and opens the subscribe screen with "我的页面" as its source.
        if (GlobalConfig.getVipType() != 8) {
            // 非终身vip，记录订阅入口点击
            TrackUtil.onEventSC(
                true,
                "我的页面",
                "我的页面订阅banner"
            )
            TrackUtil.onEvent("vip_homepage", "wdvip_button")
            SubscribeActivity.start(context, "我的页面")
            return
        }
        ToastUtils.showShort("您已开通终身VIP")
    }
}
