/*
 * Gives Java callers static methods that forward directly to the WindowInfoTracker companion
 * object. A decorator installed through overrideDecorator shapes the trackers that getOrCreate
 * returns later, and reset drops that override.
 */
package app.window.tracker;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

public abstract class WindowInfoTrackerHelper {

    public static void overrideDecorator(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }

    public static WindowInfoTracker getOrCreate(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
