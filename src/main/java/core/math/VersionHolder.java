/*
 * Reports a fixed KotlinVersion of 2.1.0, building a new object on every call.
 */
package core.math;

import kotlin.KotlinVersion;

public final class VersionHolder {
    public static final VersionHolder INSTANCE = new VersionHolder();

    public static final KotlinVersion currentVersion() {
        return new KotlinVersion(2, 1, 0);
    }
}
