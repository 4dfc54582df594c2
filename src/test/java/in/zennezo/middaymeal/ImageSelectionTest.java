/*
 * Drives ImageSelectionActivity, the photo picker opened from a step-3 slot. Select opens the
 * system chooser, a returned image is previewed, Upload sends it to the portal through
 * UploadService, and Done or Back start step 3 again with the slot's extras. Buttons unlock in
 * that order, so each test checks which are enabled at each stage. Uploaded and previewed files
 * live under the uploads folder of the received directory, which lets the test compare their bytes
 * with the photo written by photo().
 */
package in.zennezo.middaymeal;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import net.gotev.uploadservice.UploadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a photo, upload it to the portal and hand its URL back to step 3. */
public class ImageSelectionTest extends AppTestBase {

    @Test
    public void pickedPhotoIsUploadedAndDoneHandsBackUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The storage permission is granted up front so Select is enabled on start.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageSelectionActivity picker = start(ImageSelectionActivity.class, new Intent()
                .putExtra("EnquiryId", 4).putExtra("Enquiry3ImageSelectButtonId", R.id.btnDrinkingWaterEq3));
        assertTrue(picker.findViewById(R.id.btnSelectImg).isEnabled());
        assertFalse(picker.findViewById(R.id.btnUploadImg).isEnabled());
        click(picker, R.id.btnSelectImg);

        // The chooser wraps a get-content request for any image type.
        Intent chooser = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        File photo = photo();
        // Returning a file URI as the chooser's result loads it into the preview and unlocks
        // Upload, while Done stays locked until the upload ends.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertTrue(((ImageView) picker.findViewById(R.id.imgDislayImg)).getDrawable() instanceof BitmapDrawable);
        assertTrue(picker.findViewById(R.id.btnUploadImg).isEnabled());
        assertFalse(picker.findViewById(R.id.btnDoneImg).isEnabled());

        click(picker, R.id.btnUploadImg);
        Intent upload = shadowOf(app).getNextStartedService();
        // Robolectric only records the service intent, so the test builds UploadService with it
        // and runs one start command itself to perform the upload.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        waitUntil(() -> picker.findViewById(R.id.btnDoneImg).isEnabled());
        click(picker, R.id.btnDoneImg);

        Intent back = nextStarted();
        assertEquals(Enquiry3Activity.class.getName(), back.getComponent().getClassName());
        assertEquals(4, back.getIntExtra("EnquiryId", 0));
        assertEquals(R.id.btnDrinkingWaterEq3, back.getIntExtra("Enquiry3ImageSelectButtonId", 0));
        // Done reports the slot as completed and passes the portal URL of the upload.
        assertTrue(back.getBooleanExtra("Enquiry3ImageSelectCompleted", false));
        String url = back.getStringExtra("Enquiry3ImagePath");
        assertTrue(url, url.startsWith("http://meal-portal.example/uploads/"));
        // The last path segment of the URL names the stored file, whose bytes must equal the
        // picked photo.
        File stored = received.resolve("uploads").resolve(url.substring(url.lastIndexOf('/') + 1)).toFile();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(stored.toPath()));
    }

    /** A stored photo is previewed from the portal, and Back hands that same path back, not completed. */
    @Test
    public void storedPhotoIsPreviewedAndBackKeepsIt() throws Exception {
        // Putting the file in the uploads folder first makes the given URL resolvable for the
        // preview.
        Files.copy(photo().toPath(), received.resolve("uploads").resolve("stored-logo.png"));
        String url = "http://meal-portal.example/uploads/stored-logo.png";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ImageSelectionActivity picker = start(ImageSelectionActivity.class, new Intent().putExtra("EnquiryId", 2)
                .putExtra("Enquiry3ImageSelectButtonId", R.id.btnMdmLogoEq3).putExtra("Enquiry3ImagePath", url));
        ImageView preview = picker.findViewById(R.id.imgDislayImg);
        waitUntil(() -> preview.getDrawable() instanceof BitmapDrawable);
        // A photo that is already stored is not offered for upload again.
        assertFalse(picker.findViewById(R.id.btnUploadImg).isEnabled());

        click(picker, R.id.btnBackImg);
        Intent back = nextStarted();
        assertEquals(Enquiry3Activity.class.getName(), back.getComponent().getClassName());
        assertEquals(url, back.getStringExtra("Enquiry3ImagePath"));
        assertEquals(R.id.btnMdmLogoEq3, back.getIntExtra("Enquiry3ImageSelectButtonId", 0));
        // The default passed here is true, so the assertion needs the extra to be present and
        // false.
        assertFalse(back.getBooleanExtra("Enquiry3ImageSelectCompleted", true));
    }

    /** Mistake: with the storage permission refused, Select stays locked. */
    @Test
    public void deniedPermissionKeepsSelectLocked() {
        ImageSelectionActivity picker = start(ImageSelectionActivity.class, new Intent().putExtra("EnquiryId", 1));
        // Without a grant, the activity requests the storage permission on start; the recorded
        // request code is echoed back with a denial.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(picker).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(picker).getLastRequestedPermission().requestCode;
        picker.onRequestPermissionsResult(code, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(picker.findViewById(R.id.btnSelectImg).isEnabled());
        assertFalse(picker.findViewById(R.id.btnUploadImg).isEnabled());
    }

    /** A real 8x6 PNG in a temp dir. */
    private static File photo() throws Exception {
        // Written with ImageIO as a PNG, so it can be decoded for the preview and compared byte
        // for byte after upload; one pixel is set so the image is not blank.
        File file = Files.createTempFile("meal", ".png").toFile();
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        image.setRGB(2, 3, 0x4CAF50);
        ImageIO.write(image, "png", file);
        return file;
    }
}
