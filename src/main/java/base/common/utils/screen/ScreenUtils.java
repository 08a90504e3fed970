package base.common.utils.screen;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Screen size helpers.
 */
public class ScreenUtils {

    /**
     * Height of the system navigation bar in pixels, 0 when the system defines none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
