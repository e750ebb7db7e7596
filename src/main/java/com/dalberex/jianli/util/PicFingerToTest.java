/*
 * setBitmap makes a mutable ARGB_8888 copy and a Canvas on it. Each touch, mapped into bitmap
 * coordinates, draws a round-capped CLEAR stroke from the last point to the new one. The erased
 * pixels become transparent in the copy that getBitmap returns, and touches are ignored until a
 * bitmap is set.
 */
package com.dalberex.jianli.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a mutable copy of a photo and erases it to transparent along the finger's path.
 */
public class PicFingerToTest extends ImageView {
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Canvas canvas;
    private float lastX, lastY;

    public PicFingerToTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CLEAR makes every pixel under the stroke transparent, whatever the paint's colour.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        eraser.setStrokeWidth(20);
    }

    public void setBitmap(Bitmap source) {
        // Copying leaves the source untouched and gives a bitmap a Canvas can draw into; ARGB_8888
        // keeps the alpha channel the cleared pixels need.
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(bitmap);
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setEraserWidth(int width) {
        eraser.setStrokeWidth(width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Touch points are in view coordinates; the inverse image matrix maps them onto the bitmap.
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        // On ACTION_DOWN the start is reset to the touch point, so the first drawLine is a dot
        // rather than a line from the previous stroke's end.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = p[0];
            lastY = p[1];
        }
        // Stroke width is in bitmap pixels, so on a scaled-down image the erased path looks
        // thinner on screen.
        canvas.drawLine(lastX, lastY, p[0], p[1], eraser);
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }
}
