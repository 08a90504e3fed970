/*
 * Reports a finished page load and the page title to the screen.
 */
package com.ixrivio.base.view.webview

/**
 * 网页加载完成与标题回调
 */
interface ISFinishCallBack {
    fun onFinishUrl()

    fun onTitleName(titleName: String?)
}
