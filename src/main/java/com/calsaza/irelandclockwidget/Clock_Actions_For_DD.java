/*
 * Moves each child of a FrameLayout across the spare width and height on every animation frame
 * once attached, taking distance as speed times time since attach. bounce folds that distance into
 * a triangle wave so each child runs from 0 to its spare room and back.
 */
package com.calsaza.irelandclockwidget;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

// Bounces each child about at mSpeed px/s while attached.
public class Clock_Actions_For_DD extends FrameLayout {
    private int mSpeed;
    private long mStart;

    public Clock_Actions_For_DD(Context context) {
        super(context);
    }

    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mStart = SystemClock.uptimeMillis();
        postOnAnimation(this::frame);
    }

    private void frame() {
        float d = mSpeed * (SystemClock.uptimeMillis() - mStart) / 1000f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationX(bounce(d, getWidth() - child.getWidth()));
            child.setTranslationY(bounce(d, getHeight() - child.getHeight()));
        }
        // Reposting each frame keeps the motion going for as long as the view runs frames.
        postOnAnimation(this::frame);
    }

    private static float bounce(float d, int range) {
        // With range 100 and d 250: 250 % 200 is 50, |50 - 100| is 50, and 100 - 50 gives 50. A
        // child as big as the parent or bigger stays at 0.
        return range > 0 ? range - Math.abs(d % (2 * range) - range) : 0;
    }
}
