package drag.support.view.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

/**
 * A floating copy of a dragged view: a snapshot of the view that follows the finger, keeping the
 * offset between the touch point and the view's corner.
 */
public class DragViewDrawable extends Drawable {

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final float offsetX;
    private final float offsetY;

    public DragViewDrawable(View view, float touchY, float touchX) {
        bitmap = createBitmapFromView(view);
        offsetX = touchX - view.getLeft();
        offsetY = touchY - view.getTop();
        setBounds(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public static Bitmap createBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Moves the copy so that the finger keeps its place on it.
     */
    public void updatePosition(MotionEvent event) {
        int left = (int) (event.getX() - offsetX);
        int top = (int) (event.getY() - offsetY);
        setBounds(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
