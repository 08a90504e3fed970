/*
 * Draws a vertical ruler and picks a value by dragging or flinging it. Real values are scaled ×10
 * into integer "numbers", and the current position is kept as currentDistance, the pixel offset
 * from minNumber's tick. Drags shift that distance directly and updateValueFromDistance clamps it
 * and derives the value. A fling hands the distance to a Scroller that computeScroll steps each
 * frame, and snapToNumber settles on the nearest long tick when the gesture or fling ends.
 * Attributes must be read before convertValueToNumber and initPaints, which use them. onMeasure
 * supplies centerY and widthRangeNumber, which drawScale needs to place ticks.
 */
package com.garsafen.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.garsafen.chat.R;

public class VerticalRulerView extends View {
    // 短刻度线的宽度（X方向长度）
    public float shortLineWidth;
    // 长刻度线的宽度（X方向长度）
    public float longLineWidth;
    // 常规线的颜色
    public int scaleColor;
    // 短刻度线在Y轴方向的厚度
    public float shortGradationLen;
    // 长刻度线在Y轴方向的厚度
    public float longGradationLen;
    // 刻度文字颜色
    public int scaleTextColor;
    // 刻度文字大小
    public float scaleTextSize;
    // 挑选的文字颜色
    public int selectedTextColor;
    // 选中的文字大小
    public float selectedTextSize;
    // 选中刻度的颜色
    public int scaleSelectedColor;
    // 刻度之间的距离
    public float gradationGap;
    // 数字与刻度之间的距离
    public float gradationNumberGap;
    // 背景色
    public int bgColor;
    // 中心点的Y轴坐标
    public int centerY;
    // 刻度文字字体
    public Typeface typeface = Typeface.DEFAULT;
    // 刻度尺最小值
    public float minValue = 0;
    // 刻度尺最大值
    public float maxValue = 100;
    // 刻度尺当前值
    public float currentValue = 50;
    // 刻度尺当前值对应的滚动距离
    public float currentDistance;
    // 刻度尺最大值对应的滚动距离
    public float numberRangeDistance;
    // 最小刻度单位, 这里要注意, 为了避免精度丢失, 所有的整数/单位都需要放大10倍
    public float gradationUnit = 0.1f;
    // 每隔多少个刻度写一个数字
    public int numberPerCount = 10;
    // 刻度尺最小值放大十倍的整数
    public int minNumber;
    // 刻度尺最大值放大十倍的整数
    public int maxNumber;
    // 刻度尺当前值放大十倍的整数
    public int currentNumber;
    // 刻度尺对应实际值放大十倍的单位
    public int numberUnit;
    // 视图高度范围对应的数字跨度
    public int widthRangeNumber;
    // 右侧内边距
    public float rightPadding;
    /**
     * Pixel bounds of label text, measured once in initPaints; measureSize uses the width and
     * drawScale uses the heights to centre labels on their ticks.
     */
    public int selectedTextHeight = 0;
    public int selectedTextWidth = 0;
    public int scaleTextHeight = 0;
    public int measuredWidth;
    public int measuredHeight;
    public Paint shortLinePaint;
    public Paint longLinePaint;
    public OnValueChangedListener valueChangedListener;
    public Scroller scroller;
    public TextPaint textPaint;
    /**
     * Position of the previous touch event, updated at the end of every event, so move deltas are
     * per event and not per gesture.
     */
    public int lastTouchX;
    public int lastTouchY;
    /**
     * Y of the ACTION_DOWN, used to test whether total travel has passed touchSlop.
     */
    public int downY;
    public VelocityTracker velocityTracker;
    /**
     * Platform touch thresholds in pixels, fixed at construction from ViewConfiguration.
     */
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * True once the current gesture has been accepted as a vertical drag; reset on each
     * ACTION_DOWN.
     */
    public boolean dragging;
    public Vibrator vibrator;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        convertValueToNumber();
        initPaints(context);
    }

    public final void drawScale(Canvas canvas) {
        // 计算一次画布偏移的起点
        int floatDistance = (int) currentDistance - centerY;
        // Starts two units above the top edge so that partly visible ticks are drawn. Example with
        // gap 30, centerY 300, currentDistance 15000, numberUnit 1 and minNumber 0: floatDistance
        // 14700, 14700/30 = 490, and 490 − 2 gives startNumber 488.
        int startNumber = floatDistance / (int) gradationGap * numberUnit + minNumber - 2 * numberUnit;
        if (startNumber < minNumber) {
            startNumber = minNumber;
        }
        // Screen y of startNumber's tick, equal to the centre minus that tick's distance from the
        // current position; in the example, 300 − (15000 − 488·30) = −60.
        float startY = centerY - (currentDistance - (float) (startNumber - minNumber) / numberUnit * gradationGap);
        // 这里的位置大概应该是一个高度的位置直接往下划
        int endNumber = startNumber + 2 * numberUnit + widthRangeNumber + 2 * numberUnit;
        if (endNumber > maxNumber) {
            endNumber = maxNumber;
        }
        int longGraduationNumberGap = numberUnit * numberPerCount;
        while (startNumber <= endNumber) {
            // Long ticks fall on multiples of the absolute number, not on offsets from minNumber,
            // so a minNumber that is not a multiple shifts where labels appear.
            if (startNumber % longGraduationNumberGap == 0) {
                // drawLongLine
                if (startNumber == currentNumber) {
                    longLinePaint.setColor(scaleSelectedColor);
                } else {
                    longLinePaint.setColor(scaleColor);
                }
                // Ticks are filled rounded rectangles, so their thickness comes from the gradation
                // length and not from the paint's stroke width.
                longLinePaint.setStrokeWidth(0);
                float top = startY - longGradationLen / 2;
                float bottom = top + longGradationLen;
                canvas.drawRoundRect(new RectF(0, top, longLineWidth, bottom), dpToPx(1), dpToPx(1), longLinePaint);
                // drawText
                textPaint.setTypeface(typeface);
                if (startNumber == currentNumber) {
                    textPaint.setColor(selectedTextColor);
                    textPaint.setTextSize(selectedTextSize);
                } else {
                    textPaint.setTextSize(scaleTextSize);
                    textPaint.setColor(scaleTextColor);
                }
                // Labels are the number divided by 10 with a trailing ".0" dropped: 500 gives "50"
                // and 505 gives "50.5".
                String xText = Float.toString((float) startNumber / 10);
                if (xText.endsWith(".0")) {
                    xText = xText.substring(0, xText.length() - 2);
                }
                // Adding half the text height to the baseline centres the label vertically on the
                // tick; the selected label uses its own, larger height.
                float xPoint = startY + scaleTextHeight / 2f;
                if (startNumber == currentNumber) {
                    xPoint = startY + selectedTextHeight / 2f;
                }
                canvas.drawText(xText, longLineWidth + gradationNumberGap, xPoint, textPaint);
            } else {
                // A short tick is highlighted only when it is the current one and the current
                // number is a multiple of 5.
                if (startNumber == currentNumber && currentNumber % 5 == 0) {
                    shortLinePaint.setColor(scaleSelectedColor);
                } else {
                    shortLinePaint.setColor(scaleColor);
                }
                shortLinePaint.setStrokeWidth(0);
                float top = startY - shortGradationLen / 2;
                float bottom = top + shortGradationLen;
                canvas.drawRoundRect(new RectF(0, top, shortLineWidth, bottom), dpToPx(1), dpToPx(1), shortLinePaint);
            }
            startNumber += numberUnit;
            startY += gradationGap;
        }
    }

    public final int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public final void updateValueFromDistance() {
        // The distance is clamped to the ruler range and then truncated to whole gradations. With
        // gap 30, a distance of 15029 gives 500 (value 50.0). The distance itself is left between
        // ticks so that drags stay smooth.
        currentDistance = Math.min(Math.max(currentDistance, 0), numberRangeDistance);
        currentNumber = (int) (currentDistance / gradationGap) * numberUnit + minNumber;
        currentValue = currentNumber / 10f;
        new StringBuilder().append("currentValue: ").append(currentValue).append(",mCurrentDistance: ")
                .append(currentDistance).append(" ,mCurrentNumber: ").append(currentNumber);
        // The listener fires on every call, which includes each move event and each fling frame.
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }
        invalidate();
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // Every attribute has a default, so a null attrs yields the stock ruler.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalRulerView);
        bgColor = array.getColor(R.styleable.VerticalRulerView_vr_bgColor, Color.TRANSPARENT);
        scaleColor = array.getColor(R.styleable.VerticalRulerView_vr_scaleColor, Color.WHITE);
        shortLineWidth = array.getDimension(R.styleable.VerticalRulerView_vr_shortLineWidth, dpToPx(8));
        shortGradationLen = array.getDimension(R.styleable.VerticalRulerView_vr_shortGradationLen, dpToPx(23));
        longLineWidth = array.getDimension(R.styleable.VerticalRulerView_vr_longLineWidth, dpToPx(5));
        longGradationLen = array.getDimension(R.styleable.VerticalRulerView_vr_longGradationLen, dpToPx(35));
        scaleTextColor = array.getColor(R.styleable.VerticalRulerView_vr_scaleTextColor, Color.WHITE);
        scaleTextSize = array.getDimension(R.styleable.VerticalRulerView_vr_scaleTextSize, spToPx(14));
        rightPadding = array.getDimension(R.styleable.VerticalRulerView_vr_rightPadding, 0);
        selectedTextColor = array.getColor(R.styleable.VerticalRulerView_vr_selectedTextColor, Color.WHITE);
        selectedTextSize = array.getDimension(R.styleable.VerticalRulerView_vr_selectedTextSize, spToPx(14));
        // Typeface enum 0 maps to the default face; any other value maps to bold.
        typeface = (array.getInt(R.styleable.VerticalRulerView_vr_selectedTextTypeface, 0) == 0) ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD;
        scaleSelectedColor = array.getColor(R.styleable.VerticalRulerView_vr_scaleSelectedColor, Color.BLACK);
        minValue = array.getFloat(R.styleable.VerticalRulerView_vr_minValue, 0);
        maxValue = array.getFloat(R.styleable.VerticalRulerView_vr_maxValue, 100);
        currentValue = array.getFloat(R.styleable.VerticalRulerView_vr_currentValue, 50);
        gradationUnit = array.getFloat(R.styleable.VerticalRulerView_vr_gradationUnit, 0.1f);
        numberPerCount = array.getInt(R.styleable.VerticalRulerView_vr_numberPerCount, 10);
        gradationGap = array.getDimension(R.styleable.VerticalRulerView_vr_gradationGap, dpToPx(11));
        gradationNumberGap = array.getDimension(R.styleable.VerticalRulerView_vr_gradationNumberGap, dpToPx(8));
        array.recycle();
    }

    /**
     * Only the width under AT_MOST (wrap_content) is shrunk, to label width + long tick + label
     * gap + right padding, capped at the offered size; otherwise the spec size is returned as is,
     * and the height always is.
     */
    public final int measureSize(boolean isRangeWidth, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int rawSize = MeasureSpec.getSize(measureSpec);
        int realSize = rawSize;
        if (mode == MeasureSpec.AT_MOST && isRangeWidth) {
            // 计算包裹内容尺寸：选中文字宽度+长线宽度+间距
            int contentWidth = (int) Math.ceil(selectedTextWidth + longLineWidth + gradationNumberGap + rightPadding);
            realSize = Math.min(rawSize, contentWidth);
        }
        new StringBuilder().append("mode: ").append(mode).append(" ,size: ").append(rawSize).append(" ,realSize: ")
                .append(realSize);
        return realSize;
    }

    public final int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void initPaints(Context context) {
        shortLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shortLinePaint.setStrokeWidth(shortGradationLen);
        shortLinePaint.setColor(scaleColor);
        shortLinePaint.setStrokeCap(Paint.Cap.SQUARE);

        longLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        longLinePaint.setStrokeWidth(longGradationLen);
        longLinePaint.setStrokeCap(Paint.Cap.SQUARE);
        longLinePaint.setColor(Color.parseColor("#FF4AA5FD"));
        longLinePaint.setColor(scaleColor);
        scroller = new Scroller(context);
        // 绘制文字笔
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(scaleTextSize);
        textPaint.setColor(scaleTextColor);
        Rect textRect = new Rect();
        // Label height is measured from the text of maxValue at the normal scale size.
        textPaint.getTextBounds(String.valueOf(maxValue), 0, String.valueOf(maxValue).length(), textRect);
        scaleTextHeight = textRect.height();

        // 测量选中状态文字的高度和宽度
        textPaint.setTextSize(selectedTextSize);
        textPaint.setColor(selectedTextColor);
        Rect selectedTextRect = new Rect();
        String maxText = "666"; // 立马测量一个值
        // The selected size is measured on a fixed sample string; textPaint is left at the
        // selected size and colour, but drawScale sets both again for every label.
        textPaint.getTextBounds(maxText, 0, maxText.length(), selectedTextRect);
        selectedTextHeight = selectedTextRect.height();
        selectedTextWidth = selectedTextRect.width();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public final void vibrateOnce() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 20ms 单次振动，比较轻柔
            vibrator.vibrate(VibrationEffect.createOneShot(20, 1));
        } else {
            vibrator.vibrate(20);
        }
    }

    public final void performHapticTick() {
        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    public final void vibrate() {
        vibrateOnce();
    }

    /**
     * 与computeScrollOffset配合使用，当scroller没有滑动完成的时候，scroller.computeScrollOffset()返回true，
     * 此时根据scroller.getCurrY()更新当前刻度，滑动结束时吸附到刻度
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        // Called while drawing after an invalidate. updateValueFromDistance invalidates again,
        // which keeps this per-frame loop running until the Scroller reaches its final y, where
        // snapToNumber settles on a tick. A vibration and a haptic tick fire on each active frame.
        if (scroller.computeScrollOffset()) {
            vibrate();
            performHapticTick();
            if (scroller.getCurrY() != scroller.getFinalY()) {
                currentDistance = scroller.getCurrY();
                updateValueFromDistance();
            } else {
                snapToNumber();
            }
        }
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public final void convertValueToNumber() {
        // The casts truncate, so any digits past one decimal place are dropped. With the defaults
        // (0, 100, 50, 0.1) the numbers are 0, 1000, 500 and 1.
        minNumber = (int) (minValue * 10);
        maxNumber = (int) (maxValue * 10);
        currentNumber = (int) (currentValue * 10);
        numberUnit = (int) (gradationUnit * 10);
        int numberRelativeZero = currentNumber - minNumber;
        int maxNumberRelative = maxNumber - minNumber;
        // Distances are the number of gradations times gradationGap; with gap 30, currentDistance
        // is 15000 and numberRangeDistance is 30000.
        currentDistance = numberRelativeZero / (float) numberUnit * gradationGap;
        numberRangeDistance = maxNumberRelative / (float) numberUnit * gradationGap;

        if (measuredHeight != 0) {
            // Recomputed here in case a measured height already exists when the value changes.
            widthRangeNumber = (int) (measuredHeight / gradationGap * numberUnit);
        }
        new StringBuilder().append("convertValueToNumber: mMinNumber: ").append(minNumber).append(" ,mMaxNumber: ")
                .append(maxNumber).append(" ,mCurrentNumber: ").append(currentNumber).append(" ,mNumberUnit: ")
                .append(numberUnit).append(" ,mCurrentDistance: ").append(currentDistance)
                .append(" ,mNumberRangeDistance: ").append(numberRangeDistance).append(" ,mWidthRangeNumber: ")
                .append(widthRangeNumber);
    }

    public final void snapToNumber() {
        // 当前刻度 = 最小值数字 + 四舍五入( 当前滑动距离 / 间隔距离 ) *   单位间隔
        currentNumber = minNumber + Math.round(currentDistance / gradationGap) * numberUnit;
        currentNumber = Math.min(Math.max(currentNumber, minNumber), maxNumber);
        // 吸附到最近的长刻度
        int tailNumber = numberPerCount * numberUnit;
        int tailLargePart = currentNumber % tailNumber;
        // Then rounds to the nearest long tick, with ties going down: with a span of 10, 487
        // becomes 490 and 485 becomes 480.
        if (tailNumber * 1f / 2 < tailLargePart) {
            currentNumber += tailNumber - tailLargePart;
        } else {
            currentNumber += -tailLargePart;
        }
        // Clamped again because rounding up can pass maxNumber.
        currentNumber = Math.min(Math.max(currentNumber, minNumber), maxNumber);
        // The distance is rewritten to sit exactly on the chosen tick, so later drags start from
        // the snapped position.
        currentDistance = (currentNumber - minNumber) / (float) numberUnit * gradationGap;
        currentValue = currentNumber / 10f;
        if (valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }
        vibrate();
        performHapticTick();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        drawScale(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = measureSize(true, widthMeasureSpec);
        measuredHeight = measureSize(false, heightMeasureSpec);
        // The centre line is where the current value is drawn.
        centerY = measuredHeight >> 1;
        // Updated on every nonzero measure, and also through convertValueToNumber.
        if (measuredHeight != 0) {
            // The number span of one view height: a height of 600 with a gap of 30 and numberUnit
            // 1 gives 20.
            widthRangeNumber = (int) (measuredHeight / gradationGap * numberUnit);
        }
        new StringBuilder().append("onMeasure: mWidthRangeNumber: ").append(widthRangeNumber).append(" ,mNumberUnit: ")
                .append(numberUnit);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int event_x = (int) event.getX();
        int event_y = (int) event.getY();
        new StringBuilder().append("onTouchEvent: ").append(action);
        if (velocityTracker == null) {
            // The tracker is recycled after UP or CANCEL and obtained again on the next event.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时停止fling
                scroller.forceFinished(true);
                downY = event_y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算Y方向增量
                int deltaY = event_y - lastTouchY;
                if (!dragging) {
                    int deltaX = event_x - lastTouchX;

                    // A drag begins only when vertical motion dominates this step and total travel
                    // from the down point reaches touchSlop.
                    if (Math.abs(deltaY) >= Math.abs(deltaX) && Math.abs(event_y - downY) >= touchSlop) {
                        dragging = true;
                        // Moving the finger down (positive delta) lowers the distance and so moves
                        // toward smaller values.
                        currentDistance -= deltaY;
                        updateValueFromDistance();
                    }
                } else {
                    currentDistance -= deltaY;
                    updateValueFromDistance();
                }
                break;
            case MotionEvent.ACTION_UP:
                // 处理fling
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) >= minFlingVelocity) {
                    //手指向下滑动时，Y方向速度大于0，反之小于0
                    scroller.fling(0, (int) currentDistance, 0, -velocityY, 0, 0, 0, (int) numberRangeDistance);
                    invalidate();
                } else {
                    snapToNumber();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToNumber();
                break;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        lastTouchX = event_x;
        lastTouchY = event_y;
        // Every event is consumed so that the view receives the whole gesture.
        return true;

    }

    /**
     * 设置当前值
     *
     * @param value 当前值
     */
    public void setCurrentValue(float value) {
        // Recomputes every derived number and the distance from the new value; it neither notifies
        // the listener nor snaps to a tick.
        this.currentValue = value;
        convertValueToNumber();
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.valueChangedListener = listener;
    }

    /**
     * 数值变化回调
     */
    public interface OnValueChangedListener {
        /**
         * Receives the value in real units, that is, the internal number divided by 10.
         */
        void onValueChanged(float value);
    }
}
