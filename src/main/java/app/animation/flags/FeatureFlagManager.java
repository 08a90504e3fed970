/*
 * Keeps the set of Lottie feature flags that are switched on. Enabling a flag whose minimum SDK is
 * above the running device's SDK logs a warning and leaves the set unchanged; disabling a flag
 * just removes it.
 */
package app.animation.flags;

import android.os.Build;

import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.utils.Logger;

import java.util.HashSet;

public class FeatureFlagManager {
    public final HashSet<LottieFeatureFlag> enabledFlags = new HashSet<>();

    public boolean isEnabled(LottieFeatureFlag featureFlag) {
        return enabledFlags.contains(featureFlag);
    }

    /**
     * Returns true only when the set changed. It returns false when the SDK is too old, when the
     * flag was already enabled, or when disabling a flag that was not enabled.
     */
    public boolean setEnabled(LottieFeatureFlag featureFlag, boolean enabled) {
        if (!enabled) {
            return enabledFlags.remove(featureFlag);
        }

        if (Build.VERSION.SDK_INT < featureFlag.minRequiredSdkVersion) {
            Logger.warning(String.format("%s is not supported pre SDK %d", featureFlag.name(), featureFlag.minRequiredSdkVersion));
            return false;
        }

        return enabledFlags.add(featureFlag);
    }
}
