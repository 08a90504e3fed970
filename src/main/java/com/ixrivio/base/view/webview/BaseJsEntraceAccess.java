package com.ixrivio.base.view.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Calls JavaScript functions of the page shown in a WebView.
 */
public abstract class BaseJsEntraceAccess {
    private final WebView mWebView;

    public BaseJsEntraceAccess(WebView webView) {
        this.mWebView = webView;
    }

    public void callJs(String js, ValueCallback<String> callback) {
        mWebView.evaluateJavascript(js, callback);
    }

    /**
     * Calls method(params...) with each parameter passed as a JavaScript string.
     */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) js.append(',');
            js.append(JSONObject.quote(params[i]));
        }
        callJs(js.append(')').toString(), null);
    }
}
