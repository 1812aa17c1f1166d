/*
 * Starts the dream service under Robolectric and gives it an activity's window through reflection.
 * It pauses the choreographer and advances the main looper 1 s before dreaming starts, then 2.5 s
 * after. It then checks the first bouncer child's position and that the bouncer is opaque.
 */
package com.calsaza.irelandclockwidget;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.util.ReflectionHelpers.*;

import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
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
        idleMainLooper(1000, TimeUnit.MILLISECONDS);
        dream.onDreamingStarted();
        idleMainLooper(2500, TimeUnit.MILLISECONDS);
        Clock_Actions_For_DD bouncer = getField(dream, "mBouncer");
        assertEquals(10, bouncer.getChildAt(0).getX(), 0);
        assertEquals(106, bouncer.getChildAt(0).getY(), 0);
        assertTrue(bouncer.isOpaque());
        // A second attach is expected to bring the toast count to exactly one.
        dream.onAttachedToWindow();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
