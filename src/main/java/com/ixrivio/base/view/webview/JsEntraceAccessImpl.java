/*
 * Lets JavaScript calls into the WebView be started from any thread. callJs runs the parent's call
 * directly on the main thread, and from any other thread it posts itself to a Handler on the main
 * looper.
 */
package com.ixrivio.base.view.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

//JS 调用，运行在主线程
public class JsEntraceAccessImpl extends BaseJsEntraceAccess {
    public WebView webView;
    public Handler handler = new Handler(Looper.getMainLooper());

    public JsEntraceAccessImpl(WebView webView) {
        super(webView);
        this.webView = webView;
    }

    /**
     * A new instance is returned on every call; nothing is cached or shared.
     */
    public static JsEntraceAccessImpl getInstance(WebView webView) {
        return new JsEntraceAccessImpl(webView);
    }

    @Override
    public void callJs(final String url, final ValueCallback<String> callback) {
        // WebView must be used from the UI thread. Off it, the call is queued, and when it runs
        // again this check passes.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            postCallJs(url, callback);
            return;
        }
        super.callJs(url, callback);
    }

    public final void postCallJs(final String url, final ValueCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This calls callJs rather than super, so the thread check runs a second time on
                // the main thread before delegating.
                JsEntraceAccessImpl.this.callJs(url, callback);
            }
        });
    }

}
