/*
 * Loads images into ImageViews through Glide, cropped to a centred circle. showImageViewToCircle
 * works out the address and falls back to the placeholder, and CircleTransform cuts each decoded
 * bitmap.
 */
package com.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dalberex.jianli.Config;

public class GlideUtils {
    /**
     * Loads the image into the view cut to a circle; the placeholder shows while it loads, when
     * it fails and when there is no url. A relative url is read from the app's server.
     */
    public static void showImageViewToCircle(Context context, Drawable placeholder, String url, ImageView imageView) {
        // With no url Glide is never called, so the placeholder is set directly.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(context).load(url.startsWith("http") ? url : Config.BASE_URL + url)
                .placeholder(placeholder).error(placeholder)
                .transform(new CircleTransform(context)).into(imageView);
    }

    static class CircleTransform extends BitmapTransformation {
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Crops the centred square of the source, e.g. 400x300 gives size 300 and offsets (50,
            // 0), and paints it through a shader so only the circle drawn below is filled.
            paint.setShader(new BitmapShader(Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                    (toTransform.getHeight() - size) / 2, size, size), BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            // One fixed id for every instance, since each one makes the same circle.
            return "circle";
        }
    }
}
