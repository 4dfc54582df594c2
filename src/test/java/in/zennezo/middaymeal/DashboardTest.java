/*
 * Drives the dashboard screen with rows written straight to the store, then checks what each list
 * row shows, its sync and edit buttons, and the intents the buttons start. The first test creates
 * the screen before any row exists, stores two rows and recreates it, so the list is built from
 * those rows. The second test only presses the new-inspection button. Both tests expect the
 * dashboard to finish once it has started the step-0 screen.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import in.zennezo.middaymeal.BO.EnquiryStatus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard lists the stored inspections, reopens an unsynced one, and starts a new one. */
public class DashboardTest extends AppTestBase {

    @Test
    public void listsStoredInspectionsByStatusAndEditReopensUnsynced() {
        // The screen is set up while the store is empty, so only the recreate below loads the two
        // rows; idle lets queued work settle before the list is read.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        // store returns the new row's id, and the label shows that id, a colon and the school
        // name, e.g. "5:" followed by the name.
        int draft = store("Bandel Primary School", EnquiryStatus.Step2Complete);
        int synced = store("Digsui Junior High School", EnquiryStatus.Synced);
        DashboardActivity dashboard = controller.recreate().get();
        idle();
        RecyclerView list = dashboard.findViewById(R.id.lstInspectionDas);
        // Rows appear in the order they were stored, so the draft is first.
        assertEquals(2, list.getChildCount());

        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals(draft + ":Bandel Primary School", text(first));
        assertEquals(synced + ":Digsui Junior High School", text(second));
        ImageButton sync = first.findViewById(R.id.btnSyncDashboardListDas);
        // A Step2Complete row gets the disabled-sync icon, a disabled button and a visible edit
        // button; a Synced row gets the cloud-done icon and hides edit with INVISIBLE, so it still
        // takes up space.
        assertEquals(R.drawable.ic_sync_disabled, shadowOf(sync.getDrawable()).getCreatedFromResId());
        assertFalse(sync.isEnabled());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnEditDashboardListDas).getVisibility());
        sync = second.findViewById(R.id.btnSyncDashboardListDas);
        assertEquals(R.drawable.ic_cloud_done, shadowOf(sync.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.btnEditDashboardListDas).getVisibility());

        // Edit passes the row id under Constants.strEnquiryId; the -1 default makes a missing
        // extra fail the check.
        first.findViewById(R.id.btnEditDashboardListDas).performClick();
        Intent edit = nextStarted();
        assertEquals(Enquiry0Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals(draft, edit.getIntExtra(Constants.strEnquiryId, -1));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void newInspectionButtonStartsStepZero() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        press(dashboard, "New inspection");
        Intent started = nextStarted();
        assertEquals(Enquiry0Activity.class.getName(), started.getComponent().getClassName());
        assertFalse("a new one is not an edit", started.hasExtra(Constants.strEnquiryId));
        assertTrue(dashboard.isFinishing());
    }

    /**
     * Reads the display label of one list row.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.lblDisplayDashboardListDas)).getText().toString();
    }
}
