/*
 * Loads one image from a URL into an ImageView. into() downloads and decodes on a new thread,
 * shapes the bitmap with the options in force at that call, then posts the bitmap and the optional
 * callback to the main thread. apply() swaps the options and returns this so it can be chained
 * before into(). A failed download or undecodable data is only logged, and the view and callback
 * are left untouched.
 */
package com.lorretec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageRequest {

    private ImageOptions options;

    public ImageRequest(ImageOptions options) {
        this.options = options;
    }

    public ImageRequest apply(ImageOptions options) {
        this.options = options;
        return this;
    }

    // Downloads off the main thread, then sets the shaped image and runs the callback on it
    public void into(ImageView view, Runnable callback) {
        // Captured here, so an apply() made after into() does not affect the load already under
        // way.
        ImageOptions options = this.options;
        new Thread(() -> {
            Bitmap bitmap;
            try (InputStream in = new URL(options.source.toString()).openStream()) {
                Bitmap decoded = BitmapFactory.decodeStream(in);
                if (decoded == null) {
                    throw new IOException("Not an image");
                }
                bitmap = shape(decoded, options);
            } catch (IOException e) {
                Log.w("ImageRequest", "Cannot load " + options.source, e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.run();
                }
            });
        }).start();
    }

    // Scales to the size and crops round, or rounds the corners when circleCrop is off
    private static Bitmap shape(Bitmap source, ImageOptions options) {
        int width = options.width;
        int height = options.height;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Example: with a 100 by 60 target, circleCrop and no margin, the radius is 30, so the
        // short sides become full semicircles.
        float radius = options.circleCrop ? Math.min(width, height) / 2f : options.cornerRadius;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int m = options.margin;
        // The new ARGB bitmap starts fully transparent, so the margin and everything outside the
        // rounded rectangle stay clear.
        new Canvas(out).drawRoundRect(new RectF(m, m, width - m, height - m), radius, radius, paint);
        return out;
    }
}
