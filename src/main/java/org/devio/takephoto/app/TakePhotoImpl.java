/*
 * Runs a photo request through startActivityForResult and turns the answer into a TResult for the
 * listener. onPickMultiple opens the gallery and onPickFromCapture opens the camera into a new
 * cache file; both go through start. The host forwards results to onActivityResult, which builds
 * TImage entries and passes them to deliver, which reports them at once or after compression on a
 * worker thread. The capture path must survive recreation, so hosts call onSaveInstanceState and
 * onCreate.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.multselect.ImageSelectActivity;
import org.devio.takephoto.multselect.models.Image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * TakePhoto over the module's gallery (ImageSelectActivity) and the camera app (through a
 * FileProvider uri, authority "<package>.fileprovider", into the external cache's takephoto
 * folder).
 */
public class TakePhotoImpl implements TakePhoto {
    /**
     * onActivityResult acts only on these two codes and ignores the rest, so a host can forward
     * every result here.
     */
    private static final int REQUEST_PICK = 1001;
    private static final int REQUEST_CAPTURE = 1002;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    /**
     * Null until onEnableCompress; while null, results go out uncompressed.
     */
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    /**
     * Set when the camera starts and read when its answer returns; carried across recreation in
     * the saved-state bundle.
     */
    private String capturePath;
    /** The picker is on screen: another one is not started over it. */
    private boolean picking;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        onPickMultiple(limit, null);
    }

    @Override
    public void onPickMultiple(int limit, ArrayList<Image> defaults) {
        // A second call while the gallery is open does nothing.
        if (picking) return;
        Intent intent = new Intent(contextWrap.getActivity(), ImageSelectActivity.class).putExtra("limit", limit);
        if (defaults != null) intent.putExtra("default_images", defaults);
        // When no activity takes the intent, start reports takeFail and returns false, leaving
        // picking off so a later call can retry.
        picking = start(intent, REQUEST_PICK);
    }

    @Override
    public void onPickFromCapture() {
        // The picker has closed with its take-a-photo answer, which the callers hand here rather
        // than to onActivityResult.
        picking = false;
        Activity activity = contextWrap.getActivity();
        File dir = new File(activity.getExternalCacheDir(), "takephoto");
        dir.mkdirs();
        // Named by the current time in milliseconds, so each capture gets its own file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        capturePath = file.getPath();
        // The camera app writes through this content uri; FileProvider throws unless the app
        // declares this authority with access to the folder.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CAPTURE);
    }

    /**
     * Starting from the fragment sends the answer to the fragment's onActivityResult; a missing
     * target activity becomes takeFail with a null result.
     */
    private boolean start(Intent intent, int requestCode) {
        try {
            if (contextWrap.getFragment() != null) {
                contextWrap.getFragment().startActivityForResult(intent, requestCode);
            } else {
                contextWrap.getActivity().startActivityForResult(intent, requestCode);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            listener.takeFail(null, e.getMessage());
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAPTURE) return;
        // Only the gallery answer clears picking; the camera flow cleared it when it started.
        if (requestCode == REQUEST_PICK) picking = false;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            // The photo is read from the path set in onPickFromCapture, not from data.
            images.add(new TImage(capturePath));
        } else {
            // A null intent or missing list leaves images empty, which is reported below as a
            // cancel.
            ArrayList<Image> picked = data == null ? null : data.getParcelableArrayListExtra("images");
            if (picked != null) {
                for (Image image : picked) images.add(new TImage(image.path));
            }
        }
        if (images.isEmpty()) {
            listener.takeCancel();
            return;
        }
        deliver(new TResult(images));
    }

    /**
     * Without compression the result goes out at once; with it, each local image gets a
     * compressed copy first, made off the main thread.
     */
    private void deliver(TResult result) {
        if (compressConfig == null) {
            listener.takeSuccess(result);
            return;
        }
        Activity activity = contextWrap.getActivity();
        ProgressDialog dialog = showCompressDialog ? ProgressDialog.show(activity, null, "正在压缩…") : null;
        File dir = new File(activity.getCacheDir(), "takephoto");
        LubanOptions options = compressConfig.getLubanOptions();
        new Thread(() -> {
            for (TImage image : result.getImages()) {
                // Entries whose path is null or is not an existing file are skipped and get no
                // compressed path.
                if (image.getOriginalPath() == null || !new File(image.getOriginalPath()).isFile()) continue;
                try {
                    image.setCompressPath(compress(image.getOriginalPath(), options, dir));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The dialog and listener are touched only on the main thread, after every image has
            // been tried.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (dialog != null) dialog.dismiss();
                listener.takeSuccess(result);
            });
        }).start();
    }

    /**
     * Scales the image down by powers of two until it fits maxWidth x maxHeight, then lowers the
     * JPEG quality until it is at most maxSize KB (or the quality reaches 10). Returns the new
     * file's path, or null when the file is not an image.
     */
    static String compress(String path, LubanOptions options, File dir) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Decoding only the bounds gives the dimensions without loading pixels.
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Example: 4000x3000 with limits 1080x1920 tries 1 and 2 (2000 is too wide), then stops at
        // 4 (1000x750). A limit of 0 is ignored, and an undecodable file leaves outWidth at -1, so
        // sample stays 1.
        while ((options.getMaxWidth() > 0 && bounds.outWidth / sample > options.getMaxWidth())
                || (options.getMaxHeight() > 0 && bounds.outHeight / sample > options.getMaxHeight())) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) return null;
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // maxSize is in KB; each pass re-encodes the same bitmap 10 lower, e.g. 90, 80, and so on
        // down to 10.
        while (options.getMaxSize() > 0 && bytes.size() > options.getMaxSize() * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        dir.mkdirs();
        // nanoTime gives each compressed copy a new file, and the original is left in place.
        File file = new File(dir, "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file.getPath();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restores the capture path when the activity was recreated while the camera was open.
        if (savedInstanceState != null) capturePath = savedInstanceState.getString("capture_path");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("capture_path", capturePath);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        // The module's own gallery is the one picker, so there is nothing to choose.
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }
}
