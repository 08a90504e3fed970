package com.garsafen.chat.ui.guide

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.isSameDay
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideSetInfoPageAdapter
import com.garsafen.chat.databinding.ActivityGuideSetInfoBinding
import com.garsafen.chat.extend.hasNoticePermission
import com.garsafen.chat.utils.AnimUtil
import kotlin.math.min

class GuideSetInfoActivity : BaseActivity<ActivityGuideSetInfoBinding, GuideViewModel>() {

    private val fragments = ArrayList<Fragment>()
    private var currentPage = 0

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, GuideSetInfoActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_guide_set_info
    }

    override fun onDestroy(){
        // Drops the cached guide videos when the flow ends.
        GuideVideoCache.videoCacheMap.clear()
        super.onDestroy()
    }

    override fun initView() {
        // Pre-login is deferred 120 ms rather than run during view setup.
        mDataBinding.ivBack.postDelayed({
            requestPreLogin()
        },120)
        mDataBinding.ivBack.visibility = View.INVISIBLE
        fragments.add(GuideOneFragment())
        fragments.add(GuideTwoFragment())
        fragments.add(GuideThreeFragment())
        fragments.add(GuideSetGenderFragment())
        fragments.add(GuideExperienceFragment())
        AnimUtil.breathAnim(mDataBinding.ivNextFinger, scaleX = 0.8f, scaleY = 0.8f)
        bindListeners()
        mDataBinding.viewpager.apply {
            adapter = GuideSetInfoPageAdapter(supportFragmentManager, 1, fragments)
            currentItem = currentPage
            // Keeps all five pages alive. Paging back and forth keeps each fragment's state, such
            // as the gender choice or a loaded player.
            offscreenPageLimit = fragments.size
        }
        requestNoticePermission()
    }

    private fun bindListeners() {
        mDataBinding.tvNext.setOnClickListener {
            // A repeat tap on the same view within 300 ms is ignored, so a double tap cannot skip
            // two steps.
            if(checkAntiShake(it.id, 300)){
                return@setOnClickListener
            }
            goToNextStep()
        }

        mDataBinding.ivBack.setOnClickListener {
            if (currentPage > 0) {
                currentPage--
                mDataBinding.viewpager.currentItem = currentPage
            }
        }

        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                mDataBinding.ivBack.visibility = if (currentPage > 0) View.VISIBLE else View.INVISIBLE
                currentPage = position
                // On the last page the next button, back arrow and finger hint are hidden. Leaving
                // it restores only the next button.
                if (currentPage == fragments.size - 1) {
                    mDataBinding.tvNext.visibility = View.GONE
                    mDataBinding.ivBack.visibility = View.GONE
                    mDataBinding.ivNextFinger.clearAnimation()
                    mDataBinding.ivNextFinger.visibility = View.GONE
                }else{
                    mDataBinding.tvNext.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    fun goToNextStep() {
        try{
            when(currentPage){
                0 -> TraceManager.trace("新人流程第一步","下一步按钮",true)
                1 -> TraceManager.trace("新人流程第二步视频1","下一步按钮",true)
                2 -> TraceManager.trace("新人流程第三步视频2","下一步按钮",true)
                3 -> TraceManager.trace("新人流程第四步性别选择","下一步按钮",true)
            }
            // Increments, then clamps to the last index. With 5 pages, from page 3 this gives
            // min(4, 4) = 4, and from page 4 it stays at 4. Page 4 has no trace event.
            currentPage = min(++currentPage, fragments.size - 1)
            mDataBinding.viewpager.currentItem = currentPage
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun requestPreLogin(){
        JGHelper.preLogin(this)
    }

    private var isInputLocked = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While locked, every key, including back, is reported as unhandled and never reaches
        // super.
        if(isInputLocked){
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(currentPage > 0){
                // Back is consumed on any page past the first. On the page that matches the
                // pager's last child it does not move, so that step cannot be left with back.
                if (currentPage != mDataBinding.viewpager.childCount - 1) {
                    mDataBinding.viewpager.currentItem = currentPage - 1
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun requestNoticePermission(){
        // Stored time of the last request. The default 0 means it has never been asked, so the
        // request is made at most once per day.
        val date = MMKVUtil.getInformation("key_mm_kv_r_p_notice", 0L)
        val isSameDay = isSameDay(date, System.currentTimeMillis())
        if (isSameDay) return
        try {
            val arrayList = ArrayList<String>()
            if (!hasNoticePermission(this)) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    arrayList.add(Manifest.permission.POST_NOTIFICATIONS)
                }
                if(arrayList.isNotEmpty()) {
                    requestPermissions(arrayList.toTypedArray(), 100)
                }
                // Stamped whenever notifications are off, even below API 33 where nothing is
                // requested. The check is then skipped for the rest of that day.
                MMKVUtil.setInformation("key_mm_kv_r_p_notice", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var selectGender: String? = null
}
