/*
 * Drives the page chrome for a WebView. File chooser requests, from the modern onShowFileChooser
 * or the older openFileChooser overloads, each create a chooser, store it in the fileChooser slot
 * and open it; pop hands that chooser out once and clears the slot. Progress updates show, fill
 * and hide the progress bar and loading view, and at 100 notify callBack unless flag is set. Page
 * titles are forwarded to callBack.
 */
package com.ixrivio.base.view.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

/**
 * 文件上传
 */
public class CustomWebChromeClient extends WebChromeClient implements FileUploadPop<IFileUploadChooser> {
    public static final String ChromePath = "android.webkit.WebChromeClient";
    public Activity activity;
    public IFileUploadChooser fileChooser;
    public ISWebCallBack callBack;
    public View loadingView;
    public ProgressBar progressBar;
    /**
     * When true, reaching full progress no longer calls callBack.onProgress; changed only through
     * setFlag.
     */
    public boolean flag;

    public CustomWebChromeClient(Activity activity, View loadingView, ProgressBar progressBar, ISWebCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
    }

    // For Android 5.0+
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        startFileChooserWithParams(webView, filePathCallback, fileChooserParams);
        // Returning true tells WebView that this client has taken over the request and will answer
        // filePathCallback itself.
        return true;
    }

    public final void startFileChooserWithParams(WebView displayWebview,
                                                 ValueCallback<Uri[]> filePathCallback,
                                                 WebChromeClient.FileChooserParams fileChooserParams) {

        // Without an activity no chooser is opened, and fileChooser keeps whatever it held before.
        if (activity == null) {
            return;
        }


        IFileUploadChooser chooser = new FileUpLoadChooserImpl(displayWebview, activity, filePathCallback, fileChooserParams);
        fileChooser = chooser;
        chooser.openFileChooser();
    }

    public final void startFileChooser(ValueCallback<Uri> uploadMessage) {
        if (activity == null) {
            return;
        }

        // The legacy chooser takes a single-Uri callback instead of the Uri array and the params
        // used on newer versions.
        FileUpLoadChooserImpl chooser = new FileUpLoadChooserImpl(activity, uploadMessage);
        fileChooser = chooser;
        chooser.openFileChooser();
    }

    /**
     * This is not an override: older WebView versions call these openFileChooser overloads by
     * name. All three forward to startFileChooser, so acceptType and capture are ignored.
     */
    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        startFileChooser(uploadMsg);
    }


    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType) {
        startFileChooser(uploadMessage);
    }


    @SuppressWarnings("unused")
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        startFileChooser(uploadMsg);
    }


    //web页面告知 进度与标题。
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        new StringBuilder().append("onProgressChanged: newProgress:").append(newProgress);
        if (null != progressBar) {


            // At 100 the bar hides. Below 100 it is made visible again if hidden, so a new load
            // after a finished one brings it back before its value is set.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }

        }

        // The loading view is only ever hidden here; nothing in this class shows it again.
        if (newProgress == 100) {
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
        }

        if (newProgress == 100) {
            if (!flag) {
                // Returning early when callBack is null skips nothing, because this is the last
                // step of the method.
                if (callBack == null) return;
                callBack.onProgress();
            }
        }

    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // Titles are passed on unchanged, including null or empty ones.
        if (null != callBack) {
            callBack.onTitleName(title);
        }
    }

    @Override
    public IFileUploadChooser pop() {

        new StringBuilder().append("offer:").append(fileChooser);
        // Clearing the slot means each chooser is handed out at most once; a second pop returns
        // null until a new chooser is opened.
        IFileUploadChooser temp = fileChooser;
        fileChooser = null;
        return temp;
    }
}
