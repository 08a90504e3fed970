/*
 * Gives Java callers static methods that forward directly to the WindowMetricsCalculator companion
 * object. A decorator installed through overrideDecorator shapes the calculators that getOrCreate
 * returns later, and reset drops that override.
 */
package app.window.tracker;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsCalculatorHelper {

    public static void overrideDecorator(WindowMetricsCalculatorDecorator decorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    public static WindowMetricsCalculator getOrCreate() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void reset() {
        WindowMetricsCalculator.Companion.reset();
    }
}
