/*
 * Handles WebView downloads by passing the URL to another app through a browsable VIEW intent
 * started from the stored activity, instead of fetching the file in process.
 */
package com.ixrivio.base.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.ProgressBar;

/**
 * 网页下载监听回调
 */
public class CustomWebDownloadListener implements DownloadListener {
    public Activity activity;
    public ISWebCallBack callBack;
    public View view;
    public ProgressBar progressBar;


    public CustomWebDownloadListener(Activity activity, View view, ProgressBar progressBar, ISWebCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        this.view = view;
        this.progressBar = progressBar;

    }


    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A missing or destroyed activity cannot start the intent, so the download request is
        // dropped.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits matches to activities that declare they can be opened from a
        // link.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // When no installed app matches, the exception is swallowed, so nothing happens and the
        // page is not told.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can view this URL.
        }
        new StringBuilder().append("下载数据展示：url :").append(url);
    }
}
