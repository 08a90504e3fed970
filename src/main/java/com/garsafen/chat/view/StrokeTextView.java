/*
 * Draws text with an outline by pairing this view with a second TextView whose paint only strokes
 * glyph edges. That copy is kept in step with this view's text, measure specs, layout bounds and
 * layout params, and is drawn underneath it on every frame. Each constructor builds the copy from
 * the same attributes before init() restyles it.
 */
package com.garsafen.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    public TextView shadowTextView = null;

    public StrokeTextView(Context context) {
        super(context);
        shadowTextView = new TextView(context);
        init();
    }


    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowTextView = new TextView(context, attrs);
        init();
    }


    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowTextView = new TextView(context, attrs, defStyle);
        init();
    }


    /**
     * 初始化
     */
    public void init() {
        // The stroke is 8 px wide in a fixed translucent colour. Gravity is copied only once here,
        // so a later setGravity on this view does not reach the copy.
        Paint tp = shadowTextView.getPaint();
        tp.setStrokeWidth(8);// 设置描边宽度
        tp.setStyle(Paint.Style.STROKE);// 对文字只描边
        shadowTextView.setTextColor(Color.parseColor("#3322293D"));// 设置描边颜色
        shadowTextView.setGravity(getGravity());// 设置重心相同
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so that this view's filled glyphs cover its inner half.
        shadowTextView.draw(canvas);
        super.onDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        shadowTextView.layout(left, top, right, bottom);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence tt = shadowTextView.getText();
        // The text is copied during measure rather than in setText, so the outline picks up new
        // text at the next measure; postInvalidate then asks for a redraw with the updated copy.
        if (tt == null || !tt.equals(this.getText())) {
            shadowTextView.setText(getText());
            postInvalidate();
        }
        shadowTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        shadowTextView.setLayoutParams(params);
    }


}
