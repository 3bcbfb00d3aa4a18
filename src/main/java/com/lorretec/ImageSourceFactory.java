/*
 * Turns a URL string into the Uri that an ImageOptions is built around.
 */
package com.lorretec;

import android.net.Uri;

public final class ImageSourceFactory {

    public static Uri fromUrl(String url) {
        return Uri.parse(url);
    }
}
