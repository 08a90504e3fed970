/*
 * Shows the account deletion screen. The delete button stays dimmed until the agreement checkbox
 * is ticked, and only a ticked checkbox lets the button send the logoff request.
 * closeAccount(logoffBack) posts the request and reduces the server reply to 0 or -1. exitApp then
 * either shows a failure toast or calls ActivityManager.appExit.
 */
package com.garsafen.chat.ui.settings

import android.view.View
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityCloseAccountBinding
import org.json.JSONObject

class CloseAccountActivity : BaseActivity<ActivityCloseAccountBinding, BaseViewModel<*>>() {

    override fun getLayoutId(): Int {
        // This runs inside getLayoutId, so the dark status bar font is set before the layout is
        // inflated.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_close_account
    }

    override fun initView() {
        // 设置按钮默认透明度
        mDataBinding.tvCloseAccount.alpha = 0.5f

        // 设置协议未勾选状态，触发绑定
        mDataBinding.agreeCheck = false

        // 设置点击事件
        setupClickListeners()
    }

    private fun setupClickListeners() {

        // This trace fires once when the listeners are set up in initView. The tap on the delete
        // button sends the second trace, with true.
        TraceManager.trace("设置页面", "注销账号页面")
        // 返回按钮
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        // 点击"我已阅读并同意条款"区域
        mDataBinding.viewAgree.setOnClickListener {
            // 切换勾选状态
            mDataBinding.agreeCheck = !mDataBinding.cbAgree.isChecked
            // This is called before the binding is refreshed, which is why
            // updateCloseAccountButton reverses its reading.
            updateCloseAccountButton()
        }

        // 立即注销按钮点击事件
        mDataBinding.tvCloseAccount.setOnClickListener {
            // Taps while the checkbox is unticked do nothing: there is no toast and no request.
            if (mDataBinding.cbAgree.isChecked) {
                TraceManager.trace("设置页面", "注销账号页面", true)
                closeAccount()
            }

        }
    }

    /**
     * 更新注销按钮的状态（激活/禁用）
     */
    private fun updateCloseAccountButton() {
        // 绑定尚未刷新时复选框仍为切换前的状态
        val isChecked = mDataBinding.cbAgree.isChecked
        mDataBinding.tvCloseAccount.alpha = if (!isChecked) 1.0f else 0.5f
    }

    // 注销账号
    fun closeAccount(logoffBack:(Int)->Unit) {
        val jo = JsonUtils.getCommonParamJSONObject()
        // The common parameters from JsonUtils are sent with an added status field, and caching is
        // turned off.
        jo.put("status", CloseAccountType.CLOSE_ACCOUNT.value)
        WZHttp.post("https://api.example/keyboard/user/logoff")
            .upJson(jo.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<String>() {
                // On a transport error the toast is shown here and logoffBack is never called.
                override fun onError(e: HttpResponseException) {
                    logD("onError " + e)
                    ToastUtils.showShort("注销失败,请重试！")
                }

                override fun onSuccess(bean: String?) {
                    logD("onSuccess: $bean")
                    val jo = JSONObject(bean?:"")
                    // A missing code field falls back to -1, so only an explicit 0 counts as
                    // success.
                    when(jo.optInt("code",-1)){
                        0->{
                            logoffBack.invoke(0)
                        }
                        else->{
                            logoffBack.invoke(-1)
                        }
                    }
                }
            })
    }

    /**
     * 注销账号逻辑
     */
    private fun closeAccount() {
        closeAccount {
            exitApp(it)
        }
    }

    private fun exitApp(ret:Int){
        if (ret != 0) {
            ToastUtils.showShort("注销失败,请重试！")
            return
        }
        // ActivityManager.appExit is reached only when the server returns code 0.
        ActivityManager.appExit()
    }
}
