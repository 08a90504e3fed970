/*
 * Carries three compression limits set through a nested builder. The builder writes straight into
 * one options instance, and create hands back that same instance, so a setter called after create
 * still changes it.
 */
package org.devio.takephoto.model;

/**
 * Compression bounds: the largest width and height in pixels and the largest size in KB.
 */
public class LubanOptions {
    /**
     * A limit that is never set stays at the int default of zero, and no setter checks the range.
     */
    private int maxWidth;
    private int maxHeight;
    private int maxSize;

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
