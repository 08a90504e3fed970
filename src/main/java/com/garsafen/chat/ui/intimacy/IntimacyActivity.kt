/*
 * Shows intimacy ranges as selectable balls and saves the user's chosen level. On start it reads
 * the current value from GlobalConfig and loads the range list through the view model. Once a
 * non-empty list arrives, it highlights the ball whose range contains that value. Picking a ball
 * replaces the value with that range's midpoint, and saving sends it, closing the screen only on a
 * zero result.
 */
package com.garsafen.chat.ui.intimacy

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.expand.setMargin
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.databinding.ActivityIntimacyBinding

class IntimacyActivity : BaseActivity<ActivityIntimacyBinding, IntimacyViewModel>() {

    /**
     * Stays null until a non-empty list loads, so selection and save do nothing before then.
     */
    var intimacyBeans: List<IntimacyBean>? = null

    var intimacyValue: Int = 0
    /**
     * Set while a save request is pending and cleared on any result, so repeated taps send only
     * one request.
     */
    var saving = false

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_intimacy
    }

    override fun initView() {
        TraceManager.trace("首页", "亲密度页面")
        intimacyValue = GlobalConfig.getUserIntimacy()
        with(mDataBinding) {
            titleBar.setMargin(0, ImmersionBar.getStatusBarHeight(this@IntimacyActivity), 0)
            titleBar.setTitleBarBackgroundColor(R.color.transparent)
            titleBar.setTitle("")
            titleBar.titleView.typeface = Typeface.DEFAULT_BOLD
            titleBar.setBackOnClick { this@IntimacyActivity.onBackClick() }
            setupListeners()
            loadIntimacyList()
        }
    }

    private fun setupListeners() {
        mDataBinding.ballContainer.setOnBallSelectedListener { textView, index ->
            this.onBallSelected(textView, index)
        }
        mDataBinding.tvSave.setOnClickListener { this.saveIntimacy() }
        mDataBinding.emptyView.registerOnClickListener { this.retryLoad() }
    }

    private fun loadIntimacyList() {
        mDataBinding.emptyView.showLoading()
        mViewModel.getIntimacyList().observe(this, Observer { this.onIntimacyListLoaded(it) })
    }

    private fun onIntimacyListLoaded(list: List<IntimacyBean>?) {
        mDataBinding.emptyView.dismissLoading()
        // A null or empty list leaves the empty view showing, where a tap retries the load.
        if (!list.isNullOrEmpty()) {
            mDataBinding.emptyView.visibility = View.GONE
            intimacyBeans = list
            mDataBinding.ballContainer.setData(list)
            highlightIntimacy(intimacyValue, list)
        }
    }

    private fun retryLoad() {
        loadIntimacyList()
    }

    private fun onBallSelected(textView: TextView, index: Int) {
        val list = intimacyBeans ?: return
        if (index < 0 || index >= list.size) return
        val intimacyBean = list[index]
        // Integer midpoint: a range of min 21 and max 40 gives 61 / 2 = 30.
        intimacyValue = (intimacyBean.min + intimacyBean.max) / 2
    }

    fun highlightIntimacy(value: Int, list: List<IntimacyBean>) {
        var matchIndex = -1
        for (i in list.indices) {
            val bean = list[i]
            // The lower bound is inclusive and the upper exclusive, so 40 matches a 40–60 range
            // rather than 20–40. If nothing matches, no ball is selected.
            if (value >= bean.min && value < bean.max) {
                matchIndex = i
                break
            }
        }
        if (matchIndex >= 0) {
            // Posting defers the selection to a later pass of the UI thread, after the setData
            // call above.
            mDataBinding.ballContainer.post { applySelectedPosition(matchIndex) }
        }
    }

    private fun applySelectedPosition(position: Int) {
        mDataBinding.ballContainer.setSelectedPosition(position)
    }

    private fun saveIntimacy() {
        val list = intimacyBeans
        if (list.isNullOrEmpty() || saving) return
        TraceManager.trace("首页", "亲密度保存按钮", true)
        saving = true
        mViewModel.modifyIntimacy(intimacyValue).observe(this, Observer { this.onSaveResult(it) })
    }

    private fun onSaveResult(integer: Int?) {
        saving = false
        TrackUtil.onEvent("intimacy", "qmd_$intimacyValue")
        // The event is logged whatever the outcome. Only a result of exactly 0 closes the screen.
        // Null or any other value keeps it open with saving cleared, so the user can tap save
        // again.
        if (integer == null || integer != 0) return
        finish()
    }

    private fun onBackClick() {
        finish()
    }

    companion object {
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, IntimacyActivity::class.java))
        }
    }
}
