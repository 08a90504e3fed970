/*
 * Shows the tutorial list in a RecyclerView, fed by the view model's tutorialsList LiveData.
 * initView registers the observer, wires the back button and the empty view's retry click, and
 * attaches the adapter. Every value that reaches showTutorials ends the loading state and then
 * chooses a failure hint, a no-data hint, or the list itself.
 */
package com.garsafen.chat.ui.tutorials

import android.content.Context
import android.content.Intent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TutorialsNewAdapter
import com.garsafen.chat.bean.TutorialsBean
import com.garsafen.chat.databinding.ActivityTutorialsBinding

class TutorialsActivity : BaseActivity<ActivityTutorialsBinding, TutorialsViewModel>() {

    companion object {
        fun start(context: Context?) {
            context?.apply {
                startActivity(Intent(context, TutorialsActivity::class.java))
            }
        }
    }

    private val tutorialsAdapter: TutorialsNewAdapter by lazy {
        TutorialsNewAdapter()
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_tutorials
    }

    override fun initView() {
        mViewModel.tutorialsList.observe(this) { showTutorials(this, it) }
        mDataBinding.ivBack.setOnClickListener { finish() }
        // Retry adds another observer of the same tutorialsList; by LiveData rules a new observer
        // receives the current value at once if one has already been set.
        mDataBinding.emptyView.registerOnClickListener { observeTutorials() }
        setupRecyclerView()
    }
    private fun observeTutorials() {
        mViewModel.tutorialsList.observe(this) { showTutorials(this,it) }
    }

    /**
     * Null means the load failed and an empty list means nothing was returned, so each shows its
     * own hint on the empty view, which stays visible; only a non-empty list hides it.
     */
    private fun showTutorials(activity: TutorialsActivity, data: List<TutorialsBean>?) {
        activity.mDataBinding.emptyView.dismissLoading()
        when {
            data == null -> activity.mDataBinding.emptyView.setNoDataHint("加载失败")
            data.isEmpty() -> activity.mDataBinding.emptyView.setNoDataHint("暂无数据")
            else -> {
                activity.mDataBinding.emptyView.visibility = View.GONE
                // toMutableList hands the adapter its own copy, so later changes to the posted
                // list do not reach the adapter.
                activity.tutorialsAdapter.setNewInstance(data.toMutableList())
            }
        }
    }

    private fun setupRecyclerView() {
        mDataBinding.recyclerView.adapter = tutorialsAdapter
    }
}
