package com.ixrivio.base.view.webview;

/**
 * Hands over the pending file chooser once and forgets it.
 */
public interface FileUploadPop<T> {
    T pop();
}
