package in.zennezo.middaymeal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import in.zennezo.middaymeal.Api.User;
import in.zennezo.middaymeal.BO.DBHelper;
import in.zennezo.middaymeal.BO.Enquiry;
import in.zennezo.middaymeal.BO.EnquiryDAO;
import in.zennezo.middaymeal.BO.EnquiryStatus;
import in.zennezo.middaymeal.BO.MDMDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import portal.PortalStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the portal stand-in of stubs/ reached through the JVM's proxy setting, the
 * host's part of moving between screens, and waiting on the main looper for the portal's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** Where the stand-in keeps the reports and photos it received, one folder for the whole run. */
    static final Path received = startPortal();

    static Path startPortal() {
        // Robolectric may load this class once per sandbox; the stand-in is started only once.
        String dir = System.getProperty("portal.received");
        if (dir != null) return Paths.get(dir);
        try {
            Path reports = Files.createTempDirectory("portal");
            PortalStub stub = PortalStub.start(0, Paths.get("stubs/data"), reports);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(stub.port()));
            System.setProperty("portal.received", reports.toString());
            System.setProperty("portal.port", String.valueOf(stub.port()));
            return reports;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void closeDatabase() throws Exception {
        // DBHelper keeps its database in a static field; each test starts on a new file.
        Field field = DBHelper.class.getDeclaredField("database");
        field.setAccessible(true);
        MDMDatabase db = (MDMDatabase) field.get(null);
        if (db != null) db.close();
        field.set(null, null);
    }

    private HttpServer page;

    /** Until the test ends, the app's calls reach a server that answers each with an HTML page and this status. */
    void portalAnswersPage(int status) throws Exception {
        restorePortal();
        page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", ex -> {
            byte[] html = "<html><body>Service unavailable</body></html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, html.length);
            ex.getResponseBody().write(html);
            ex.close();
        });
        page.start();
        System.setProperty("http.proxyPort", String.valueOf(page.getAddress().getPort()));
    }

    @After
    public void restorePortal() {
        if (page == null) return;
        page.stop(0);
        page = null;
        System.setProperty("http.proxyPort", System.getProperty("portal.port"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper as if this much time had passed (posted delays). */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, while a call to the portal is out. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting");
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for last, as Android would, after checking which it is. */
    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextStarted();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Opens a form step for the stored row and lets it load the row and attach its listeners. */
    static <T extends Activity> T openStep(Class<T> step, int id) {
        T activity = start(step, new Intent().putExtra("EnquiryId", id));
        later(200);
        return activity;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The title of a support AlertDialog. */
    static String title(Dialog dialog) {
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        return title.getText().toString();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** Clicks the one view that shows this text (the screens' buttons have no ids). */
    static void press(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals("views showing " + text, 1, found.size());
        found.get(0).performClick();
        idle();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String selected(Activity activity, int id) {
        return ((Spinner) activity.findViewById(id)).getSelectedItem().toString();
    }

    /** The app's database, as DBHelper opens it for any activity. */
    static EnquiryDAO dao() {
        return DBHelper.getDatabase(Robolectric.buildActivity(Activity.class).create().get()).enquiryDAO();
    }

    /** Stores a new inspection of this school at the given status and returns its id. */
    static int store(String school, EnquiryStatus status) {
        Enquiry enquiry = new Enquiry();
        enquiry.setSchoolName(school);
        enquiry.setEnquiryStatus(status);
        return (int) dao().addEnquiry(enquiry);
    }

    /** Selects the spinner's item whose text is given. */
    static void select(Activity activity, int id, String text) {
        Spinner spinner = activity.findViewById(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(text)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        fail("no item " + text);
    }

    /** Stores the officer in the Session as a successful login does. */
    static void loggedIn() {
        User user = new Gson().fromJson("{\"id\":\"7\",\"first_name\":\"Anirban\",\"last_name\":\"Ghosh\",\"designation\":\"Block Inspector\"}", User.class);
        new Session(RuntimeEnvironment.getApplication()).setUser(user);
    }

    static File[] reports() {
        File[] files = received.toFile().listFiles((d, name) -> name.startsWith("report"));
        return files == null ? new File[0] : files;
    }
}
