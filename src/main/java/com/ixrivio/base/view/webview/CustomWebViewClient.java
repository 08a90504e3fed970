/*
 * Manages navigation and errors for a WebView. It records the latest Referer request header and
 * replays it when reloading http or https links inside the same WebView, and it hands every other
 * scheme to another app, marking isRedirected. Network loss or proxy failure swaps the WebView for
 * errorView and reports isFlag(true); every page start reports isFlag(false) and clears
 * isRedirected. callBack is dereferenced without a null check in several places, so it must be
 * non-null.
 */
package com.ixrivio.base.view.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixrivio.base.utils.LogUtilKt;

import java.util.HashMap;
import java.util.Map;

/**
 * 自定义Client拦截请求，重定向处理
 */
public class CustomWebViewClient extends WebViewClient {
    public WebView webView;
    public Context context;
    // web错误时候显示的view
    public View errorView;
    public String currentUrl = "";
    /**
     * This holds the Referer header from the most recent intercepted request of any kind, not only
     * navigations, and it is replayed by shouldOverrideUrlLoading.
     */
    public String referer;
    /**
     * Set when a non-http(s) URL is handed off to another app, reset at each page start, and read
     * through getIsRedirected.
     */
    public Boolean isRedirected = false;
    public boolean flag;
    public ISWebCallBack callBack;

    public CustomWebViewClient(Context context, WebView webView, View errorView, boolean flag, String errorHtml, ISWebCallBack callBack) {
        this.context = context;
        this.webView = webView;
        this.errorView = errorView;
        this.flag = flag;
        this.callBack = callBack;

    }


    /**
     * 处理Webivew请求跳转中断错误
     */
    public final void showError() {
        // Only takes effect when both views exist; the isFlag(true) sent here is undone by the
        // isFlag(false) in onPageStarted.
        if (webView != null) {
            if (errorView != null) {
                callBack.isFlag(true);
                webView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }


    public Boolean getIsRedirected() {
        return isRedirected;
    }

    /**
     * 隐藏错误页面
     */
    public void hideError() {
        if (webView != null) {
            if (errorView != null) {
                webView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callBack.onFinishUrl();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The reset runs before any content loads, so a new navigation clears the error flag and
        // the redirect mark.
        callBack.isFlag(false);
        isRedirected = false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        LogUtilKt.logD("description: " + description);
        // Only a lost connection or a failing proxy switches to the error view; other errors leave
        // the page as it is.
        if ("net::ERR_INTERNET_DISCONNECTED".equals(description) || "net::ERR_PROXY_CONNECTION_FAILED".equals(description)) {
            showError();
        }
        if ("net::ERR_UNKNOWN_URL_SCHEME".equals(description)) {//未知协议
            // For a link with an unknown scheme, the WebView steps back to the previous page when
            // there is history; otherwise it stays where it is.
            if (view.canGoBack()) {
                view.goBack();
            }
        }
    }

    @RequiresApi(api = 23)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        //处理错误信息
        LogUtilKt.logD("errorInfo: " + error.getDescription());
        // getDescription returns a CharSequence, so contentEquals is used instead of equals.
        // Unlike the older overload, this one does not step back on an unknown scheme.
        if ("net::ERR_INTERNET_DISCONNECTED".contentEquals(error.getDescription()) ||
                "net::ERR_PROXY_CONNECTION_FAILED".contentEquals(error.getDescription())) {
            showError();
        }
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // WebView calls this for every resource request, not only page loads, so referer ends up
        // holding whatever the latest request sent.
        Map<String, String> stringMap = request.getRequestHeaders();
        StringBuilder builder = new StringBuilder();
        builder.append("url : ").append(request.getUrl()).append("\n");
        for (Map.Entry<String, String> text : stringMap.entrySet()) {
            builder.append(text.getKey()).append(" : ").append(text.getValue()).append("\n");
        }
        LogUtilKt.logD(builder.toString());
        if (stringMap.containsKey("Referer")) {
            referer = stringMap.get("Referer");
        }
        // The default implementation returns null, which lets WebView load the resource itself.
        return super.shouldInterceptRequest(view, request);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        //处理scheme:不能是http or https 的url
        LogUtilKt.logD("url: " + url);
        try {
            if (url.startsWith("http:") || url.startsWith("https:")) {
                Map<String, String> extraHeaders = new HashMap<>();

                if (!TextUtils.isEmpty(referer)) {
                    extraHeaders.put("referer", referer);
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                // With an empty referer the URL is reloaded with no extra headers, and the method
                // then returns true below.
                view.loadUrl(url, extraHeaders);

            } else {
                isRedirected = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector leaves the system to pick the target only
                // from the data URI and the browsable category.
                intent.setComponent(null);
                intent.setSelector(null);
                // NEW_TASK is needed because the stored context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return true;
        } catch (Exception e) {//防止crash
            return super.shouldOverrideUrlLoading(view, url);
        }
    }


}
