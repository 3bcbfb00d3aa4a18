package com.lorretec;

import android.net.Uri;

// Where an image comes from and how it is drawn
public final class ImageOptions {

    public final Uri source;

    public boolean circleCrop;

    public int width;

    public int height;

    public int cornerRadius;

    public int margin;

    public ImageOptions(Uri source) {
        this.source = source;
    }

    // The corner radius when circleCrop is off, and the margin left clear around the image
    public void setCorner(int radius, int margin) {
        this.cornerRadius = radius;
        this.margin = margin;
    }
}
