/*
 * Each constructor sets up one way of answering: a Uri array callback with the page's chooser
 * params, a single-Uri callback, or a listener that takes a JSON string. openFileChooser starts
 * the picker under REQUEST_CODE. The host activity must pass the result to
 * fetchFilePathFromIntent, which answers whichever of the three was set.
 */
package com.ixrivio.base.view.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixrivio.base.utils.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;

/**
 * Opens the system file picker for a page and hands the picked file back: as a Uri to the
 * WebView's file callbacks, or as a JSON list of FileParcel (content in Base64) to a JS upload.
 * A cancelled pick answers null (or "[]"), so the page can ask again.
 */
public class FileUpLoadChooserImpl implements IFileUploadChooser {
    /**
     * fetchFilePathFromIntent and WebViewManager.uploadFileResult ignore results with any other
     * request code.
     */
    public static final int REQUEST_CODE = 0x254;

    private final Activity mActivity;
    private ValueCallback<Uri[]> mFilePathCallback;
    private WebChromeClient.FileChooserParams mParams;
    private ValueCallback<Uri> mUploadMessage;
    private UploadResultListener mListener;

    public interface UploadResultListener {
        void onUploadResult(String result);
    }

    public FileUpLoadChooserImpl(WebView webView, Activity activity, ValueCallback<Uri[]> filePathCallback,
                                 WebChromeClient.FileChooserParams params) {
        this.mActivity = activity;
        this.mFilePathCallback = filePathCallback;
        this.mParams = params;
    }

    public FileUpLoadChooserImpl(Activity activity, ValueCallback<Uri> uploadMessage) {
        this.mActivity = activity;
        this.mUploadMessage = uploadMessage;
    }

    public FileUpLoadChooserImpl(Activity activity, UploadResultListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    @Override
    public void openFileChooser() {
        // With params, the page's accepted types and options shape the intent; otherwise the
        // picker offers any openable file of any type.
        Intent intent = mParams != null ? mParams.createIntent()
                : new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        try {
            mActivity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // If no app can pick a file, the caller is answered at once as if the pick were
            // cancelled, so the page's callback is not left pending.
            fetchFilePathFromIntent(REQUEST_CODE, Activity.RESULT_CANCELED, null);
        }
    }

    @Override
    public void fetchFilePathFromIntent(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) return;
        // A non-OK result and missing data both give a null uri. Only getData is read, so at most
        // one file is returned.
        Uri uri = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        // On cancel the Uri[] callback receives null, not an empty array.
        if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        if (mUploadMessage != null) mUploadMessage.onReceiveValue(uri);
        if (mListener != null) {
            // A failed read also gives null content, which turns into "[]" just as a cancel does.
            String content = uri == null ? null : readBase64(uri);
            // The list holds one FileParcel with the uri string and the Base64 content.
            mListener.onUploadResult(content == null ? "[]" : GsonUtil.INSTANCE.toJson(
                    Collections.singletonList(new FileParcel(0, uri.toString(), content))));
        }
    }

    private String readBase64(Uri uri) {
        // The try-with-resources block closes the stream on both return paths.
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1, holding the whole file in memory before
            // encoding.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            // NO_WRAP keeps the Base64 on one line, so the JSON string has no line breaks inside
            // it.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a missing file or denied access, yields null and so the "[]"
            // result.
            return null;
        }
    }
}
