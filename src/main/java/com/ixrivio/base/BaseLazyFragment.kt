/*
 * Builds the binding and ViewModel the first time a view is requested and returns the same root on
 * later calls. A fragment whose view is destroyed and recreated therefore keeps its views and
 * ViewModel. onFragmentFirstVisible runs on the first onResume only.
 */
package com.ixrivio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.base.viewmodel.createViewModel

/**
 * 懒加载 Fragment 基类：布局只创建一次并在视图重建时复用，第一次 onResume（页面可见）时调用
 * onFragmentFirstVisible()
 */
abstract class BaseLazyFragment<VB : ViewDataBinding, VM : BaseViewModel<*>> : Fragment() {

    lateinit var mDataBinding: VB
    lateinit var mViewModel: VM

    private var rootView: View? = null
    private var firstVisible = true

    abstract fun getLayoutId(): Int

    /**
     * 第一次进入可见
     */
    abstract fun onFragmentFirstVisible()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mDataBinding.lifecycleOwner = this
            mViewModel = createViewModel()
            rootView = mDataBinding.root
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The flag belongs to the fragment, not its view, so later resumes never call it again,
        // even after the view is recreated.
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }
}
