package com.ixrivio.base.view.webview;

import android.content.Intent;

public interface IFileUploadChooser {
    void openFileChooser();

    /**
     * Delivers the activity result of the chooser to whoever asked for the file.
     */
    void fetchFilePathFromIntent(int requestCode, int resultCode, Intent data);
}
