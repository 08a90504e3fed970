/*
 * Runs the home tab. It shows the user's keyboards (at most six) and a hot-character list, and
 * sends taps to subscription, guide, tutorial and keyboard pages. First visibility does one-time
 * setup and registers three global listeners, which onDestroy removes again. Each onResume
 * rechecks input-method selection, VIP state and config. It fetches home data only when none is
 * cached, and reloads the character list when gender changed. The fetched HomeBean feeds a
 * floating promotion icon, an unpaid-order banner whose countdown survives pauses through MMKV,
 * and a newbie-welfare banner that takes the unpaid banner's place when that banner can't show.
 */
package com.garsafen.chat.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.DrawableUtils
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatMilliseconds
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeListener
import com.ixrivio.swtkb.datasupply.CharacterNotifyChangeManger
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeListener
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.datasupply.mobileLoginEntrance
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.AddToKeyboardDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.HomeHotCharacterAdapter
import com.garsafen.chat.adapter.HomeMineKeyboardAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.FragmentHomeBinding
import com.garsafen.chat.extend.goOnLineService
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.ui.intimacy.IntimacyActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.AnimUtil
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.view.floatview.FloatingViewMagnet
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Setup that must run once lives in onFragmentFirstVisible; onResume re-reads global state on
 * every return to the page, and the fields below carry state between those calls.
 */
class HomeFragment : BaseLazyFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        /**
         * 获取实例
         */
        fun getInstance(): Fragment {
            // The Bundle is left empty; nothing in this class reads the fragment's arguments.
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //是否展示浮标
    private var isShowFloat: Boolean = false

    /**
     * Created lazily on first use; only saveAndReleaseCountdown touches it, and that skips it
     * whenever isShowFloat is true.
     */
    private val mCountDownController  by lazy { SubscribeDiscountCountdownController() }

    //切换至输入法界面进行体验
    private var isInputMethodSelected: Boolean = false
    /**
     * Null means home data has not arrived yet; onResume uses that to decide whether to fetch, and
     * every promo update reads promotion, noPaid and newbieWelfare from here.
     */
    private var homeBean: HomeBean? = null

    //未支付的倒计时
    private var unpaidCountDownTimer: CountDownTimer? = null
    /**
     * Set true in onResume and false in onPause. startUnpaidCountDown refuses to start a timer
     * while this is false, so a home response that lands after onPause leaves no timer running.
     */
    private var isPageResumed = false
    /**
     * Only the first onResume forces a scroll to top; later resumes keep where the user left the
     * page.
     */
    private var hasScrolledInitially = false // 标记是否已经滚动到顶部
    private var coldBootPending = false
    override fun getLayoutId(): Int = R.layout.fragment_home
    private val hotCharacterAdapter by lazy { HomeHotCharacterAdapter() }
    private val mineKeyboardAdapter by lazy { HomeMineKeyboardAdapter() }
    /**
     * Snapshot of GlobalConfig.gender; onResume compares against it to decide whether the
     * hot-character list must be reloaded, then updates it.
     */
    private var gender = ""

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        // Taken here so the first onResume comparison does not trigger a needless reload.
        gender = GlobalConfig.gender
        mDataBinding.apply {
            showCharacter = GlobalConfig.showCharacter
            TraceManager.trace("首页")
            TraceManager.trace("首页", "亲密度按钮")
            // The unpaid banner stays hidden until updateUnpaidBanner finds a noPaid entry with a
            // product id.
            isShowUnpaid = false
            // Adapters are attached before bindListeners sets click handlers on the same lazily
            // created instances.
            initRecyclerViews()
            bindListeners()
            // 顶部开通会员按钮
            if (GlobalConfig.vipType != 8 && GlobalConfig.showSubscribeBtn()){
                TraceManager.trace("首页", "顶部开通会员按钮")
            }
            // 体验键盘的呼吸动画
            showBreathAnimation()
            initView()
        }
    }

    override fun onPause() {
        super.onPause()
        // The global entrance marker reads "home" only between this page's onResume and onPause.
        mobileLoginEntrance = ""
        isPageResumed = false // 标记 onPause 状态
        // Both countdowns are stopped while paused; the unpaid one is rebuilt from MMKV on the
        // next start.
        saveAndReleaseCountdown()
        cancelUnpaidCountDown()
    }

    override fun onResume() {
        super.onResume()
        logD("onResume")
        isPageResumed = true // 标记 onResume 状态
        mobileLoginEntrance = "home"
        // A new guide view is built on every resume and kept in newbieGuideView so the tab
        // listener can remove it when another tab is chosen; showBreathAnimation is handed to it
        // as the callback.
        val guideView = NewbieGuideView(requireActivity(), mDataBinding.rlExperienceKb)
        newbieGuideView = guideView
        guideView.showHomeGuide {
            showBreathAnimation()
        }
        // Fetches only when nothing is cached; later refreshes come from the UserInfoManage
        // callbacks registered in bindListeners.
        if (homeBean == null) {

            loadHomeData()
        }
        refreshConfigState()
        // Pushes the global keyboard list even when it is null; setKeyboardList ignores null.
        setKeyboardList(GlobalConfig.keyboardInfoList)
        // Reloads the hot list only when gender changed since the last snapshot, e.g. after the
        // user changed it on another page.
        if (gender != GlobalConfig.gender){
            loadCharacterHotList()
            gender = GlobalConfig.gender
        }
        if (!hasScrolledInitially) {
            // The scroll is posted with a 120 ms delay rather than done at once, and the flag
            // below makes it happen only on the first resume.
            mDataBinding.nestedScroll.postDelayed({
                mDataBinding.nestedScroll.scrollTo(0, 0)
            }, 120)
            hasScrolledInitially = true
        }
    }

    private fun initView() {
        // Radii are converted from dp to pixels before being passed to the gradient builder.
        val radius = dp2px(28f)
        val bottomRadius = dp2px(12f)
        val colors = intArrayOf(0xFFDCF4FA.toInt(), 0xFFC09AEB.toInt()) // 按顺序排列颜色
        mDataBinding.llHeadCard.background = DrawableUtils.gradientDrawable(
            colors, radius, radius, bottomRadius, bottomRadius, orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        val colors1 = intArrayOf(0xf4f4ff.toInt(), 0xfff4f4ff.toInt(),  0xfff4f4ff.toInt()) // 按顺序排列颜色
        mDataBinding.vwShape.background = DrawableUtils.gradientDrawable(
            colors1, 0f, 0f, dp2px(28f), 0f,0,0,  GradientDrawable.Orientation.LEFT_RIGHT
        )

        // The status bar height is added as top margin so these views sit below it; the title gets
        // an extra 14dp on top of that.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(mDataBinding.vwVipAssist.context)
        mDataBinding.vwVipAssist.setMargin(top = statusBarHeight)
        mDataBinding.btnVip.setMargin(top = statusBarHeight)
        mDataBinding.ivTitle.setMargin(top = statusBarHeight + dp2px(14))
        mDataBinding.tvVipDesc.background = DrawableUtils.gradientDrawable(
            intArrayOf(0xFFEBD7FF.toInt()), 60f
        )
        // Falls back to fixed text when the config or its coupon description is null.
        mDataBinding.tvVipDesc.text = GlobalConfig.configBean?.homeCouponDescription ?: "立减35元"
    }

    private fun initRecyclerViews() {
        mDataBinding.rvKb.apply {
            // Both lists scroll horizontally and are not reversed.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mineKeyboardAdapter
        }

        mDataBinding.rvHotCharacter.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = hotCharacterAdapter
        }
    }

    private fun bindListeners() {
        with(mDataBinding) {
            // 在线客服按钮
            ivOnlineService.setOnClickListener { view ->
                if (checkAntiShake(view.id)) {
                    // A click that checkAntiShake flags for this view id is dropped; the same
                    // pattern guards most handlers below.
                    return@setOnClickListener
                }
                view.context.goOnLineService()
            }
            // Both the home-info callback and the user-update listener refetch home data; only the
            // user-update listener is kept in a field for removal in onDestroy.
            UserInfoManage.setHomeInfoListener{
                loadHomeData()
            }
            // Anonymous listener object captured via also so onDestroy can remove this exact
            // instance.
            UserInfoManage.registerUserUpdateListener(object : UserUpdateListener{
                override fun update() {
                    loadHomeData()
                }

            }.also { userUpdateListener = it })
            // The banner click is traced even when the link is blank, but a page opens only for a
            // non-blank link.
            ivMentorBanner.setOnClickListener {bannerView ->
                val link = GlobalConfig.configBean?.adHomeBannerLinkUrl ?: ""
                TraceManager.trace("情感导师入口", "点击banner弹窗按钮", true, "首页情感导师banner")
                if (link.isNotBlank()){
                    WebViewActivity.start(context,"情感导师", link, "首页情感导师banner")
                }
            }
            //使用教程
            clTutorials.setOnClickListener {view ->
                if (checkAntiShake(view.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("使用教程","入口按钮", true, "首页小banner")
                TraceManager.trace("使用教程","主页面", subScene = "首页小banner")
                TutorialsActivity.start(requireActivity())
            }
            //未支付的banner
            clUnpaid.setOnClickListener { view ->
                TraceManager.trace("首页", "待支付banner", true)
                // apply on noPaid just skips the call when there is no unpaid order.
                homeBean?.noPaid?.apply {
                    openSubscribe("首页_待支付_dialog")
                }
            }
            floatingMx.setMagnetViewListener(object : FloatingViewMagnet.MagnetViewListener {


                override fun onRemove(view: View?) {
                }

                override fun onClick(view: View?) {
                    // The icon opens the subscribe page only for a non-VIP user with a non-blank
                    // promotion productId; in any other case the tap does nothing.
                    homeBean?.promotion?.apply {
                        //launch购买按钮
                        if (!GlobalConfig.isVip()){
                            if (productId.isNullOrBlank()){
                                return
                            }
                            TraceManager.trace("首页","特惠图标", true)
                            openSubscribe("首页_特惠弹窗")
                        }

                    }
                }
            })
            rlExperienceKb.setOnClickListener { view ->
                TraceManager.trace("首页", "首页体验键盘按钮", true)
                // When the input method is selected the user always goes to the experience page.
                // When it is not, VIP users go to the permission guide and non-VIP users go to the
                // experience page.
                if (isInputMethodSelected) {
                    GuideExperienceActivity.start(requireActivity(), 101)
                } else {
                    if (GlobalConfig.isVip()) {
                        startActivity(Intent(requireActivity(), GuidePermissionActivity::class.java))
                    } else {
                        GuideExperienceActivity.start(requireActivity(), 101)
                    }
                }
            }

            btnVip.setOnClickListener { view ->
                if (checkAntiShake(view.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("首页","顶部开通会员按钮",true)
                openSubscribe("首页")
            }
            // 亲密度
            clIntimacy.setOnClickListener { view ->
                if (checkAntiShake(view.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("首页","亲密度按钮")
                IntimacyActivity.start(context)
            }
            tvManagerKeyboard.setOnClickListener { view ->
                if (checkAntiShake(view.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("首页", "【去修改键盘】按钮", true)
                MyKeyboardActivity.start(requireActivity())
            }

            mineKeyboardAdapter.setOnItemClickListener { adapter, view, position ->
                if (checkAntiShake(mineKeyboardAdapter.hashCode())) {
                    return@setOnItemClickListener
                }
                TrackUtil.onEvent("shouye", "sy_xiugaijp")
                MyKeyboardActivity.start(requireActivity())
            }

            //新人福利
            mDataBinding.inNewbieWelfare.tvNewbieWelfare.setOnClickListener { view ->
                if (checkAntiShake(view.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("首页底部banner", trackEvent = true)
                openSubscribe("首页底部banner进订阅")
            }

            // Switches tabs by posting index 1 to the shared tabChangeLiveData rather than
            // starting an activity.
            tvMoreCt.setOnClickListener { view ->
                tabChangeLiveData.postValue(1)
            }

            // 监听 tab 变化
            TabChangeManager.registerListener(object : TabChangeListener {
                override fun onChange(tabIndex: Int) {
                    // Choosing any tab other than 0 removes the guide overlay.
                    if (tabIndex != 0) {
                        newbieGuideView?.remove()
                    }
                }
            }.also { tabChangeListener = it })

            hotCharacterAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (checkAntiShake(view.id)) {
                    return@setOnItemChildClickListener
                }
                val item = hotCharacterAdapter.data[position]
                // isExist == 0 marks an item as already in the user's keyboards; addToKeyboard2
                // sets it to 0 after a successful add.
                if (item.isExist == 0) {
                    ToastUtils.showShort("已添加到我的键盘，请勿重复操作，若要移除可在我的键盘页面操作")
                } else {
                    TraceManager.trace("人设市场各分类页面","人设市场主页面添加按钮", true, item.name)
                    // An item with isVip == 0 needs membership; a non-VIP user is sent to
                    // subscribe instead of adding.
                    if (item.isVip == 0 && !GlobalConfig.isVip()){
                        ToastUtils.showShort("您还不是会员，需要开通会员才可以添加到键盘使用")
                        SubscribeActivity.start(requireActivity(),"ct_item_add")
                    }else {
                        addToKeyboard2(item ,position)
                    }
                }
            }

            hotCharacterAdapter.setOnItemClickListener { adapter, view, position ->
                if (checkAntiShake(view.id)) {
                    return@setOnItemClickListener
                }
                val item = hotCharacterAdapter.data[position]
                // Same membership rule as the child-click handler, passed to the dialog so it can
                // show the lock.
                val isShowVipLock = item.isVip == 0 && !GlobalConfig.isVip()
                TraceManager.trace("人设市场各分类页面","人设市场主页面添加按钮", true , item.name)
                showAddToKeyboardDialog(item, isShowVipLock, position)
            }
            CharacterNotifyChangeManger.registerListener(object : CharacterNotifyChangeListener{
                override fun update(item: CategoryInfoBean?) {
                    // A null item means reload the whole list. Otherwise every loaded row with the
                    // same name gets the new isExist and is refreshed with a payload rather than a
                    // full rebind.
                    if (item == null){
                        loadCharacterHotList()
                    }else{
                        hotCharacterAdapter.data.forEachIndexed { index, categoryInfoBean ->
                            if (item.name == categoryInfoBean.name){
                                categoryInfoBean.isExist = item.isExist
                                hotCharacterAdapter.notifyItemChanged(index, categoryInfoBean)
                            }
                      }
                   }
                }
            }.also { characterChangeListener = it })
        }
    }

    private var newbieGuideView: NewbieGuideView? = null



    private fun refreshConfigState() {
        //判断是否选择输入法
        isInputMethodSelected = if (InputUtil.isIMSAdded(requireActivity())) InputUtil.isSelectedInputMethod(requireActivity()) else false
        // A vipType of 8 hides the entrance whatever showSubscribeBtn returns.
        mDataBinding.showVipEntrance = if (GlobalConfig.vipType == 8) false else GlobalConfig.showSubscribeBtn()

        updateAdBanner()
        // A null or empty global keyboard list is not pushed here, so the adapter keeps the rows
        // it already shows.
        if ((GlobalConfig.keyboardInfoList?: emptyList<KeyboardInfoBean>()).isNotEmpty()){
            setKeyboardList(GlobalConfig.keyboardInfoList)
        }

        // An empty list is fetched; a loaded one is fully rebound so its rows are drawn again with
        // current global state.
        if (hotCharacterAdapter.data.isEmpty()){
            loadCharacterHotList()
        }else{
            hotCharacterAdapter.notifyDataSetChanged()
        }

        updateFloatPromotion()
        updateUnpaidBanner()
    }

    private fun loadCharacterHotList() {
        // Each call observes a LiveData returned by the view model with this fragment as lifecycle
        // owner. A null or empty result leaves the current rows in place.
        mViewModel.characterHotList().observe(this) { data ->
            if (data.isNullOrEmpty()) {
                return@observe
            }
            hotCharacterAdapter.setNewInstance(data as MutableList<CategoryInfoBean>)
        }
    }

    private fun loadHomeData() {
        // 如果Fragment没有关联到Context，则直接返回，避免无效操作或引起崩溃
        if (!this.isAdded && this.context == null) {
            return
        }
        // A null response changes nothing. A real one replaces homeBean, clears its needRefresh
        // flag and recomputes the float icon and unpaid banner.
        mViewModel.getHomeData(GlobalConfig.getInstalledAlipay(context)).observe(this) { response ->
            response?.let {
                homeBean = it
                it.needRefresh = false
                // Reset before updateFloatPromotion so the flag reflects only the new promotion
                // data.
                isShowFloat = false
                updateFloatPromotion()//更新特惠数据
                updateUnpaidBanner()//待支付优惠banner
            }
        }
    }

    //启动订阅界面
    private fun openSubscribe(entranceName: String) {
        SubscribeActivity.start(context, entranceName)
    }



    private fun updateAdBanner() {
        // Hidden first, so every path except a VIP user with an image URL leaves it hidden.
        mDataBinding.ivMentorBanner.visibility = View.GONE
        if (GlobalConfig.isVip()){
            val displayUrl = GlobalConfig.configBean?.adHomeBannerImgUrl
            if (displayUrl.isNullOrBlank()) {
                // Clearing the flag whenever the banner is hidden makes the next appearance trace
                // again.
                mentorBannerTracked = false
                return
            }
            mDataBinding.ivMentorBanner.visibility = View.VISIBLE
            // 跟踪一次展示即可
            if (!mentorBannerTracked) {
                TraceManager.trace("情感导师入口", subScene = "首页情感导师banner")
                mentorBannerTracked = true
            }
            // 加载图片
            GlideUtils.loadImageView(context, displayUrl, mDataBinding.ivMentorBanner)
        }else{
            mentorBannerTracked = false
        }
    }
    private var mentorBannerTracked = false

    /**
     * 更新特惠信息
     */
    private fun updateFloatPromotion() {
        val promotion = homeBean?.promotion
        // Any one of these hides the icon: a VIP user, no promotion, the GlobalConfig check, or a
        // blank productId. Hiding also resets the one-time trace flag.
        if (GlobalConfig.isVip()
            || promotion == null
            || GlobalConfig.huaWeiCheck()
            || promotion.productId.isNullOrBlank()
        ) {
            isShowFloat = false
            mDataBinding.isShowFloat = isShowFloat
            floatPromotionTracked = false
            return
        }
        isShowFloat = true
        mDataBinding.isShowFloat = isShowFloat
        // 跟踪一次展示即可
        if (!floatPromotionTracked) {
            TraceManager.trace("首页","特惠图标")
            floatPromotionTracked = true
        }
        val url = promotion.floatImageUrl
        // A blank image URL leaves the icon flagged as shown but loads no image.
        if (url.isNullOrBlank()) {
            return
        }
       // The file suffix picks the renderer: "png" loads into ivGift with Glide and "pag" loads
       // into floatPag. Any other suffix leaves both views' visibility as they were.
       if (url.endsWith("png")) {
            mDataBinding.floatPag.visibility = View.GONE
            mDataBinding.ivGift.visibility = View.VISIBLE
            GlideUtils.loadImageView(requireContext(), url, mDataBinding.ivGift)
        } else if (url.endsWith("pag")) {
            mDataBinding.floatPag.visibility = View.VISIBLE
            mDataBinding.ivGift.visibility = View.GONE
          // PAGFile.LoadAsync is asynchronous; playback starts in its callback once the file is
          // loaded.
          PAGFile.LoadAsync(url) { file ->
              playPagFile(mDataBinding.floatPag, file)
          }
        }
    }
    private fun playPagFile(mPagView: PAGView, pagFile: PAGFile) {
        // The composition is set before scale mode, repeat count and play, so play runs on the
        // loaded file.
        mPagView.setComposition(pagFile)
        mPagView.setScaleMode(3)
        mPagView.setRepeatCount(-1)
        mPagView.play()
    }
    private var floatPromotionTracked = false

    /**
     *更新未支付资源位
     */
    private fun updateUnpaidBanner() {
        // The welfare banner is hidden up front; only updateNewbieWelfare turns it on again.
        mDataBinding.inNewbieWelfare.tvNewbieWelfare.visibility = View.GONE
        if (GlobalConfig.isVip()){
            mDataBinding.isShowUnpaid = false
            unpaidTracked = false
            return
        }
        // Reads an MMKV flag, defaulting to false when it was never stored.
        val isFirstUnpaid = MMKVUtil.getInformation("key_new_bie_home_showed", false)
        val noPaid = homeBean?.noPaid
        // With no unpaid order the welfare banner is tried instead and the unpaid block is hidden.
        if (noPaid == null) {
            updateNewbieWelfare()
            mDataBinding.isShowUnpaid = false
            if (GlobalConfig.huaWeiCheck()){
                return
            }
            if (coldBootPending && isFirstUnpaid) {
                SubscribeColdBootActivity.start(requireActivity())
            }
            return
        }
        // A noPaid entry with a blank productId is treated like a missing one, falling back to the
        // welfare banner.
        if (noPaid.productId.isNullOrBlank()) {
            mDataBinding.isShowUnpaid = false
            unpaidTracked = false
            updateNewbieWelfare()
            return
        }
        // 跟踪一次展示即可
        if (!unpaidTracked) {
            TraceManager.trace("首页","待支付banner")
            unpaidTracked = true
        }
        // The coupon value is formatted by floatDecimalTwo before the prefix is added.
        mDataBinding.tvUnpaidPrice.text = "立减¥${floatDecimalTwo(noPaid.couponValue)}"
        // Any running timer is stopped first so two timers never write the same countdown label.
        unpaidCountDownTimer?.cancel()
        unpaidCountDownTimer = null
        startUnpaidCountDown(noPaid)
        mDataBinding.isShowUnpaid = true
    }
    private var unpaidTracked = false

    /**
     * 开启未支付优惠倒计时
     */
    private fun startUnpaidCountDown(noPay: HomeBean.NoPaid) {
        // When paused, no timer is started and any existing one is cancelled.
        if (!isPageResumed) {
            cancelUnpaidCountDown()
            return
        }
        // The stored value is read as a Pair of remaining milliseconds and the time it was saved;
        // a first value of -1 marks a countdown that already ended.
        val countdownData = MMKVUtil.getInformation("key_unpaid_countdown", null as ByteArray?) as Pair<Long, Long>?
        val newbieReward = homeBean?.newbieWelfareExists() ?: false // 检查新手福利是否存在

        // 如果倒计时已结束过，处理后续逻辑
        if (countdownData?.first == -1L) {
            mDataBinding.clUnpaid.visibility = View.GONE // 隐藏部件
            if (newbieReward) {
                // 如果有新手福利，显示新手福利banner
                updateNewbieWelfare()
            } else {
                // 清除无效的 MMKV 存储，并重新开始倒计时
                MMKVUtil.setInformation("key_unpaid_countdown", ByteArray(0))
                startUnpaidCountDown(noPay)
            }
            return
        }

        // 如果 countdownData 为空，则设置新的倒计时时长
        var countdownTime: Long = if (countdownData == null) {
            noPay.expire * 1000L
        } else {
            // 如果 countdownData 不为空，则计算剩余的倒计时时长
            val (time, timestamp) = countdownData
            val remainingTime = time - (System.currentTimeMillis() - timestamp)
            if (remainingTime < 0) 10L else remainingTime // 确保倒计时时长不为负数
        }

        // 启动倒计时
        unpaidCountDownTimer = object : CountDownTimer(countdownTime, 100L) {
            override fun onFinish() {
                cancel()
                unpaidCountDownTimer = null
                // onFinish acts only when the last tick left less than 100 ms; otherwise it just
                // clears the timer field.
                if (countdownTime < 100) {
                    // 倒计时结束后的逻辑
                    if (newbieReward) {
                        MMKVUtil.setInformation("key_unpaid_countdown", Pair(-1L, 0L))
                        updateNewbieWelfare()
                    } else {
                        MMKVUtil.setInformation("key_unpaid_countdown", ByteArray(0))
                        startUnpaidCountDown(noPay)
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // 每次 tick 都更新剩余倒计时时长
                countdownTime = millisUntilFinished
                val newCountdownTime = millisUntilFinished
                val countDownStr = formatMilliseconds(newCountdownTime)
                mDataBinding.tvUnpaidCountdown.setText(countDownStr)
                // 保存当前的倒计时时长和对应的时间戳
                MMKVUtil.setInformation(
                    "key_unpaid_countdown",
                    Pair(newCountdownTime, System.currentTimeMillis())
                )
                // 检查是否倒计时结束
                if (millisUntilFinished < 100) {
                    cancelUnpaidCountDown()
                    if (newbieReward) {
                        // 如果存在新手福利，设置 MMKV 并更新
                        MMKVUtil.setInformation("key_unpaid_countdown", Pair(-1L, 0L))
                        updateNewbieWelfare()
                    } else {
                        // 清除无效的 MMKV 存储，并重新开始倒计时
                        MMKVUtil.setInformation("key_unpaid_countdown", ByteArray(0))
                        startUnpaidCountDown(noPay)
                    }
                }
            }
        }.apply { start() }
    }

    /**
     * Safe to call repeatedly; it does nothing when no timer exists.
     */
    private fun cancelUnpaidCountDown() {
        unpaidCountDownTimer?.cancel()
        unpaidCountDownTimer = null
    }

    /** The global listeners this page registers, removed again when it is destroyed. */
    private var userUpdateListener: UserUpdateListener? = null
    private var tabChangeListener: TabChangeListener? = null
    private var characterChangeListener: CharacterNotifyChangeListener? = null

    override fun onDestroy() {
        // Countdown state is saved before the listeners are removed and the fragment is torn down.
        saveAndReleaseCountdown()
        // User-update listeners are removed straight from UserInfoManage's public list; the other
        // two managers have remove methods.
        userUpdateListener?.let { UserInfoManage.userUpdateListeners.remove(it) }
        tabChangeListener?.let { TabChangeManager.removeListener(it) }
        characterChangeListener?.let { CharacterNotifyChangeManger.removeListener(it) }
        super.onDestroy()
    }

    private fun saveAndReleaseCountdown() {
        // Skipped while the floating promotion is shown, so the controller is neither stored nor
        // released in that state.
        if (isShowFloat) return
        mCountDownController.storeCountdownTime()
        mCountDownController.onDestroy()
    }

    private fun updateNewbieWelfare() {
        // VIP users and the GlobalConfig check both keep the welfare banner hidden.
        if (GlobalConfig.huaWeiCheck() || GlobalConfig.isVip()){
            mDataBinding.inNewbieWelfare.tvNewbieWelfare.visibility = View.GONE
            return
        }
        val welfare = homeBean?.newbieWelfare
        if (welfare == null || welfare.productId.isNullOrBlank()) {
            mDataBinding.inNewbieWelfare.tvNewbieWelfare.visibility = View.GONE
            return
        }
        // Showing the welfare banner always hides the unpaid block, so the two never show at once
        // from this path.
        mDataBinding.clUnpaid.visibility = View.GONE
        mDataBinding.inNewbieWelfare.tvNewbieWelfare.text = welfare.title
        mDataBinding.inNewbieWelfare.tvNewbieWelfare.visibility = View.VISIBLE
        // No one-time flag here: the exposure trace fires on every call that shows the banner.
        TraceManager.trace("首页底部banner", trackEvent = false)
    }



    private fun showBreathAnimation() {
        // The breathing scale animation on the experience button runs only when the home guide
        // flag or the stored MMKV flag is set.
        val isFirstUnpaid = MMKVUtil.getInformation("key_new_bie_home_showed", false)
        if (NewbieGuideView.newbieGuideHome || isFirstUnpaid) {
            AnimUtil.breathAnim(mDataBinding.rlExperienceKb, 700L, scaleX = 0.9f, scaleY = 0.9f)
        }
    }


    /**
     * 添加键盘动作内部自动添加
     */
    private fun addToKeyboard2(item: CategoryInfoBean,position:Int) {
        // A result of 0 counts as success. The item is marked added, its row is refreshed, other
        // listeners are notified, and the keyboard list is rebuilt once UserInfoManage has fetched
        // fresh keyboard info.
        mViewModel.addToKeyboard(item.id).observe(this@HomeFragment){ value ->
            if (value == 0) {
                TrackUtil.onEvent("persona_market", "mkrstj_" + item.name)
                item.isExist = 0
                hotCharacterAdapter.notifyItemChanged(position, item)
                CharacterNotifyChangeManger.postValue(item)
                UserInfoManage.getKeyboardInfo { _ ->
                    setKeyboardList(GlobalConfig.keyboardInfoList)
                }
            }
        }
    }

    // 显示添加键盘对话框
    private fun showAddToKeyboardDialog(
        item: CategoryInfoBean,
        isShowVipLock: Boolean,
        position: Int,
    ) {
        AddToKeyboardDialog.show(
            requireActivity(),
            item,
            isShowVipLock,
            btnSureListener = {
                // 确认添加键盘
                if (checkAntiShake(item.id)) {
                    return@show
                }
                if (item.isExist == 0) {
                    ToastUtils.showShort("已添加到我的键盘，请勿重复操作")
                } else {
                    if (isShowVipLock) {
                        TrackUtil.onEvent("vip_homepage", "mkrsvip_button")
                        SubscribeActivity.start(requireActivity(), "ct_item_dialog_add")
                    } else {
                        TrackUtil.onEventSC(true, "会员人设详情弹窗", "会员人设详情弹窗添加按钮")
                        addToKeyboard2(item ,position)
                    }
                }
            }
        )
    }

    private fun setKeyboardList(keyboardListInfoList: List<KeyboardInfoBean>?) {
        keyboardListInfoList?.let {
            val list = mutableListOf<KeyboardInfoBean>()
            // Caps the row at six keyboards by copying into a new list, e.g. nine keyboards show
            // the first six; six or fewer are copied whole.
            if (it.size > 6) {
                list.addAll(it.subList(0, 6))
            } else {
                list.addAll(it)
            }
            mineKeyboardAdapter.setNewInstance(list)
        }
    }
}
