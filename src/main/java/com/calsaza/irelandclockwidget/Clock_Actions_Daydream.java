/*
 * Runs a screen-saver dream that fills the window with a Clock_Actions_For_DD container on a dark
 * background, holding one inflated copy of the main layout at 300 by 300 pixels. The isStarted
 * flag makes the setup run only once, whether onAttachedToWindow or the system's onDreamingStarted
 * reaches it first.
 */
package com.calsaza.irelandclockwidget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.service.dreams.DreamService;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

// This is Daydream service.
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class Clock_Actions_Daydream extends DreamService {
    private Clock_Actions_For_DD mBouncer;
    private boolean isStarted = false;

    @Override
    public void onDreamingStarted() {
        // A second call returns here without calling super or rebuilding the views.
        if (isStarted) return;
        super.onDreamingStarted();

        // The sizes are raw pixels, so the child's on-screen size varies with screen density.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(300, 300);
        mBouncer = new Clock_Actions_For_DD(this);
        mBouncer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mBouncer.setSpeed(100);
        mBouncer.setBackgroundColor(0xFF141414);
        mBouncer.setKeepScreenOn(true);

        // The loop runs only for i = 0, so exactly one view is added.
        for (int i = 0; i<1; i++) {
            final int main = R.layout.activity_main;
            final LayoutInflater inflater = (LayoutInflater) (getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            // The null parent leaves the child's size to lp, passed to addView.
            View myView = inflater.inflate(main, null);
            mBouncer.addView(myView, lp);
        }

        setContentView(mBouncer);

        isStarted = true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Hide system UI
        setFullscreen(true);

        // Dim the screen
        setScreenBright(false);

        // Setup runs here only if it has not already happened; otherwise a toast is shown.
        if (!isStarted) {
            onDreamingStarted();
        } else {
            Toast.makeText(this, "Some ERROR, I am sorry for this.", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
