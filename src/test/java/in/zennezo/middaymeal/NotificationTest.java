package in.zennezo.middaymeal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J2: the notifications list the portal's subjects, open a tapped one's file, and lead to login. */
public class NotificationTest extends AppTestBase {

    @Test
    public void listsPortalSubjectsTapOpensFileButtonGoesToLogin() throws Exception {
        List<String> rows = Files.readAllLines(Paths.get("stubs/data/notifications.tsv"));
        rows = rows.subList(1, rows.size());
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.lstNotficationNft);
        waitUntil(() -> list.getAdapter() != null);
        idle();
        assertFalse("progress left open", dialog().isShowing());
        assertEquals(rows.size(), list.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            TextView subject = list.getChildAt(i).findViewById(R.id.lblDisplayNotificationListNft);
            assertEquals(rows.get(i).split("\t")[0], subject.getText().toString());
        }

        list.getChildAt(1).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(rows.get(1).split("\t")[1], view.getDataString());

        press(activity, "Login");
        next(LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCallSaysNotAvailable() throws Exception {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(free.getLocalPort()));
        }
        try {
            NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
            waitUntil(() -> "Notifications not available".equals(toast()));
            assertFalse("progress left open", dialog().isShowing());
            assertNull(((RecyclerView) activity.findViewById(R.id.lstNotficationNft)).getAdapter());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
