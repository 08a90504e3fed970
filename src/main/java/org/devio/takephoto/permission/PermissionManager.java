/*
 * Maps each intercepted TakePhoto method to the runtime permission it needs, requests what is
 * missing through the host fragment or activity, and turns the grant results into one outcome.
 * checkPermission runs before the call. When it returns WAIT, the request's results are to be
 * passed to onRequestPermissionsResult, and that outcome, with the held call, to
 * handlePermissionsResult, which replays the call or fails it with a tip.
 */
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.devio.takephoto.R;
import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions of TakePhoto: picking from the gallery reads the device's images,
 * capturing uses the camera.
 */
public class PermissionManager {

    public enum TPermissionType {
        /** A request is on screen; the call waits for its result. */
        WAIT,
        DENIED,
        ONLY_CAMERA_DENIED,
        ONLY_STORAGE_DENIED,
        GRANTED,
        NOT_NEED
    }

    /**
     * Shows why a permission is asked for, while the request is on screen; index is the
     * permission's place in the call's permission list.
     */
    public interface ExplainCallback {
        void onExplain(String title, String explain, int index);
    }

    /**
     * Results under any other request code are not taken as this module's and come back as
     * NOT_NEED.
     */
    public static final int REQUEST_CODE = 2000;

    /**
     * Android 13 (TIRAMISU) and later grant image reads through READ_MEDIA_IMAGES; older releases
     * use READ_EXTERNAL_STORAGE.
     */
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * GRANTED when the call's permissions are there, NOT_NEED for calls that need none; else the
     * missing ones are requested (REQUEST_CODE) and WAIT is returned.
     */
    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method, ExplainCallback explainCallback) {
        String[] permissions;
        // The choice goes by method name alone, so any other method, or a renamed one, runs with
        // no check.
        if ("onPickMultiple".equals(method.getName())) {
            permissions = new String[]{storagePermission()};
        } else if ("onPickFromCapture".equals(method.getName())) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            return TPermissionType.NOT_NEED;
        }
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        // Only the first missing permission is explained. Its index is looked up in the call's
        // full list, and since each branch lists one permission, it is 0.
        String first = missing.get(0);
        explainCallback.onExplain("权限说明", Manifest.permission.CAMERA.equals(first)
                        ? "相机权限：使用拍摄视频、照片、扫码功能，需要开启相机权限"
                        : "存储权限：用于从相册选择图片，需要开启存储（照片/媒体）权限",
                java.util.Arrays.asList(permissions).indexOf(first));
        String[] request = missing.toArray(new String[0]);
        // A fragment host requests through the fragment, so the result is delivered to that
        // fragment rather than only to its activity.
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(request, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
        }
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        // An empty result, as when the request is interrupted, counts as a full denial.
        if (permissions.length == 0 || grantResults.length == 0) return TPermissionType.DENIED;
        boolean cameraDenied = false;
        boolean storageDenied = false;
        // The loop stops at the shorter of the two arrays, and any permission other than CAMERA
        // counts as storage; a refused READ_MEDIA_IMAGES alone, for example, gives
        // ONLY_STORAGE_DENIED.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            if (Manifest.permission.CAMERA.equals(permissions[i])) cameraDenied = true;
            else storageDenied = true;
        }
        if (cameraDenied && storageDenied) return TPermissionType.DENIED;
        if (cameraDenied) return TPermissionType.ONLY_CAMERA_DENIED;
        if (storageDenied) return TPermissionType.ONLY_STORAGE_DENIED;
        return TPermissionType.GRANTED;
    }

    /**
     * Runs the waiting call once its permissions are granted; a denial fails the take with a tip.
     */
    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        int tip;
        switch (type) {
            case GRANTED:
                if (invokeParam == null) return;
                try {
                    // The held call goes straight to its target rather than back through the
                    // proxy, so no second permission check runs.
                    invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reflection wraps the method's own exception, so its cause is reported when
                    // present.
                    listener.takeFail(null, String.valueOf(e.getCause() != null ? e.getCause() : e));
                }
                return;
            case DENIED:
                tip = R.string.tip_permission_camera_storage;
                break;
            case ONLY_CAMERA_DENIED:
                tip = R.string.tip_permission_camera;
                break;
            case ONLY_STORAGE_DENIED:
                tip = R.string.tip_permission_storage;
                break;
            // WAIT and NOT_NEED end here and reach neither the listener nor a toast.
            default:
                return;
        }
        listener.takeFail(null, activity.getString(tip));
        Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
    }
}
