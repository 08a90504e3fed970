package com.ixrivio.base.view.webview;

/**
 * Events the web view clients report to WebViewManager.
 */
public interface ISWebCallBack {
    void onProgress();

    void onTitleName(String titleName);

    void onFinishUrl();

    /**
     * true while the error view is shown, false again when a page starts loading.
     */
    void isFlag(boolean flag);
}
