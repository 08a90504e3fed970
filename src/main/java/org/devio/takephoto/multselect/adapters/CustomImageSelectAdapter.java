/*
 * Fills an AbsListView with square cells built in code, and keeps the selection state that the
 * host reads back from the public fields. The Image at index 0 is counted but never drawn. Each
 * image cell is a FrameLayout with the picture as child 0 and a round mark as child 1. Every tap
 * goes through onImageClick, which updates the selection and redraws the grid.
 */
package org.devio.takephoto.multselect.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.devio.takephoto.multselect.models.Image;

import java.util.ArrayList;

/**
 * The picker's grid: item 0 is the camera tile, the others are images. With a limit of 1 a tap
 * chooses the image (selectPosition); above 1 it toggles the image's isSelected, up to the limit.
 * imageView is the last tapped image's view, where the preview opens from.
 */
public class CustomImageSelectAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Image> images;
    /**
     * Side length in pixels of every cell; it stays zero, giving zero-size cells, until
     * setLayoutParams is called.
     */
    private int size;
    private View.OnClickListener takePhotoListener;

    public ImageView imageView;
    /**
     * Values of 1 or less switch to single choice through selectPosition; larger values use each
     * Image's isSelected flag and cap how many may be on.
     */
    public int selectLimitNum = 1;
    /**
     * Position in the list of the single chosen image; -1 means none, and it is ignored while
     * selectLimitNum is above 1.
     */
    public int selectPosition = -1;

    public CustomImageSelectAdapter(Context context, ArrayList<Image> images) {
        this.context = context;
        this.images = images;
    }

    public void setLayoutParams(int size) {
        this.size = size;
        notifyDataSetChanged();
    }

    public void setTakePhotoListener(View.OnClickListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public void releaseResources() {
        imageView = null;
        takePhotoListener = null;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Image getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Two view types keep the camera TextView and the image FrameLayout from being recycled
        // into each other, which the casts in getView rely on.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            TextView camera = convertView != null ? (TextView) convertView : new TextView(context);
            camera.setText("拍照");
            camera.setGravity(Gravity.CENTER);
            camera.setTextColor(0xFF333333);
            camera.setBackgroundColor(0xFFE5E6EB);
            camera.setLayoutParams(new AbsListView.LayoutParams(size, size));
            // The listener is read at click time, not at bind time, so a listener set after the
            // grid is drawn still takes effect.
            camera.setOnClickListener(v -> {
                if (takePhotoListener != null) takePhotoListener.onClick(v);
            });
            return camera;
        }
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            TextView check = new TextView(context);
            check.setGravity(Gravity.CENTER);
            check.setTextColor(Color.WHITE);
            // The mark is 22 dp; at density 3.0, for example, it is 66 px, with a 16 px margin
            // from integer division by 4.
            int checkSize = (int) (22 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(checkSize, checkSize, Gravity.TOP | Gravity.END);
            params.setMargins(checkSize / 4, checkSize / 4, checkSize / 4, checkSize / 4);
            cell.addView(check, params);
        }
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView check = (TextView) cell.getChildAt(1);
        Image item = getItem(position);
        // With the limit at 1 and selectPosition 4, only cell 4 shows the mark, whatever the
        // isSelected flags say.
        boolean selected = selectLimitNum <= 1 ? position == selectPosition : item.isSelected;
        check.setText(selected ? "✓" : "");
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(selected ? 0xFFFF6B8B : 0x66000000);
        mark.setStroke(2, Color.WHITE);
        check.setBackground(mark);
        Glide.with(context).load(item.path).into(image);
        cell.setOnClickListener(v -> onImageClick(position, image));
        return cell;
    }

    private void onImageClick(int position, ImageView image) {
        imageView = image;
        if (selectLimitNum <= 1) {
            selectPosition = position;
        } else {
            Image item = getItem(position);
            // Deselecting is always allowed, and only turning on a new image is refused at the
            // cap. For example, with a limit of 3 and 3 already on, the toast shows and the state
            // is left as it is.
            if (!item.isSelected && selectedCount() >= selectLimitNum) {
                Toast.makeText(context, "最多选择" + selectLimitNum + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            item.isSelected = !item.isSelected;
        }
        // The whole grid is redrawn because in single mode the previously chosen cell must lose
        // its mark too.
        notifyDataSetChanged();
    }

    private int selectedCount() {
        int count = 0;
        for (Image image : images) {
            if (image.isSelected) count++;
        }
        return count;
    }
}
