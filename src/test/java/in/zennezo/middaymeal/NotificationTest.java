/*
 * Tests NotificationActivity, which loads notifications from the portal into a RecyclerView, opens
 * a tapped row's file with a view intent and leads to login. Expected rows come from the portal's
 * TSV data file, with the subject in the first column and the file address in the second.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notifications list the portal's subjects, open a tapped one's file, and lead to login. */
public class NotificationTest extends AppTestBase {

    @Test
    public void listsPortalSubjectsTapOpensFileButtonGoesToLogin() throws Exception {
        List<String> rows = Files.readAllLines(Paths.get("stubs/data/notifications.tsv"));
        // The first line is a header and is dropped.
        rows = rows.subList(1, rows.size());
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.lstNotficationNft);
        waitUntil(() -> list.getAdapter() != null);
        idle();
        assertFalse("progress left open", dialog().isShowing());
        // Every row is laid out as a child, in file order.
        assertEquals(rows.size(), list.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            TextView subject = list.getChildAt(i).findViewById(R.id.lblDisplayNotificationListNft);
            assertEquals(rows.get(i).split("\t")[0], subject.getText().toString());
        }

        // Tapping the second row views the address from its second column.
        list.getChildAt(1).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(rows.get(1).split("\t")[1], view.getDataString());

        press(activity, "Login");
        next(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** The portal down (503) or answering an error page instead of JSON (200). */
    @Test
    public void failedCallSaysNotAvailable() throws Exception {
        // A 503 and a 200 error page are handled alike.
        for (int status : new int[]{503, 200}) {
            portalAnswersPage(status);
            int shown = ShadowToast.shownToastCount();
            NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            // The wait counts two new toasts from the baseline before reading the last one; the
            // list is left without an adapter.
            waitUntil(() -> ShadowToast.shownToastCount() == shown + 2);
            assertEquals("Notifications not available", toast());
            assertFalse("progress left open", dialog().isShowing());
            assertNull(((RecyclerView) activity.findViewById(R.id.lstNotficationNft)).getAdapter());
        }
    }
}
