/*
 * Sets up each subclass screen in a fixed order in onCreate. The binding for getLayoutId() becomes
 * the content view and is tied to this activity's lifecycle, then the ViewModel is created, then
 * initView() runs, and last a default-network callback is registered. Network gains and losses are
 * forwarded to networkStatusMonitor on the UI thread. If registration succeeded, the callback is
 * unregistered in onDestroy.
 */
package com.ixrivio.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.base.viewmodel.createViewModel

/**
 * Activity 基类：按 getLayoutId() 创建 DataBinding，按泛型参数创建 ViewModel，然后调用 initView()；
 * 网络连上或断开时回调 networkStatusMonitor()
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity() {

    lateinit var mDataBinding: VB
    lateinit var mViewModel: VM

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /**
     * 网络状态变化，isAvailable 为 true 表示有可用网络
     */
    open fun networkStatusMonitor(isAvailable: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        // Created before initView so that subclasses can use both mDataBinding and mViewModel
        // there.
        mViewModel = createViewModel()
        initView()
        registerNetworkCallback()
    }

    private fun registerNetworkCallback() {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                runOnUiThread { networkStatusMonitor(true) }
            }

            override fun onLost(network: Network) {
                runOnUiThread { networkStatusMonitor(false) }
            }
        }
        try {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .registerDefaultNetworkCallback(callback)
            // Stored only after registration succeeds, so onDestroy never unregisters a callback
            // that was never registered.
            networkCallback = callback
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }
}
