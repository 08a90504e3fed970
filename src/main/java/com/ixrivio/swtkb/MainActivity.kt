/*
 * Hosts the app's main bottom-tab screen: a tab bar and a ViewPager whose pages are built from the
 * tab ids that GlobalConfig.getMainTabs returns. On resume it either runs a once-a-day phone-state
 * step or picks at most one special-offer dialog, chosen from GlobalConfig flags. It shows the
 * app-update dialog, and it syncs the selected tab with tabChangeLiveData in both directions. Any
 * recreation from saved state is sent back through SplashActivity, because onSaveInstanceState
 * always writes the marker that onCreate checks.
 */
package com.ixrivio.swtkb

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.isSameDay
import com.ixrivio.base.view.tablayout.entity.TabEntity
import com.ixrivio.base.view.tablayout.listener.OnTabSelectListener
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.TabChangeManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.isMainDestroy
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialogEnum
import com.ixrivio.swtkb.dialog.VerUpdateDialog
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideSetInfoPageAdapter
import com.garsafen.chat.controller.PaySuccessDialogManager
import com.garsafen.chat.controller.SpecialPayAssist
import com.garsafen.chat.databinding.ActivityMainBinding
import com.garsafen.chat.extend.windowContentView
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.course.CourseFragment
import com.garsafen.chat.ui.home.HomeFragment
import com.garsafen.chat.ui.mine.MineFragment
import com.garsafen.chat.ui.screenshot.ScreenshotReplayFragment
import com.garsafen.chat.ui.splash.SplashActivity
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity

class MainActivity : BaseActivity<ActivityMainBinding, BaseViewModel<*>>() {

    private lateinit var specialPayAssist: SpecialPayAssist
    /**
     * Set in onResume and cleared in onPause, so the delayed phone-state check does nothing once
     * the screen has left the foreground.
     */
    private var isResumed = false

    /**
     * Index of the selected page in fragments, not a tab id; onTabSelect reads it to decide
     * whether to scroll smoothly.
     */
    private var currentTab = 0

    companion object{
        var alreadyStartVipClod = false
        /**
         * Saved-state key whose value 100 marks a restored instance; onCreate reads it and
         * onSaveInstanceState writes it.
         */
        const val IS_EXCEPTION_START = "is_exception_start"
    }


    /**
     * Indexed by tab id 0..5, in step with unselectedIcons and tabTitles, so all three arrays must
     * keep the same order.
     */
    private val selectedIcons = intArrayOf(
        R.drawable.tab_icon_home_selected,
        R.drawable.tab_icon_character_market_selected,
        R.drawable.tab_icon_course_selected,
        R.drawable.tab_icon_mine_selected,
        R.drawable.tab_icon_skin_selected,
        R.drawable.tab_icon_screenshot_selected
    )

    private val unselectedIcons = intArrayOf(
        R.drawable.tab_icon_home_unselected,
        R.drawable.tab_icon_character_market_unselected,
        R.drawable.tab_icon_course_unselected,
        R.drawable.tab_icon_mine_unselected,
        R.drawable.tab_icon_skin_unselected,
        R.drawable.tab_icon_screenshot_unselected
    )

    /**
     * Kept parallel to tabEntities, so a tab-bar index always equals the pager index of the same
     * page.
     */
    private val fragments = arrayListOf<Fragment>()
    private val tabEntities = arrayListOf<TabEntity>()
    private val tabTitles = arrayListOf("首页", "人设市场", "课程", "我的", "皮肤", "截图回复")

    private var typeTrace: String? = null

    private var overlayView: View? = null

    private var specialOfferDialog: NewSpecialOfferDialog? = null
    override fun getLayoutId(): Int {
        // Sets up the status bar with dark icons before the layout id is returned.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_main
    }


    override fun initView() {
        setupTabs()
        observeAppUpdate()
    }

    /**
     * Maps a tab id to its page; id 4 and any id outside 0..5 give null, so setupTabs leaves that
     * tab out entirely.
     */
    private fun createFragment(position: Int): Fragment? {
        return when (position) {
            0 -> HomeFragment.getInstance()
            1 -> PersonalSettingFragment.getInstance()
            2 -> CourseFragment.getInstance()
            3 -> MineFragment.getInstance()
            5 -> ScreenshotReplayFragment()
            else -> null
        }
    }

    private fun setupTabs() {
        // 构建 tab 数据

        val tabs =  GlobalConfig.getMainTabs()

        // Configured ids are strings parsed with toInt. For example, "0","3","5" give pages Home,
        // Mine and ScreenshotReplay at pager positions 0, 1 and 2.
        tabs.forEach { tab ->
            val position = tab.toInt()
            createFragment(position)?.let { fragment ->
                fragments.add(fragment)
                tabEntities.add(
                    TabEntity(
                        tabTitles[position],
                        selectedIcons[position],
                        unselectedIcons[position]
                    )
                )
            }
        }

        mDataBinding.tabLayout.setTabData(tabEntities)

        // 设置 ViewPager
        mDataBinding.viewPage.adapter =
            GuideSetInfoPageAdapter(supportFragmentManager, 1, fragments)
        // Keeps every page alive, so switching tabs never recreates a fragment.
        mDataBinding.viewPage.offscreenPageLimit = fragments.size

        mDataBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Reports the home-page event only when the selected page is a HomeFragment,
                // whatever its position.
                if (fragments.getOrNull(position) is HomeFragment){
                    TrackUtil.onEvent("shouye", "sy_page")
                }
                // Scrolls smoothly only to an adjacent page: from 0 to 1 the difference is 1, so
                // it animates; from 0 to 3 it jumps. currentTab is updated only after this call,
                // so the difference uses the previous tab.
                mDataBinding.viewPage.setCurrentItem(position, kotlin.math.abs(position - currentTab) < 2)
                // Tells other listeners about the change; the tabChangeLiveData observer in
                // onCreate mirrors such changes back into the tab bar.
                TabChangeManager.postValue(position)
                currentTab = position
                if (fragments.getOrNull(position) is PersonalSettingFragment) {
                    TraceManager.trace("人设市场tab", null, true)
                    TraceManager.trace("人设市场tab", "人设市场tab进人设市场主页")
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 100 means the overlay view has to be removed and device info reported; the
        // removal is wrapped so that a failure there does not stop the report.
        if (requestCode == 100) {
            try {
                windowContentView().removeView(overlayView)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            AnalysisHelp.deviceInfoReport()
        }
        syncPermissionState()
    }

    /**
     * When false, onResume waits 72 ms and then runs the phone-state check;
     * checkPhoneStatePermission sets it back to true, so later resumes go straight to
     * checkSpecialOffers.
     */
    private var offerChecked = true
    override fun onResume() {
        super.onResume()
        isResumed = true
        syncPermissionState()

        if (!offerChecked) {
            mDataBinding.tabLayout.postDelayed({
                checkPhoneStatePermission()
            }, 72)
        } else {
            checkSpecialOffers()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    private fun syncPermissionState() {

    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkPhoneStatePermission() {
        // The delayed callback can run after onPause, so it stops unless the activity is still
        // resumed.
        if (!isResumed) return

        val lastTime = MMKVUtil.getInformation("key_mm_kv_r_p", 0L)
        // Already done today according to the stored timestamp, so it goes straight on to the
        // offer check.
        if (isSameDay(lastTime, System.currentTimeMillis())) {
            offerChecked = true
            checkSpecialOffers()
            return
        }

        offerChecked = true
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !hasPermission("android.permission.READ_PHONE_STATE")) {
            permissions.add("android.permission.READ_PHONE_STATE")
        }

        // Stores the current time, which limits this step to once per calendar day.
        MMKVUtil.setInformation("key_mm_kv_r_p", System.currentTimeMillis())
    }

    private fun showSpecialOffer(dialogEnum: NewSpecialOfferDialogEnum) {
        // Keeps a reference to the dialog; a successful payment shows the success dialog, and
        // result code 9001 hands over to the payment detainment flow.
        specialOfferDialog = NewSpecialOfferDialog.show(
            this,
            specialPayAssist.paymentManager,
            dialogEnum,
            { PaySuccessDialogManager(this).showPaySuccess() },
            { code ->
                if (code == 9001) {
                    this@MainActivity.specialPayAssist.showPayDetainment()
                }
            }
        )
        // Clears all three trigger flags so the same offer does not open again on the next resume.
        resetOfferFlags()
    }

    private fun checkSpecialOffers() {
        // VIP users never see offers; otherwise at least one of the three flags must be set to
        // continue.
        if (GlobalConfig.isVip) return
        if (!GlobalConfig.detainmentDialogClose && !GlobalConfig.satisfyExperienceFlow && !GlobalConfig.activitiesClose) return

        val homeBean = GlobalConfig.getHomeBean()
        val activitiesInfo = homeBean?.specialOfferActivitiesClose

        // Priority order is activities-close first, then detainment, then experience flow, and
        // each branch needs its data in the home bean. At most one dialog is shown per call.
        if (GlobalConfig.activitiesClose && activitiesInfo != null) {
            showSpecialOffer(NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE)
            return
        }

        if (GlobalConfig.detainmentDialogClose) {
            val detainmentInfo = GlobalConfig.getHomeBean()?.newSpecialOfferDetainment
            // A missing config gives a limit of 0, so detainment is then never shown. With a limit
            // of 3, a count of 3 skips it and falls through to the flow check.
            val detainmentLimit = GlobalConfig.configBean?.specialOfferDetainmentTimes ?: 0
            val detainmentCount = GlobalConfig.getEventSingleTimes("key_mm_special_offer_detainment_times")
            if (detainmentInfo != null && detainmentCount < detainmentLimit) {
                showSpecialOffer(NewSpecialOfferDialogEnum.DETAINMENT)
                return
            }
        }

        if (GlobalConfig.satisfyExperienceFlow) {
            val flowInfo = GlobalConfig.getHomeBean()?.newSpecialOfferFlow
            if (flowInfo != null) {
                showSpecialOffer(NewSpecialOfferDialogEnum.FLOW)
                return
            }
        }
    }

    private fun resetOfferFlags() {
        GlobalConfig.detainmentDialogClose = false
        GlobalConfig.satisfyExperienceFlow = false
        GlobalConfig.activitiesClose = false
    }

    private fun observeAppUpdate() {
        UserInfoManage.checkUpdate().observe(this, { appUpdateBean ->
            if (appUpdateBean == null) return@observe
            // A forced upgrade shows the dialog every time; otherwise it shows only when the
            // stored last-update time is not today.
            if (appUpdateBean.forceUpgrade == 1) {
                VerUpdateDialog.show(this, appUpdateBean)
            } else {
                val lastUpdateTime =
                    MMKVUtil.getInformation("key_mm_kv_last_update_time", 0L)
                if (!isSameDay(lastUpdateTime, System.currentTimeMillis())) {
                    VerUpdateDialog.show(this, appUpdateBean)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the launcher event through GlobalConfig on every creation, including the restore
        // path that immediately redirects.
        GlobalConfig.saveEventSingleTimes("key_mm_launcher_times")
        specialPayAssist = SpecialPayAssist(this)
        JGHelper.preLogin(this)
        typeTrace = intent.getStringExtra("typeTrace")
        isMainDestroy = false

        var exceptionType: Int? = null
        if (savedInstanceState != null) {
            // getInt returns 100 here only when onSaveInstanceState ran, so every restored
            // instance follows the restart branch below.
            exceptionType = savedInstanceState.getInt(IS_EXCEPTION_START)
        }

        if (exceptionType != null && exceptionType == 100) {
            // Restarts the flow from SplashActivity and finishes this instance instead of
            // rebuilding tabs on restored state.
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else if (typeTrace == "newbie_guide_go_activities") {
            // 激活引导优惠跳转，展示订阅冷启动
            SubscribeColdBootActivity.start(this, "newbie_guide_go_activities")
        } else if (GlobalConfig.checkColdBootSwitch()) {
            // Without the newbie-guide extra, the cold-boot subscription screen opens only when
            // GlobalConfig's switch allows it.
            SubscribeColdBootActivity.start(this)
        }

        // Syncs both the stored index and the tab bar when other code posts a tab change.
        tabChangeLiveData.observe(this, {
            currentTab = it
            mDataBinding.tabLayout.currentTab = it
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Publishes that the main screen is gone and clears the companion flag, so the next
        // instance starts from a reset flag.
        isMainDestroy = true
        alreadyStartVipClod = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(IS_EXCEPTION_START, 100)
    }
}
