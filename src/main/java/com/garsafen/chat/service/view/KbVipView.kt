/*
 * Shows a VIP subscription panel in the keyboard area, with purchase options in a horizontal list
 * and a route to the subscription screen. Options come from a cached subscription bean in
 * setupViews and from a network preload in loadSubscribeData when the window becomes visible. Both
 * paths refill the shared options list and call rebuildOptionList, which selects an option and,
 * with autoPay, schedules one jump to the subscription page. The selected option drives a discount
 * countdown, whose time is stored and whose controller is destroyed when the panel closes or
 * detaches.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.formatMilliseconds
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.SubscribeVipOptionAdapter
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.KeyboardViewToVipBinding
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeModel
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.valmetia.imemodule.keyboard.InputView

/**
 * 输入法键盘中的 VIP 订阅浮层，处理订阅数据展示、价格切换和页面跳转。
 */
@SuppressLint("ViewConstructor")
class KbVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val autoPay: Boolean = true,
    private val inputService: InputService,
    private val kbView: InputView,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init from the inflated layout; all view access and the showCountdown flag
     * go through it.
     */
    private val binding: KeyboardViewToVipBinding
    private val countdownController by lazy { SubscribeDiscountCountdownController() }
    /**
     * Refilled in place by both the cache and network paths and then passed to the adapter by
     * setNewInstance.
     */
    private val options: ArrayList<SubscribeVipOptionBean> = ArrayList()
    private val optionAdapter: SubscribeVipOptionAdapter by lazy { SubscribeVipOptionAdapter(ArrayList()) }
    /**
     * Index of the chosen option, sent to the subscription page as selectedPos.
     */
    private var selectedPosition: Int = 0
    private var priceExchangeType = 0 // 0 价格，1 日均价
    /**
     * Set before a preload starts and cleared only in its callback, so visibility changes during a
     * request start no second one.
     */
    private var requesting = false
    private var selectedOption: SubscribeVipOptionBean? = null
    /**
     * Keeps the autoPay jump to one post per instance, although rebuildOptionList runs for both
     * cached and network data.
     */
    private var autoCloseScheduled = false

    /**
     * Snapshot of GlobalConfig.vipType, compared on each visible transition to detect a change
     * while hidden.
     */
    private var vipType = 0

    companion object {
        /**
         * Static, so every instance shares the last height recorded after a first layout.
         */
        var kbViewHeight: Int = 0
    }

    init {
        id = R.id.fl_kb_vip_container
        // Inflated with a null parent, so the root's layout params are not applied and addView
        // uses FrameLayout defaults.
        val rootView = LayoutInflater.from(context).inflate(R.layout.keyboard_view_to_vip, null)
        binding = DataBindingUtil.bind(rootView)!!
        addView(rootView)

        vipType = GlobalConfig.vipType
        setupViews()
        bindClickListeners()
        selectedPosition = 0
        TraceManager.trace("键盘弹窗")
    }

    fun setupViews() {
        // Removes itself after the first global layout, so the height is recorded once per
        // instance.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                kbViewHeight = binding.root.height
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        binding.tvVipAgreementHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipAgreementHint.text = getAgreementSpan()

        val recyclerView = binding.recyclerViewBuyOption
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = optionAdapter

        // Any value other than 1 gives the plain price layout in rebuildOptionList.
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0

        // A missing cache or empty member list returns early, leaving the list empty and no
        // autoPay jump scheduled until network data arrives.
        val cached = MMKVUtil.getInformation<SubscribeBean>("cache_key_subscribe_data", null) ?: return
        val newMembers = cached.members?.takeIf { it.isNotEmpty() } ?: return
        options.clear()
        options.addAll(newMembers)
        selectedPosition = 0
        rebuildOptionList()
        updateCountdown()
    }

    private fun getAgreementSpan(): SpannableString {
        val fullText = context?.resources?.getString(R.string.str_subscribe_pay_vip_service)
            ?: "开通前确认《付费会员服务协议》"
        val spannableString = SpannableString(fullText)
        try {
            val name = "《付费会员服务协议》"
            // If the name is absent, indexOf gives -1 and setSpan throws; the catch below then
            // returns the text without a link.
            val startIndex = fullText.indexOf(name)
            val endIndex = startIndex + name.length
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    binding.tvVipAgreementHint.highlightColor = Color.TRANSPARENT
                    context?.let { ctx ->
                        if (InputUtil.isAppForeground(ctx, packageName)) {
                            ctx.startActivity(Intent(ctx, WebViewActivity::class.java).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                // Starting an activity from a non-Activity context, such as the
                                // input service's, requires a new task.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                putExtra("param_title", "付费会员协议")
                                putExtra("param_url", GlobalConfig.configBean?.vipExplainUrl.orEmpty())
                            })
                        } else {
                            val link = "love_talk_kb://$packageName/webView_path?agreement_type=1"
                            SchemeUtil.skipStart(link, ctx)
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = -0x5494a5
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    /**
     * Marks index 0 as selected, then selectOption applies selectedPosition against the adapter's
     * current data. On the first build that data is still the empty initial list, so the index 0
     * choice from the loop is the one that stands.
     */
    fun rebuildOptionList() {
        options.forEachIndexed { index, option ->
            if (index == 0) {
                option.selected = true
                selectedOption = option
            } else {
                option.selected = false
            }
            option.layoutType = if (priceExchangeType == 1) SubscribeVipOptionBean.ITEM_TYPE_DAILY_COST else SubscribeVipOptionBean.ITEM_TYPE_PRICE
        }
        selectOption(selectedPosition)
        binding.recyclerViewBuyOption.removeAllViews()
        optionAdapter.setNewInstance(options)
        // Opens the subscription page 500 ms after the first rebuild without any tap.
        if (autoPay && !autoCloseScheduled) {
            binding.recyclerViewBuyOption.postDelayed({ openSubscribePage() }, 500L)
            autoCloseScheduled = true
        }
    }

    fun selectOption(position: Int) {
        try {
            // Clamps to the last index; with empty data it becomes -1, so any position counts as a
            // change below.
            selectedPosition = selectedPosition.coerceAtMost(optionAdapter.data.size - 1)

            // Stores the running countdown and restarts it for selectedOption, which callers set
            // beforehand, such as the touch handler or the loop in rebuildOptionList.
            if (selectedPosition != position) {
                saveCountdownTime()
                updateCountdown()
            }
            selectedPosition = position

            optionAdapter.data.forEachIndexed { index, option ->
                if (index == position) {
                    selectedOption = option
                }
                option.selected = index == position
            }
            optionAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateCountdown() {
        // A missing option or a zero or negative countdown hides the countdown row.
        val countdown = selectedOption?.discountCountdown ?: 0
        if (countdown <= 0) {
            binding.showCountdown = false
            return
        }

        binding.showCountdown = true
        selectedOption?.let {
            countdownController.startCountdown(countdown, it.price, true)
            // Each tick is formatted from milliseconds into the countdown text.
            countdownController.registerCountdownTimeCallback { time ->
                binding.ctTime.setText(formatMilliseconds(time))
            }
        }
    }

    fun loadSubscribeData() {
        if (requesting) return
        requesting = true
        binding.emptyViewKbVip.isVisible = true

        // Example: with no activity open and a launcher-times value stored, returnCache is false
        // and 1 is passed; otherwise 0.
        val returnCache = ActivityManager.hasActivity() || MMKVUtil.getInformation<Any>("key_mm_launcher_times", null) == null
        binding.emptyViewKbVip.showLoading()
        SubscribeModel().preSubscribeData(GlobalConfig.getInstalledAlipay(context), if (returnCache) 0 else 1) { bean ->
            requesting = false
            binding.emptyViewKbVip.dismissLoading()
            // A null bean leaves the empty view showing without its loading state.
            bean?.let { applySubscribeData(it) }
        }
    }

    fun applySubscribeData(subscribeBean: SubscribeBean) {
        val newMembers = subscribeBean.members
        // Null or empty members keep the existing options and leave the empty view as it is.
        if (newMembers.isNullOrEmpty()) return
        options.clear()
        options.addAll(newMembers)
        binding.emptyViewKbVip.isVisible = false
        rebuildOptionList()
        updateCountdown()
    }

    // 绑定点击监听器
    fun bindClickListeners() {
        // 关闭按钮点击事件
        binding.ivClose.setOnClickListener { view ->
            releaseResources()
            // The detainment view appears only when the home config has a non-blank product id and
            // the user is not VIP; a null homeBean falls back to the keyboard.
            val showInputVipDetainment = GlobalConfig.homeBean?.let {
                it.kbVipPayDetainment?.productId?.isNotBlank() == true && !GlobalConfig.isVip
            } ?: false
            if (showInputVipDetainment) {
                inputService.showVipDetainmentView()
            } else {
                inputService.showKeyboard()
            }
        }

        // 点击“立即解锁”进入订阅页
        binding.flImmUnlock.setOnClickListener { view -> if (checkAntiShake(view.id)) return@setOnClickListener
            openSubscribePage()
        }

        // Taps are resolved by coordinates to an adapter position; a valid tap both selects that
        // option and opens the subscription page.
        binding.recyclerViewBuyOption.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            val childView = binding.recyclerViewBuyOption.findChildViewUnder(x, y) ?: return@RecycleOnTouchImpl
            if (optionAdapter.data.isEmpty()) return@RecycleOnTouchImpl
            val debounceTag = "recyclerViewBuyOption"
            // Repeated taps within the debounce window are dropped.
            if (checkAntiShake(debounceTag)) {
                return@RecycleOnTouchImpl
            }
            val position = binding.recyclerViewBuyOption.getChildAdapterPosition(childView)
            if (position != RecyclerView.NO_POSITION) {
                val vipOptionBean = optionAdapter.getItem(position)
                optionAdapter.notifyItemChanged(position)
                selectedOption = vipOptionBean
                selectOption(position)
                openSubscribePage()
            }
        })
    }

    fun openSubscribePage() {
        clickKeyboardSwitchSubscribe = false
        // Only when the switch did not come from the key is the homepage event tracked, giving
        // vipFrom 1; otherwise vipFrom is 0.
        val vipFrom = if (!inputService.switchVipSourceIsKey) {
            TrackUtil.onEvent("vip_homepage", "keyboardbn_button")
            1
        } else {
            0
        }
        // The keyboard is hidden first and the launch follows 50 ms later on the main thread.
        inputService.requestHideSelf(2)
        binding.tvUnlockNow.postDelayed({ launchSubscribe(vipFrom) }, 50)
    }

    private fun launchSubscribe(vipFrom: Int) {
        // The route and the bundle carry the same source flag and selected position.
        val mchUrl = "/subscribe?sourceIsKey=$vipFrom&selectedPos=$selectedPosition"
        val b = Bundle().apply {
            putInt("sourceIsKey", vipFrom)
            putInt("selectedPos", selectedPosition)
        }
        // 经登录校验后跳转订阅页
        SchemeUtil.checkLoginGoActivity(context, mchUrl, SubscribeActivity::class.java, b)
    }

    // 释放资源
    fun releaseResources() {
        // Called from the close button and on detach, so it may run twice; failures are logged and
        // swallowed.
        try {
            saveCountdownTime()
            countdownController.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveCountdownTime() {
        countdownController.storeCountdownTime()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseResources()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            // If the VIP type changed while hidden and the user is now VIP, the panel returns to
            // the keyboard instead of loading options.
            if (vipType != GlobalConfig.vipType && GlobalConfig.isVip) {
                vipType = GlobalConfig.vipType
                inputService.showKeyboard()
                return
            }
            loadSubscribeData()
        }
    }
}
