/*
 * Shows one web page in a WebView. start checks the address and puts the title, URL and subtitle
 * into the Intent, and initView reads them back, styles the title bar, builds a WebViewManager and
 * loads the URL. The manager calls onTitleName and onFinishUrl, which fill in a missing title and
 * send at most one trace event. A ScreenCaptureObserver on the WebView runs from onResume until
 * onPause, and onRestart reloads the first URL when the manager reports a redirect.
 */
package com.garsafen.chat.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.base.view.webview.ISFinishCallBack
import com.ixrivio.base.view.webview.ScreenCaptureObserver
import com.ixrivio.base.view.webview.WebViewManager
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityWebViewBinding
import com.garsafen.chat.utils.FullScreenCompatKeyboard

class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel<*>>(),
    ISFinishCallBack {

    companion object {
        const val PARAM_TITLE = "param_title"
        const val PARAM_URL = "param_url"
        const val PARAM_SUBTITLE = "param_subtitle"

        /**
         * @param title    web标题
         * @param url      web打开地址
         * @param subtitle 数据分析业务需要的定位数据
         */
        fun start(
            context: Context?,
            title: String,
            url: String?,
            subtitle: String? = null,
        ) {
            // A null context makes the call do nothing. A null or blank URL shows a toast and
            // opens nothing.
            if (context == null) return
            if (url.isNullOrBlank()) {
                ToastUtils.showShort("无效地址")
                return
            }
            context.startActivity(
                Intent(
                    context,
                    WebViewActivity::class.java
                ).putExtra(PARAM_TITLE, title)
                    .putExtra(PARAM_URL, url)
                    .putExtra(PARAM_SUBTITLE, subtitle)
            )
        }
    }

    /**
     * Title from the Intent. When it is null or blank, onTitleName lets the page's own title fill
     * the bar.
     */
    private var title: String? = null
    var url: String? = ""
    var subtitle: String? = null

    var webViewManager: WebViewManager? = null

    private var screenCaptureObserver: ScreenCaptureObserver? = null
    override fun getLayoutId(): Int {
        // Dark status-bar icons are set here, before the layout id is returned.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_web_view
    }

    /**
     * Set after the first onFinishUrl, so trace events fire at most once per activity instance,
     * even when later pages load.
     */
    private var finishTraced = false

    override fun initView() {
        title = intent.getStringExtra(PARAM_TITLE)
        url = intent.getStringExtra(PARAM_URL)
        subtitle = intent.getStringExtra(PARAM_SUBTITLE)
        with(mDataBinding.titleBar) {
            setBackImageView(R.mipmap.ic_back)
            setTitleBarBackgroundColor("#FFFFFF")
            setTitleTextColor("#000000")
            titleView.typeface = Typeface.DEFAULT_BOLD
            setTitle(this@WebViewActivity.title)
        }

        // Only a non-blank URL gets a manager and a load. Otherwise the activity closes at once
        // and webViewManager stays null, so every later call on it is skipped.
        if (!url.isNullOrBlank()) {
            webViewManager = WebViewManager.Builder()
                .setView(mDataBinding.webView)
                .setContext(this)
                .setOverrideUrlLoad(false)
                .setFinishCallBack(this)
                .setProgressBar(mDataBinding.progressBar)
                .setFinishCallBack(this)
                .build()
            url?.let {
                mDataBinding.webView.loadUrl(it)
            }
            FullScreenCompatKeyboard.assistActivity(this)
        } else {
            ToastUtils.showShort("链接出错！")
            finish()
        }
    }

    private fun startScreenCapture() {
        // Created on the first onResume and then reused. onPause stops it, and each later onResume
        // starts the same instance again.
        if (screenCaptureObserver == null) {
            screenCaptureObserver = ScreenCaptureObserver(this, mDataBinding.webView)
        }
        screenCaptureObserver?.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to the manager's upload handling. Nothing is forwarded if the
        // manager was never built.
        webViewManager?.uploadFileResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        screenCaptureObserver?.stop()
        super.onDestroy()
    }

    override fun onTitleName(titleName: String?) {
        // A title passed through start always wins over the one the page reports.
        if (title.isNullOrBlank()) {
            mDataBinding.titleBar.setTitle(titleName)
        }
    }

    override fun onFinishUrl() {
        logD(" onFinish url: ${mDataBinding.webView.url}")
        if (!finishTraced) {
            // Only these two titles send a trace. For any other title the flag is still set, so no
            // event follows on later pages either.
            if (title == "情感导师") {
                TraceManager.trace(
                    maPage = "情感导师入口",
                    eventCode = "跳转情感导师H5落地页",
                    maSource = subtitle
                )
            }
            if (title == "在线客服") {
                TraceManager.trace(
                    maPage = "我的页面",
                    eventCode = "在线客服页面"
                )
            }
            finishTraced = true
        }
    }

    override fun onPause() {
        super.onPause()
        screenCaptureObserver?.stop()
    }

    override fun onRestart() {
        super.onRestart()
        // When the manager reports a redirect, history is cleared and the first URL is loaded
        // again, so coming back to this screen starts from the original page.
        webViewManager?.isRedirected?.let {
            if (it) {
                url?.let { url ->
                    mDataBinding.webView.clearHistory()
                    mDataBinding.webView.loadUrl(url)
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        startScreenCapture()
    }

    override fun onStop() {
        super.onStop()
    }

}
