package org.devio.takephoto.app;

import android.content.Intent;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.multselect.models.Image;

import java.util.ArrayList;

/**
 * Gets photos for an activity or a fragment: picked from the device's images or taken with the
 * camera, optionally compressed, and handed to a TakeResultListener.
 */
public interface TakePhoto {

    /**
     * Opens the picker for at most limit images.
     */
    void onPickMultiple(int limit);

    /**
     * Opens the picker for at most limit images, with the given images listed first.
     */
    void onPickMultiple(int limit, ArrayList<Image> defaults);

    /**
     * Takes a photo with the camera.
     */
    void onPickFromCapture();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
