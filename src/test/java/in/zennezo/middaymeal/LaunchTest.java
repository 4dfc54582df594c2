/*
 * Checks the start of the app: MainActivity hands over to SplashActivity and finishes, and the
 * splash, after a delay, either opens NotificationActivity or, without an active network, asks
 * whether to retry.
 */
package in.zennezo.middaymeal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher opens the splash, which opens the notifications or asks to retry. */
public class LaunchTest extends AppTestBase {

    @Test
    public void launcherOpensSplashThenNotifications() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        SplashActivity splash = next(SplashActivity.class);
        // Nothing starts through later(2000) and the notifications open after 100 more, so the
        // splash delay lies within that window.
        later(2000);
        assertNull("opened before the delay", nextStarted());
        later(100);
        next(NotificationActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkYesRetriesAndNoCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the splash treats as no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later(2100);
        AlertDialog ask = (AlertDialog) dialog();
        assertEquals("No data Network!!", title(ask));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        later(2100);
        AlertDialog again = (AlertDialog) dialog();
        // Yes runs the check again after the same delay and shows a new dialog; No finishes the
        // splash without starting anything.
        assertTrue("asked again after Yes", again != ask);
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted());
    }
}
