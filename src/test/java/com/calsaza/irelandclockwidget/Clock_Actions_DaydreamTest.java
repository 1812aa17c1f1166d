package com.calsaza.irelandclockwidget;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.util.ReflectionHelpers.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Clock_Actions_DaydreamTest {
    @Test
    public void clockBouncesAboutTheScreen() {
        Clock_Actions_Daydream dream = Robolectric.setupService(Clock_Actions_Daydream.class);
        setField(dream, "mWindow", Robolectric.setupActivity(android.app.Activity.class).getWindow());
        ShadowChoreographer.setPaused(true);
        dream.onAttachedToWindow();
        // 350 px in 320x414 less 300x300
        idleMainLooper(1000, MILLISECONDS);
        idleMainLooper(2500, MILLISECONDS);
        Clock_Actions_For_DD bouncer = getField(dream, "mBouncer");
        assertEquals(10, bouncer.getChildAt(0).getX(), 0);
        assertEquals(106, bouncer.getChildAt(0).getY(), 0);
        dream.onAttachedToWindow();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
