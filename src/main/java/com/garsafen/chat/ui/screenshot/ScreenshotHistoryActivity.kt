/*
 * Shows the saved screenshot analysis history as a three-column grid with an empty state and a
 * delete-all action. The grid is filled from ScreenshotHistoryDataManager through
 * refreshEmptyState, which runs after setup and again on every resume. Tapping a cell opens
 * ScreenshotAnalysisResultActivity for that record, and tapping a cell's child image view opens a
 * full-screen viewer. Delete-all asks for confirmation first, then clears the manager and the
 * adapter and shows the empty state again.
 */
package com.garsafen.chat.ui.screenshot

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.dialog.ScreenshotDelHistoryDialog
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.garsafen.chat.R
import com.garsafen.chat.adapter.ScreenshotAnalysisHistoryAdapter
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.databinding.ActivityScreenshotAnalysisHistoryBinding
import com.garsafen.chat.ui.screenshot.mode.ScreenshotHistoryDataManager
import com.garsafen.chat.view.SpaceItemDecoration
import java.io.File

class ScreenshotHistoryActivity : BaseActivity<ActivityScreenshotAnalysisHistoryBinding, BaseViewModel<*>>(), View.OnClickListener {

    private val historyManager = ScreenshotHistoryDataManager()

    private val adapter: ScreenshotAnalysisHistoryAdapter by lazy {
        ScreenshotAnalysisHistoryAdapter()
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_screenshot_analysis_history
    }

    override fun initView() {
        mDataBinding.run {
            ivDel.setOnClickListener(this@ScreenshotHistoryActivity)
            ivBack.setOnClickListener(this@ScreenshotHistoryActivity)
            rvHistory.adapter = this@ScreenshotHistoryActivity.adapter
            // The span count of 3 here matches the 3 given to the spacing decoration below, so
            // both should change together.
            rvHistory.layoutManager = GridLayoutManager(this@ScreenshotHistoryActivity, 3)
            rvHistory.addItemDecoration(SpaceItemDecoration(dp2px(13), 3, dp2px(11)))
        }


        // Listeners are bound after the first fill, which works because they read adapter.data at
        // click time rather than capturing the list.
        refreshEmptyState()
        bindItemListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_del -> {
                // With no records there is nothing to delete, so the confirmation dialog is not
                // shown at all.
                if (historyManager.getHistoryList().isEmpty()) {
                    return
                }
                ScreenshotDelHistoryDialog.show(this) {
                    // The callback runs only when the dialog confirms. It clears the stored
                    // records, then the adapter and the RecyclerView's child views, and ends with
                    // refreshEmptyState so the empty hint appears and the delete icon hides.
                    historyManager.removeAll()
                    adapter.setNewInstance(null)
                    mDataBinding.rvHistory.removeAllViews()
                    historyManager.cleanCacheList()
                    refreshEmptyState()
                }
            }
        }
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, ScreenshotHistoryActivity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        historyManager.cleanCacheList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up records added or changed while another screen, such
        // as the result page, was in front.
        refreshEmptyState()
    }

    private fun refreshEmptyState() {
        // The empty view is made visible first, then hidden again only in the non-empty branch, so
        // it stays shown in every other case.
        mDataBinding.emptyView.isVisible = true
        // The manager's cache list is cleared before each read, and this order runs on every
        // refresh.
        historyManager.cleanCacheList()
        val list = historyManager.getHistoryList()
        if (list.isEmpty()) {
            mDataBinding.ivDel.isGone = true
            adapter.setNewInstance(null)
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.setNoDataHint("暂无历史记录")
        } else {
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.isGone = true
            mDataBinding.ivDel.isGone = false
            // Copying into a new ArrayList hands the adapter its own list, so later changes to the
            // manager's list do not change the grid's data.
            val r = ArrayList<ScreenShotAnalysisResultBean>()
            r.addAll(list)
            adapter.setNewInstance(r)
        }
    }

    private fun bindItemListeners() {
        adapter.setOnItemClickListener { adapter, view, position ->
            try {
                val item = adapter.data[position] as ScreenShotAnalysisResultBean
                val imgUrl = item.imgUrl
                if (imgUrl.isNullOrBlank()) {
                    return@setOnItemClickListener
                }

                // For a VIP user, a record not yet marked as shown is flagged here. The record is
                // the same object held in adapter.data, so the flag stays set in the grid's list.
                if (!item.isShow && GlobalConfig.isVip()) {
                    item.isShow = true
                }

                ScreenshotAnalysisResultActivity.start(this, imgUrl, item, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val imgUrl = (baseQuickAdapter.data[i] as ScreenShotAnalysisResultBean).imgUrl
            if (imgUrl.isNullOrBlank()) {
                return@setOnItemChildClickListener
            }
            try {
                XPopup.Builder(this)
                        .asImageViewer(view as AppCompatImageView, if (imgUrl.contains("http")) imgUrl else File(imgUrl), SmartGlideImageLoader())
                        .isShowSaveButton(false)
                        .show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
