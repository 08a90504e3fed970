/*
 * A bridge object that exposes two methods to page JavaScript: one records a fixed analytics
 * event, and one returns a parameter string that depends on whether a manager is present.
 */
package com.ixrivio.base.view.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ixrivio.base.analysis.TrackUtil;

public class MaiXueJsInterfaceCompat {
    public WebView webView;
    public Activity activity;
    public WebViewManager webViewManager;

    public MaiXueJsInterfaceCompat(WebView webView, Activity activity, WebViewManager manager) {
        this.webView = webView;
        this.activity = activity;
        this.webViewManager = manager;
    }


    /**
     * 埋点：前往微信打开
     */
    @JavascriptInterface
    public void subjectTraceSC(boolean isNow) {
        // Only isNow comes from the page; the two labels, the null argument and the -1 are fixed
        // for this event.
        TrackUtil.INSTANCE.onEventSC(isNow, "情感导师入口", "前往微信打开", null, -1);

    }

    /**
     * 传参数
     */
    @JavascriptInterface
    public String transmitParams() {
        // Returns null when there is no manager and an empty string otherwise, so the page can
        // only tell whether a manager exists.
        if (webViewManager == null) {
            return null;
        }
        return "";
    }
}
