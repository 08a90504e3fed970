/*
 * The Builder collects the WebView, optional activity, progress bar, zoom flag, URL override flag
 * and finish callback. Its build runs init, which configures the settings and attaches the
 * clients, the download listener and two JS interfaces. The manager is the ISWebCallBack of every
 * client: it forwards title and finish events, and passes the error state to the chrome client.
 * The host activity must route its activity results to uploadFileResult.
 */
package com.ixrivio.base.view.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * 组装 WebView：设置、CustomWebViewClient、CustomWebChromeClient、下载监听与两个 JS 接口，
 * 把标题与加载完成转给 ISFinishCallBack
 */
class WebViewManager private constructor(builder: Builder) : ISWebCallBack {

    private val finishCallBack = builder.finishCallBack
    private val webViewClient: CustomWebViewClient
    private val chromeClient: CustomWebChromeClient
    private val agentWebJs: AgentWebJsInterfaceCompat
    val jsEntraceAccess: JsEntraceAccessImpl

    /**
     * 当前页是否跳转到了外部应用（非 http 地址）
     */
    val isRedirected: Boolean?
        get() = webViewClient.getIsRedirected()

    init {
        // setView is required; without it, build throws at this line.
        val webView = builder.webView!!
        val activity = builder.activity
        setupSettings(webView, builder.builtInZoomControls)
        jsEntraceAccess = JsEntraceAccessImpl.getInstance(webView)
        webViewClient = CustomWebViewClient(
            activity ?: webView.context, webView, null, builder.overrideUrlLoad, null, this
        )
        chromeClient = CustomWebChromeClient(activity, null, builder.progressBar, this)
        agentWebJs = AgentWebJsInterfaceCompat(webView, activity, this)
        webView.webViewClient = webViewClient
        webView.webChromeClient = chromeClient
        webView.setDownloadListener(CustomWebDownloadListener(activity, null, builder.progressBar, this))
        // Page scripts reach these objects as window.android and window.maixue.
        webView.addJavascriptInterface(agentWebJs, "android")
        webView.addJavascriptInterface(MaiXueJsInterfaceCompat(webView, activity, this), "maixue")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupSettings(webView: WebView, zoom: Boolean) = webView.settings.apply {
        javaScriptEnabled = true
        domStorageEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        builtInZoomControls = zoom
        displayZoomControls = false
    }

    /**
     * 转交文件选择结果（页面的文件选择框或 JS 上传）
     */
    fun uploadFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored here.
        if (requestCode != FileUpLoadChooserImpl.REQUEST_CODE) return
        // pop hands over the pending chooser and forgets it, so each pick is answered once. Both
        // sources are tried because either the page's file input or a JS upload may be waiting.
        chromeClient.pop()?.fetchFilePathFromIntent(requestCode, resultCode, data)
        agentWebJs.pop()?.fetchFilePathFromIntent(requestCode, resultCode, data)
    }

    override fun onProgress() {}

    override fun onTitleName(titleName: String?) {
        finishCallBack?.onTitleName(titleName)
    }

    override fun onFinishUrl() {
        finishCallBack?.onFinishUrl()
    }

    override fun isFlag(flag: Boolean) {
        chromeClient.setFlag(flag)
    }

    class Builder {
        internal var webView: WebView? = null
        internal var activity: Activity? = null
        /**
         * URL overriding stays on unless the caller turns it off.
         */
        internal var overrideUrlLoad = true
        internal var finishCallBack: ISFinishCallBack? = null
        internal var progressBar: ProgressBar? = null
        internal var builtInZoomControls = false

        fun setView(webView: WebView) = apply { this.webView = webView }
        fun setContext(activity: Activity) = apply { this.activity = activity }
        fun setOverrideUrlLoad(override: Boolean) = apply { overrideUrlLoad = override }
        fun setFinishCallBack(callBack: ISFinishCallBack) = apply { finishCallBack = callBack }
        fun setProgressBar(progressBar: ProgressBar) = apply { this.progressBar = progressBar }
        fun setBuiltInZoomControls(enable: Boolean) = apply { builtInZoomControls = enable }
        fun build() = WebViewManager(this)
    }
}
