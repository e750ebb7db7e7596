/*
 * Builds MainActivity, and if it started LoginActivity, builds that from the same intent. It then
 * types the phone into the first EditText, clicks the first Button and polls the main looper for
 * up to 10 s for the next activity, which becomes the new MainActivity. After about 2 s more of
 * looper idling, it prints every visible non-empty text in tree order, lays the decor view out at
 * 720×1280 and draws it to a PNG.
 */
package com.dalberex.jianli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberex.jianli.ui.LoginActivity;
import com.dalberex.jianli.ui.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's command to start the app. It launches MainActivity against the running
 * server stand-in (Config.BASE_URL), signs in on the login screen with -Dphone, then prints what
 * the first screen shows and saves a screenshot. Left out of the test run by the pom.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // When MainActivity started nothing, or something other than login, the screen is used as
        // it was first built.
        if (next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
            View root = login.findViewById(android.R.id.content);
            // first() searches depth-first, so this relies on the phone field being the first
            // EditText and the login button being the first Button in the tree.
            first(root, EditText.class).setText(System.getProperty("phone", "13800000000"));
            first(root, Button.class).performClick();
            long end = System.currentTimeMillis() + 10000;
            // The loop also ends after 10 s with no start, and next is then null.
            while ((next = shadowOf(login).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        }
        // 40 rounds of idling plus a 50 ms sleep give roughly 2 s for the screen's requests to
        // answer on the main looper.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName());
        print(root);
        // Measuring and laying out by hand fixes the screenshot at 720×1280, whatever size the
        // decor view had.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under target in the working directory, and that
        // folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/main-screen.png");
    }

    /**
     * A hidden view skips its whole subtree, since the children of a non-visible group are not
     * shown.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Returns null when no view of the type is in the tree.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
