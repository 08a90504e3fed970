// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves: one guide page, its dimmed background with the highlights cut out, its layout and relative guides.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.LinkedHashMap;
import java.util.Map;

public class GuideLayout extends FrameLayout {

    private final GuidePage guidePage;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The relative guides' views, by the highlight each one is placed beside. */
    private final Map<View, HighLight> relativeViews = new LinkedHashMap<>();

    /** The controller may be null: then a dismissed page just removes itself. */
    public GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.guidePage = page;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
        setOnClickListener(v -> {
            if (!guidePage.isEverywhereCancelable()) return;
            if (controller != null) controller.showNext();
            else remove();
        });
        LayoutInflater inflater = LayoutInflater.from(context);
        if (page.getLayoutRes() != 0) {
            View view = inflater.inflate(page.getLayoutRes(), this, false);
            addView(view);
            if (page.getOnLayoutInflatedListener() != null) page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
        }
        for (HighLight highLight : page.getHighLights()) {
            HighlightOptions options = highLight.getOptions();
            if (options == null || options.relativeGuide == null) continue;
            View view = inflater.inflate(options.relativeGuide.layoutRes, this, false);
            addView(view);
            relativeViews.put(view, highLight);
        }
    }

    /** Places each relative guide beside its highlight, on the side its gravity names. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (Map.Entry<View, HighLight> entry : relativeViews.entrySet()) {
            View view = entry.getKey();
            RelativeGuide guide = entry.getValue().getOptions().relativeGuide;
            RectF rect = entry.getValue().getRectF(this);
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int x = (int) Math.max(0, Math.min(rect.left, getWidth() - w));
            int y = (int) rect.top;
            switch (guide.gravity) {
                case Gravity.TOP: y = (int) rect.top - h; break;
                case Gravity.BOTTOM: y = (int) rect.bottom; break;
                case Gravity.LEFT: x = (int) rect.left - w; break;
                case Gravity.RIGHT: x = (int) rect.right; break;
                default: break;
            }
            view.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(guidePage.getBackgroundColor());
        for (HighLight highLight : guidePage.getHighLights()) {
            RectF rect = highLight.getRectF(this);
            switch (highLight.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clearPaint);
                    break;
                case OVAL: canvas.drawOval(rect, clearPaint); break;
                case RECTANGLE: canvas.drawRect(rect, clearPaint); break;
                default: canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
            }
        }
    }

    /** A tap on a highlight goes to its click listener; any other tap is a click on the page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight highLight : guidePage.getHighLights()) {
                HighlightOptions options = highLight.getOptions();
                if (options != null && options.onClickListener != null
                        && highLight.getRectF(this).contains(event.getX(), event.getY())) {
                    setPressed(false);
                    options.onClickListener.onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void remove() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
