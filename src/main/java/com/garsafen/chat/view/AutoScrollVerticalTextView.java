/*
 * Cycles through a list of HTML strings in a one-line TextSwitcher, changing every 3000 ms with a
 * vertical slide or flip. setDataList replaces the list and starts the cycle through scheduleNext.
 * Each step shows the string at currentIndex, wraps the index, and posts the next step. next() and
 * previous() only choose which animation pair later text changes use. FlipAnimation combines a
 * slide of one view height with a rotation about the X axis, pivoting at the bottom centre.
 */
package com.garsafen.chat.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollVerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public Context context;
    /**
     * Used by makeView for the text views the switcher creates.
     */
    public float textSize = 10.0F;
    public List<String> dataList = new ArrayList<>();
    /**
     * Index of the next string to show. setDataList does not reset it, so a new list continues
     * from the old position and wraps to 0 if that position is past its end.
     */
    public int currentIndex = 0;

    public AutoScrollVerticalTextView(Context context) {
        this(context, null);
    }

    public Animation nextInAnimation;
    public Animation nextOutAnimation;
    public Animation previousInAnimation;
    public Animation previousOutAnimation;

    public AutoScrollVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    /**
     * Each animation lasts 1000 ms and speeds up as it runs. Because fillAfter is false, the
     * transform is not kept once the animation ends.
     */
    public final Animation createAnimation(float start, float end, boolean turnIn, boolean turnUp) {
        Animation animation = new FlipAnimation(start, end, turnIn, turnUp);
        animation.setDuration(1000);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    /**
     * An inner (non-static) class, so the getHeight and getWidth calls in initialize measure the
     * enclosing switcher rather than the animated view.
     */
    public class FlipAnimation extends Animation {
        public final float fromDegrees;
        public final float toDegrees;

        public final boolean fromTop;
        public final boolean positiveDirection;

        public Camera camera;
        public float height;
        public float centerX;

        /**
         * Creates a vertical 3D flip animation.
         *
         * @param fromDegrees  Starting degrees of the rotation around the X axis.
         * @param toDegrees    Ending degrees of the rotation around the X axis.
         * @param fromTop      If true, the view moves into its place, otherwise
         *                     it moves out of it.
         * @param positiveDirection Sign of the vertical movement.
         */
        public FlipAnimation(float fromDegrees, float toDegrees, boolean fromTop, boolean positiveDirection) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.fromTop = fromTop;
            this.positiveDirection = positiveDirection;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // Uses the switcher's height rather than the height parameter. Each slide therefore
            // covers the switcher's full height.
            this.height = getHeight();
            // Integer division, then widened to float. For example, a width of 301 gives 150.
            centerX = getWidth() / 2;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Linear interpolation of the angle. For previousInAnimation (90 to 0) at
            // interpolatedTime 0.5, the angle is 45.
            final float angle = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);
            final float centerX = this.centerX;
            float centerY = height;
            final Camera camera = this.camera;
            final int derection = positiveDirection ? 1 : -1;
            final Matrix matrix = transformation.getMatrix();

            camera.save();

            if (fromTop) {
                // The entering view is offset by one full height at time 0 and reaches its place
                // at time 1.
                camera.translate(0, derection * height * (interpolatedTime - 1.0f), 0);
            } else {
                // The leaving view starts in place and ends one full height away.
                camera.translate(0, derection * height * interpolatedTime, 0);
            }

            camera.rotateX(angle);
            camera.getMatrix(matrix);
            // restore is paired with save, so this shared Camera starts clean on the next frame.
            camera.restore();

            // The pre- and post-translation move the rotation pivot to (centerX, height), the
            // bottom centre of the view.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

    public final void initAnimations() {
        // The factory must be set before any text is shown, because the switcher asks makeView for
        // its child views.
        setFactory(this);
        // The "next" pair uses 0 to 0 degrees, so it only slides and does not rotate.
        nextInAnimation = createAnimation(0, 0, true, true);
        nextOutAnimation = createAnimation(0, 0, false, true);
        // The "previous" pair flips in from 90 degrees and out to -90 degrees, sliding in the
        // opposite direction.
        previousInAnimation = createAnimation(90, 0, true, false);
        previousOutAnimation = createAnimation(0, -90, false, false);
        setInAnimation(nextInAnimation);
        setOutAnimation(nextOutAnimation);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTextSize(textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(1);
        return textView;
    }

    public void next() {
        // The identity checks skip the setters when the wanted pair is already installed.
        if (getOutAnimation() != nextOutAnimation) {
            setOutAnimation(nextOutAnimation);
        }
        if (getInAnimation() != nextInAnimation) {
            setInAnimation(nextInAnimation);
        }
    }

    public void previous() {
        if (getInAnimation() != previousInAnimation) {
            setInAnimation(previousInAnimation);
        }
        if (getOutAnimation() != previousOutAnimation) {
            setOutAnimation(previousOutAnimation);
        }
    }


    public void setDataList(List<String> data) {
        dataList.clear();
        dataList.addAll(data);

        // Sets text size 12 on each child. Each child is also given the current view's layout
        // params with vertical-centre gravity.
        for (int i=0; i<this.getChildCount(); ++i) {
            TextView textView = (TextView) this.getChildAt(i);
            textView.setTextSize(12);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.getCurrentView().getLayoutParams();
            params.gravity = Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(params);
        }

        // A delay of 0 shows the first string on the next message loop pass. Any cycle already
        // running is replaced.
        scheduleNext(0);
    }

    /** The step posted last; a new step replaces it, so only one loop runs. */
    private Runnable pendingStep;

    public final void scheduleNext(long delay) {
        // Cancels the step posted last, so calling this repeatedly keeps exactly one pending step.
        removeCallbacks(pendingStep);
        pendingStep = new Runnable() {
            @Override
            public void run() {
                // Nothing to show; the loop restarts with the next setDataList call
                if (dataList.isEmpty()) {
                    return;
                }
                // Wraps the index. For example, with 3 strings and currentIndex 3, the index goes
                // back to 0.
                if (currentIndex >= dataList.size()) {
                    currentIndex = 0;
                }
                setText(Html.fromHtml(dataList.get(currentIndex)));
                // The next step is posted before the increment. It runs 3000 ms later and reads
                // the updated index.
                scheduleNext(3000);
                currentIndex++;
            }
        };
        this.postDelayed(pendingStep, delay);
    }
}
