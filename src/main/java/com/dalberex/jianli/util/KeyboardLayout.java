/*
 * After every global layout it measures how far the root view reaches below the window's visible
 * frame. More than a quarter of the screen height counts as an open keyboard. The listener is
 * called only when the open state or the height changes, and isKeyboardActive returns the last
 * result.
 */
package com.dalberex.jianli.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A FrameLayout that tells whether the soft keyboard is open, and how high it is, from the
 * window's visible frame.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener mListener;
    private boolean mIsKeyboardActive = false;
    private int mKeyboardHeight = 0;

    public KeyboardLayout(Context context) {
        this(context, null);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                checkKeyboard();
            }
        });
    }

    private void checkKeyboard() {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The part of the root view below the visible frame is covered by the keyboard.
        int hidden = getRootView().getHeight() - visible.bottom;
        // Example: screen 1920 px, root 1920 and visible bottom 1100 give 820 hidden, which is
        // above 480, so the keyboard is open at 820; a 100 px bar alone stays under the threshold.
        boolean active = hidden > screenHeight / 4;
        int height = active ? hidden : 0;
        // Skipping unchanged results keeps repeated layouts from calling the listener again.
        if (active == mIsKeyboardActive && height == mKeyboardHeight) {
            return;
        }
        mIsKeyboardActive = active;
        mKeyboardHeight = height;
        if (mListener != null) {
            mListener.onKeyboardStateChanged(active, height);
        }
    }

    public boolean isKeyboardActive() {
        return mIsKeyboardActive;
    }

    /**
     * A listener set later is not told the current state; it hears only the next change.
     */
    public void setKeyboardListener(KeyboardLayoutListener listener) {
        mListener = listener;
    }
}
