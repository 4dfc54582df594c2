/*
 * Exercises LoginActivity against the portal: login, whose accepted answer is kept in Session and
 * opens the dashboard, and the forgot-password dialog, which sends an e-mail address and shows the
 * portal's reply. A fresh activity is built before every test. logIn and answer fill the form and
 * press the button, so each test only sets inputs and checks toasts, dialogs, the session and the
 * next activity.
 */
package in.zennezo.middaymeal;

import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import in.zennezo.middaymeal.Api.User;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Login and forgot password, from the login screen. */
public class LoginTest extends AppTestBase {

    private LoginActivity login;

    @Before
    public void openLogin() {
        // Built fresh before each test so no field text or dialog carries over.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void logIn(String user, String password) {
        ((EditText) login.findViewById(R.id.txtUserNameLogin)).setText(user);
        ((EditText) login.findViewById(R.id.txtPasswordLogin)).setText(password);
        press(login, "Login");
    }

    @Test
    public void portalAcceptsOfficerSessionKeepsUserAndDashboardOpens() {
        logIn("officer1", "pass123");
        waitUntil(login::isFinishing);
        DashboardActivity dashboard = next(DashboardActivity.class);
        // The dashboard is told through the data extra that it came from login, and the session
        // holds the user fields from the portal's answer.
        assertEquals("login", dashboard.getIntent().getStringExtra("data"));
        User user = new Session(RuntimeEnvironment.getApplication()).getUser();
        assertEquals("7", user.getId());
        assertEquals("Anirban", user.getFirstName());
        assertEquals("Ghosh", user.getLastName());
        assertEquals("Block Inspector", user.getDesignation());
    }

    @Test
    public void emptyNameOrPasswordIsRefusedWithoutAsking() {
        // Whitespace-only input counts as empty and is refused on the device; no progress dialog
        // means no request was made.
        logIn(" ", "pass123");
        assertEquals("Invalid user name", toast());
        logIn("officer1", "  ");
        assertEquals("Invalid password", toast());
        assertNull("nothing sent: no progress shown", dialog());
        assertNull(nextStarted());
    }

    @Test
    public void refusedLoginClearsPasswordKeepsNameShowsPortalMessage() {
        logIn("officer1", "winter42");
        waitUntil(() -> "Invalid user name or password".equals(toast()));
        // A refused login empties the password but keeps the name for a retry, and leaves no user
        // in the session.
        assertEquals("", ((EditText) login.findViewById(R.id.txtPasswordLogin)).getText().toString());
        assertEquals("officer1", ((EditText) login.findViewById(R.id.txtUserNameLogin)).getText().toString());
        assertFalse(login.isFinishing());
        assertNull(nextStarted());
        assertNull(new Session(RuntimeEnvironment.getApplication()).getUser());
    }

    @Test
    public void forgotPasswordRefusesInvalidEmailAndShowsPortalAnswer() {
        AlertDialog ask = askRecovery();
        // An address with nothing after the at sign is refused and the dialog stays open. A valid
        // address closes it, and the portal's message is shown with the address in it.
        answer(ask, "officer1@");
        assertEquals("Invalid email", toast());
        assertTrue("dialog closed on an invalid address", ask.isShowing());
        answer(ask, "officer1@example.org");
        assertFalse(ask.isShowing());
        waitUntil(() -> "Password recovery instructions have been sent to officer1@example.org".equals(toast()));

        // An unknown address gets the portal's own refusal text.
        answer(askRecovery(), "nobody@example.org");
        waitUntil(() -> "No officer is registered with this e-mail address".equals(toast()));
    }

    /** Mistake of the portal: an error page instead of its JSON answer. */
    @Test
    public void forgotPasswordReportsAnErrorPageAndClosesProgress() throws Exception {
        AlertDialog ask = askRecovery();
        // A 200 answer carrying a page instead of JSON still ends in the generic message with the
        // progress dialog closed.
        portalAnswersPage(200);
        answer(ask, "officer1@example.org");
        waitUntil(() -> Constants.strDataConnectionOrServerProblem.equals(toast()));
        assertFalse("progress left open", dialog().isShowing());
    }

    private AlertDialog askRecovery() {
        press(login, "Forgot password");
        AlertDialog ask = (AlertDialog) dialog();
        assertEquals("Forget Password", title(ask));
        return ask;
    }

    /** Types the address in the dialog and presses Ok. */
    private static void answer(AlertDialog ask, String email) {
        // The address field is the first child of the dialog's custom view container.
        ViewGroup custom = ask.findViewById(android.support.v7.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(email);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }
}
