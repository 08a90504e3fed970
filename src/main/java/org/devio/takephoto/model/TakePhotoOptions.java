package org.devio.takephoto.model;

/**
 * Pick settings. The app asks for the module's own gallery, ImageSelectActivity, which is the one
 * picker here.
 */
public class TakePhotoOptions {
    private boolean withOwnGallery;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
