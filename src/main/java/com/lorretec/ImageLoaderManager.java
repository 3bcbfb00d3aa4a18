/*
 * One shared loader whose load parses the URL into a Uri and wraps it in a new ImageRequest with
 * fresh options.
 */
package com.lorretec;

public final class ImageLoaderManager {

    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(new ImageOptions(ImageSourceFactory.fromUrl(url)));
    }
}
