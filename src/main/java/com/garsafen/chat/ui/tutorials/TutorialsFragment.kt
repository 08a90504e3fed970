/*
 * Lists the tutorials of one category vertically, as a fragment set up lazily. getInstance stores
 * a tab position and a category in the arguments. onFragmentFirstVisible reads the category back,
 * records a trace event and attaches the adapter to the RecyclerView. setData refills dataList in
 * place, and because the adapter was built on that same list, notifying it is enough to redraw.
 */
package com.garsafen.chat.ui.tutorials

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TutorialsAdapter
import com.garsafen.chat.bean.TutorialsInfoBean
import com.garsafen.chat.databinding.FragmentTutorialsBinding

class TutorialsFragment : BaseLazyFragment<FragmentTutorialsBinding, BaseViewModel<*>>() {

    companion object {
        fun getInstance(position: Int, category: String): TutorialsFragment {
            val bundle = Bundle()
            bundle.putInt("key_param_tab", position)
            bundle.putString("key_category", category)
            val fragment = TutorialsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The same list instance the adapter wraps; it is only mutated, never replaced.
     */
    val dataList: MutableList<TutorialsInfoBean> = ArrayList()
    var category = ""
    private val adapter: TutorialsAdapter by lazy { TutorialsAdapter(dataList) }


    override fun getLayoutId() = R.layout.fragment_tutorials

    @SuppressLint("ClickableViewAccessibility")
    override fun onFragmentFirstVisible() {
        // Without the argument the current value, initially empty, is kept.
        category = arguments?.getString("key_category") ?: category
        // Records a trace event carrying this fragment's category.
        TraceManager.trace("使用教程","各个分类页面", false,
            category)
        val rv = mDataBinding.recyclerView
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rv.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataList: List<TutorialsInfoBean>?) {
        if (!dataList.isNullOrEmpty()) {
            this.dataList.clear()
            this.dataList.addAll(dataList)
            adapter.notifyDataSetChanged()
        }
    }

}
