/*
 * Runs a media picker screen that lists device images in a grid, lets the user pick one or
 * several, and returns them to the caller as a result. onStart builds a main-thread Handler and a
 * MediaStore observer, checks storage permission, and starts a background ImageLoader thread. The
 * loader queries MediaStore, rebuilds the shared images list on the main thread and signals the
 * Handler with numeric message codes. Those codes drive the progress, grid, permission and error
 * views. onStop interrupts and joins the loader and tears the Handler and observer down again, so
 * each start performs a fresh load.
 */
package org.devio.takephoto.multselect;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixrivio.base.dialog.PermissionExplainDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.devio.takephoto.R;
import org.devio.takephoto.multselect.adapters.CustomImageSelectAdapter;
import org.devio.takephoto.multselect.models.Image;

public class ImageSelectActivity extends AppCompatActivity {

    /**
     * Maximum selectable count, read from the "limit" extra; a value of 1 switches
     * getSelectedImages to the adapter's single selectPosition instead of per-image flags.
     */
    public int limit = 1;
    public final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The loader looks these columns up by index 0, 1 and 2, so each of them must also appear in
     * its own query projection.
     */
    public final String[] projection = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA
    };
    public ActionBar actionBar;
    public String album;
    /**
     * Images passed in by the caller; they are inserted after the take-photo placeholder and
     * before the queried images on every reload.
     */
    public ArrayList<Image> defaultImages;
    /**
     * Backing list shared with the adapter; index 0 is always the take-photo placeholder once a
     * load has completed.
     */
    public ArrayList<Image> images;
    /**
     * Set to true by the loader the first time the MediaStore query returns zero rows, and never
     * reset.
     */
    public boolean noImagesFound = false;
    public ProgressBar progressBar;
    public TextView errorTextView;
    public TextView requestPermissionTextView;
    public Button grantPermissionButton;
    public CustomImageSelectAdapter imageAdapter;
    public GridView gridView;
    /**
     * At most one loader runs at a time, because restartLoading stops the previous one before
     * starting another.
     */
    public Thread loadThread;
    public ContentObserver contentObserver;
    public Handler handler;
    public ActionMode actionMode;
    /**
     * Selected count reported by the loader in message arg1, shown in the action mode title.
     */
    public int selectedCount;

    /**
     * Cell size is the screen width divided by the column count, e.g. a 1080 px wide portrait
     * screen gives 3 columns of 360 px and a 2400 px landscape screen gives 5 columns of 480 px.
     */
    private void updateGridLayout(int orientation) {
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        if (imageAdapter != null) {
            imageAdapter.setLayoutParams(orientation == Configuration.ORIENTATION_PORTRAIT ?
                    screenWidth / 3 : screenWidth / 5);
        }

        // The column count must match the divisor used for the cell size above, or cells will
        // overflow or leave gaps.
        gridView.setNumColumns(orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateGridLayout(newConfig.orientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_image_select);
        // Defaults to single selection when the caller passes no limit.
        limit = getIntent().getIntExtra("limit", 1);
        try {
            // An extra of the wrong type makes the cast throw; it is caught, and defaultImages
            // stays null, so no default images are added.
            defaultImages = (ArrayList<Image>) getIntent().getSerializableExtra("default_images");
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView titleTv = findViewById(R.id.title_bar_title);
        ImageView backIv = findViewById(R.id.title_bar_back);
        backIv.setImageResource(R.drawable.take_photo_icon_close);
        titleTv.setText(R.string.image_view);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreview();
            }
        });

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        album = intent.getStringExtra("album");
        errorTextView = (TextView) findViewById(R.id.text_view_error);
        errorTextView.setVisibility(View.INVISIBLE);
        requestPermissionTextView = (TextView) findViewById(R.id.text_view_request_permission);
        grantPermissionButton = (Button) findViewById(R.id.button_grant_permission);
        grantPermissionButton.setOnClickListener(this::onGrantPermissionClick);

        // Permission prompts stay hidden until a storage denial arrives as message 2004.
        hidePermissionViews();

        progressBar = (ProgressBar) findViewById(R.id.progress_bar_image_select);
        gridView = (GridView) findViewById(R.id.grid_view_image_select);
        findViewById(R.id.tv_send).setOnClickListener(this::onSendClick);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Returns result code -100 with an empty intent; this is the path taken once camera permission
     * is available, leaving the capture to the caller.
     */
    public final void cancelSelection() {
        Intent intent = new Intent();
        setResult(-100, intent);
        finish();
    }

    public final void onGrantPermissionClick(View v) {
        requestStoragePermission();
    }

    /**
     * Previews only the first selected image, using the adapter's imageView as the viewer's source
     * view.
     */
    public final void showPreview() {
        List<Image> images = getSelectedImages();
        // An empty selection shows a toast and does nothing else.
        if (images.isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Image image = images.get(0);
            new XPopup.Builder(this)
                    .asImageViewer(imageAdapter.imageView, new File(image.path), new SmartGlideImageLoader())
                    .isShowSaveButton(false)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses to finish with an empty selection; otherwise it returns RESULT_OK with the chosen
     * images under the "images" key.
     */
    public final void finishWithSelection() {
        if (getSelectedImages().isEmpty()) {
            Toast.makeText(this, "请选择图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        // getSelectedImages builds a new list on each call, so this one is separate from the list
        // checked above.
        intent.putParcelableArrayListExtra("images", getSelectedImages());
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onSendClick(View v) {
        finishWithSelection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 23: storage permission request
        if (requestCode == 23) {
            Message message = handler.obtainMessage();
            // Codes 2003 and 2004 match the granted and denied cases in the Handler; an empty
            // grantResults array, as from a cancelled dialog, counts as denied.
            message.what = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    ? 2003 : 2004;
            message.sendToTarget();
        }
        // 2006: camera permission request
        if (requestCode == 2006) {
            // Camera granted leads straight to cancelSelection; a camera denial does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cancelSelection();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message inputMessage) {
                // Codes: 2001 loading started, 2002 loading done, 2003 permission granted, 2004
                // permission denied, 2005 query failed.
                switch (inputMessage.what) {
                    // loading started
                    case 2001:
                        // Only sent for the first load, while no adapter exists yet.
                        progressBar.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.INVISIBLE);
                        break;
                    // loading complete
                    case 2002:
                        // The first completion creates the adapter over the already refreshed
                        // images list and applies the limit and grid sizing; later reloads only
                        // refresh the existing adapter.
                        if (imageAdapter == null) {
                            imageAdapter = new CustomImageSelectAdapter(getApplicationContext(), getImages());
                            gridView.setAdapter(imageAdapter);
                            imageAdapter.selectLimitNum = getLimit();

                            progressBar.setVisibility(View.INVISIBLE);
                            gridView.setVisibility(View.VISIBLE);

                            // Sizing needs the adapter to exist, so it runs here and not in
                            // onCreate.
                            updateGridLayout(getResources().getConfiguration().orientation);
                            imageAdapter.setTakePhotoListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The take-photo cell asks for camera permission rather than
                                    // opening a camera directly.
                                    requestCameraPermission();
                                }
                            });
                        } else {
                            imageAdapter.notifyDataSetChanged();
                            if (actionMode != null) {
                                selectedCount = inputMessage.arg1;
                                // arg1 carries the loader's count of images that stayed selected
                                // across the reload.
                                actionMode.setTitle(selectedCount + " " + getString(R.string.selected));
                            }
                        }
                        break;
                    // storage permission granted
                    case 2003:
                        hidePermissionViews();
                        // Clears any earlier denial state and starts a new load.
                        restartLoading();
                        break;
                    // storage permission denied
                    case 2004:
                        // Hides both the spinner and the grid, so only the permission prompt and
                        // button remain visible.
                        showPermissionViews();
                        progressBar.setVisibility(View.INVISIBLE);
                        gridView.setVisibility(View.INVISIBLE);

                        break;
                    // loading failed
                    case 2005:
                        progressBar.setVisibility(View.INVISIBLE);
                        errorTextView.setVisibility(View.VISIBLE);
                    default:
                        super.handleMessage(inputMessage);
                }
            }
        };

        // Callbacks run on the Handler's main looper, so restartLoading's join happens on the UI
        // thread.
        contentObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                restartLoading();
            }
        };

        // With notifyForDescendants false, only notifications for this exact URI trigger a reload.
        getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false,
                contentObserver);
        checkPermissionAndLoad();
    }

    private void checkPermissionAndLoad() {
        // From API 33 onward this permission is not checked, and loading goes straight to the
        // granted path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            int permission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
                return;
            }
        }

        // The granted path goes through message 2003 so that it matches the permission callback's
        // flow.
        Message message = handler.obtainMessage();
        message.what = 2003;
        message.sendToTarget();
    }

    /**
     * Stops any running loader before starting a new one, so two loaders never write images at
     * once.
     */
    public final void restartLoading() {
        stopLoadingThread();
        loadThread = new Thread(new ImageLoader());
        loadThread.start();
    }

    private void stopLoadingThread() {
        if (loadThread == null) return;
        // interrupt only sets the flag; the loader checks it between steps and per row, and join
        // blocks the caller until the loader returns.
        if (loadThread.isAlive()) {
            loadThread.interrupt();
            try {
                loadThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void hidePermissionViews() {
        requestPermissionTextView.setVisibility(View.INVISIBLE);
        grantPermissionButton.setVisibility(View.INVISIBLE);
    }

    private void showPermissionViews() {
        requestPermissionTextView.setVisibility(View.VISIBLE);
        grantPermissionButton.setVisibility(View.VISIBLE);
    }

    private void requestStoragePermission() {
        // Request code 23 is the one onRequestPermissionsResult maps to messages 2003 and 2004.
        ActivityCompat.requestPermissions(this, permissions, 23);
    }

    public final ArrayList<Image> getSelectedImages() {
        // Walks images by index; index 0 is the take-photo placeholder.
        ArrayList selectedImages = new ArrayList();
        try {
            int length = images.size();
            for (int i = 0; i < length; i++) {
                // In single-select mode the adapter's selectPosition is the only marker; e.g.
                // selectPosition 3 returns images.get(3).
                if (limit == 1) {
                    if (i == imageAdapter.selectPosition) {
                        selectedImages.add(images.get(i));
                    }
                } else {
                    // In multi-select mode the selection flag is read from the adapter's item at
                    // the same index.
                    Image image = imageAdapter.getItem(i);
                    if (image.isSelected) {
                        selectedImages.add(image);
                    }
                }
            }
        } catch (Exception e) {

        }

        return selectedImages;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping the loader first keeps it from posting to the Handler after it is cleared
        // below.
        stopLoadingThread();

        getContentResolver().unregisterContentObserver(contentObserver);
        contentObserver = null;

        if (handler != null) {
            // Drops pending load messages and posted list updates, so no view changes happen while
            // stopped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (actionBar != null)
            actionBar.setHomeAsUpIndicator(null);
        images = null;
        // The adapter exists only if a load has completed.
        if (imageAdapter != null) {
            imageAdapter.releaseResources();
        }
        gridView.setOnItemClickListener(null);
    }

    /**
     * Runs on a background thread; view work and list changes are all sent to the Handler rather
     * than done here.
     */
    public class ImageLoader implements Runnable {

        @Override
        public void run() {
            // Lower priority keeps the MediaStore scan from competing with the UI thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            if (imageAdapter == null) {
                Message message = getHandler().obtainMessage();
                message.what = 2001;
                message.sendToTarget();
            }

            if (Thread.interrupted()) return;

            // IDs of images selected before this reload; only those whose files still exist are
            // carried over to the new list.
            HashSet<Long> selectedImageIds = new HashSet<>();

            try {
                if (getImages() != null) {
                    int length = getImages().size();
                    for (int i = 0; i < length; i++) {
                        Image image = getImages().get(i);
                        if (new File(image.path).exists() && image.isSelected) {
                            selectedImageIds.add(image.id);
                        }
                    }
                }
            } catch (Exception e) {
            }


            int selectedImageCount = 0;
            String[] queryProjection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    "date_added",
                    MediaStore.Images.Media._ID,
                    "mini_thumb_magic",
                    "bucket_display_name"
            };
            // Sorting by date_added ascending and then walking from the last row to the first
            // yields newest-first order.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    queryProjection, null, null,
                    queryProjection[2] + " asc");
            // Zero rows only marks noImagesFound; an empty list is still built and delivered.
            if (cursor != null && cursor.getCount() == 0 && !isNoImagesFound()) {
                setNoImagesFound(true);
            }

            // A null cursor means the query failed; code 2005 shows the error text and no list
            // update is posted.
            if (cursor == null) {
                Message message = getHandler().obtainMessage();
                message.what = 2005;
                message.sendToTarget();
                return;
            }

            ArrayList<Image> query = new ArrayList<>(cursor.getCount());
            if (cursor.moveToLast()) {
                do {
                    // Checked per row so that stopLoadingThread's join returns promptly; the
                    // cursor is closed before returning.
                    if (Thread.interrupted()) {
                        cursor.close();
                        return;
                    }
                    long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                    String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                    String path = cursor.getString(cursor.getColumnIndex(projection[2]));

                    // Selection survives reloads by matching MediaStore IDs against the set
                    // gathered above.
                    boolean isSelected = selectedImageIds.contains(id);

                    // Counted before the existence check, so a selected row skipped below still
                    // counts toward arg1.
                    if (isSelected) {
                        ++selectedImageCount;
                    }

                    File file = new File(path);
                    // Missing files and any path containing "gif" anywhere, including folder
                    // names, are left out.
                    if (!file.exists() || file.getAbsolutePath().contains("gif")) {
                        continue;
                    }

                    Image image = new Image(id, name, path, isSelected);
                    query.add(image);

                } while (cursor.moveToPrevious());
            }
            cursor.close();
            // The list is rebuilt on the main thread because the adapter reads it there.
            getHandler().post(() -> {
                if (getImages() == null) {
                    setImages(new ArrayList<>());
                }

                getImages().clear();
                // placeholder entry for the take-photo item
                Image imageTakePhoto = new Image(-1, "", "", false);
                getImages().add(imageTakePhoto);

                if (getDefaultImages() != null) {
                    getImages().addAll(getDefaultImages());
                }

                getImages().addAll(query);
            });

            // Sent after the post above; both target the same queue, so the list is already
            // rebuilt when 2002 is handled.
            Message message = getHandler().obtainMessage();
            message.what = 2002;
            message.arg1 = selectedImageCount;
            message.sendToTarget();
        }
    }

    private Handler getHandler() {return handler;}

    private ArrayList<Image> getImages() {return images;}

    private ArrayList<Image> getDefaultImages() {return defaultImages;}

    private boolean isNoImagesFound() {return noImagesFound;}

    private int getLimit() {return limit;}

    private void setImages(ArrayList<Image> images) {this.images = images;}

    private void setNoImagesFound(boolean noImagesFound) {this.noImagesFound = noImagesFound;}

    /**
     * With camera permission already granted this closes the picker at once; otherwise it shows an
     * explanation dialog first.
     */
    public final void requestCameraPermission() {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            PermissionExplainDialog.Companion.show(this, "权限说明", "相机权限：使用拍摄视频、照片、扫码功能，需要开启相机权限", (Function0<Unit>) () -> {
                // Request code 2006 routes the result to the camera branch of
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        2006);
                return null;
            });
        } else {
            cancelSelection();
        }
    }
}
