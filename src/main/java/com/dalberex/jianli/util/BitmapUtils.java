package com.dalberex.jianli.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class BitmapUtils {

    /**
     * The screen width in pixels.
     */
    public static int getScreenWith(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
