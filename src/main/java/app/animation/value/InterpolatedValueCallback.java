/*
 * Produces a Lottie animated value for each frame. It passes the frame's overall progress through
 * an interpolator, which is linear unless one is given, then hands the eased fraction and the
 * fixed start and end values to the subclass's interpolateValue. The start and end values are
 * untyped, so each subclass decides how to read and blend them.
 */
package app.animation.value;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class InterpolatedValueCallback<V> extends LottieValueCallback<V> {

    public final Object startValue;
    public final Object endValue;
    public final Interpolator interpolator;

    public InterpolatedValueCallback(Object startValue, Object endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public InterpolatedValueCallback(Object startValue, Object endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    public abstract V interpolateValue(Object startValue, Object endValue, float progress);

    @Override
    public V getValue(LottieFrameInfo<V> frameInfo) {
        // With the default linear interpolator the progress passes through unchanged, so 0.25
        // stays 0.25 when it reaches interpolateValue.
        float progress = interpolator.getInterpolation(frameInfo.getOverallProgress());
        return interpolateValue(startValue, endValue, progress);
    }
}
