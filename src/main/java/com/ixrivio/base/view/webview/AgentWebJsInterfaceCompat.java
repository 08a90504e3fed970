/*
 * Exposes a file upload entry point to page JavaScript. uploadFile builds a chooser whose result
 * goes back to the page as a uploadFileResult call through the manager's JS entry. The chooser is
 * kept in a single slot that pop hands over once and then clears.
 */
package com.ixrivio.base.view.webview;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class AgentWebJsInterfaceCompat implements FileUploadPop<IFileUploadChooser> {
    public WebView webView;
    public Activity activity;
    public IFileUploadChooser fileChooser;
    public WebViewManager webViewManager;

    public AgentWebJsInterfaceCompat(WebView webView, Activity activity, WebViewManager manager) {
        this.webView = webView;
        this.activity = activity;
        this.webViewManager = manager;
    }

    /**
     * 上传文件
     */
    @JavascriptInterface
    public void uploadFile() {
        IFileUploadChooser fileUpLoadChooser = new FileUpLoadChooserImpl(activity, new FileUpLoadChooserImpl.UploadResultListener() {
            @Override
            public void onUploadResult(String result) {
                // Without a manager the upload result is dropped silently.
                if (webViewManager != null)
                    webViewManager.getJsEntraceAccess().quickCallJs("uploadFileResult", result);
            }
        });

        // Stored before the chooser opens so that a later pop can reach it; a second upload
        // replaces the first one in the slot.
        fileChooser = fileUpLoadChooser;
        fileUpLoadChooser.openFileChooser();
    }

    @Override
    public IFileUploadChooser pop() {
        IFileUploadChooser chooser = fileChooser;
        fileChooser = null;
        return chooser;
    }
}
