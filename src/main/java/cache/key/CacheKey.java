/*
 * Compares cache keys by their key text alone and ignores generation; hashCode agrees with this
 * and gives 0 for a null key.
 */
package cache.key;

import android.text.TextUtils;

public class CacheKey {
    public String key = "";
    public int generation = 0;

    public CacheKey() {

    }

    @Override
    public boolean equals(Object obj) {
        if (null != obj && obj instanceof CacheKey) {
            CacheKey key = (CacheKey) obj;
            // A null or empty key on the other object never matches, even when both keys are
            // empty.
            if (!TextUtils.isEmpty(key.key)) {
                return key.key.equals(this.key);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return null == key ? 0 : key.hashCode();
    }
}
