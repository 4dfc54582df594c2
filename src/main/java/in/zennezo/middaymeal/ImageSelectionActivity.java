/*
 * Lets the user pick one image from the device, upload it to the image server and hand the
 * returned URL back to Enquiry3Activity. The enquiry id, the calling button's id and any existing
 * path arrive as extras and are sent back when this screen closes, with the path replaced once an
 * upload succeeds. The buttons unlock in sequence: Select after storage permission is granted,
 * Upload after an image is picked, and Done after the server reports a successful upload.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.zennezo.middaymeal.Api.BaseApi;
import in.zennezo.middaymeal.Api.BaseCallBack;
import in.zennezo.middaymeal.Api.ImageUploadResponse;
import in.zennezo.middaymeal.Core.BaseActivity;
import in.zennezo.middaymeal.Core.KSUtility;
import in.zennezo.middaymeal.Core.SingleUploadBroadcastReceiver;

import java.io.IOException;
import java.util.UUID;

import net.gotev.uploadservice.MultipartUploadRequest;

public class ImageSelectionActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to recognise the chooser's result.
     */
    private int PICK_IMAGE_REQUEST = 1;
    private Button btnSelectImg;
    private Button btnUploadImg;
    private Button btnDoneImg;
    private Button btnBackImg;
    /**
     * Starts as the path passed in and is replaced by the server URL after a successful upload;
     * this is the value returned to Enquiry3Activity.
     */
    private String strImagePath;
    private ImageView imgDislayImg;
    private int enquiryId;
    private int imageSelectButtonId;
    /**
     * Either the picked content Uri or, in edit mode, the stored path parsed as a Uri; only a
     * picked image enables Upload, so a stored URL is not re-uploaded.
     */
    private Uri filePath;
    private Bitmap bitmap;


    /**
     * One receiver serves every upload from this screen; its delegate and upload id are replaced
     * each time uploadMultipart runs.
     */
    private final SingleUploadBroadcastReceiver uploadReceiver =
            new SingleUploadBroadcastReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selection);

        btnBackImg = findViewById(R.id.btnBackImg);
        btnSelectImg = findViewById(R.id.btnSelectImg);
        btnUploadImg = findViewById(R.id.btnUploadImg);
        btnDoneImg = findViewById(R.id.btnDoneImg);
        imgDislayImg = findViewById(R.id.imgDislayImg);

        // The three action buttons start disabled and are enabled step by step later; Back stays
        // usable throughout.
        btnSelectImg.setEnabled(false);
        btnUploadImg.setEnabled(false);
        btnDoneImg.setEnabled(false);

        btnBackImg.setOnClickListener(this);
        btnSelectImg.setOnClickListener(this);
        btnUploadImg.setOnClickListener(this);
        btnDoneImg.setOnClickListener(this);

        checkIfInEditMode();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered each time the screen resumes and unregistered in onPause, so the two calls
        // always alternate.
        uploadReceiver.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        uploadReceiver.unregister(this);
    }


    /**
     * Resolves the picked Uri to a file path, posts it as a multipart request and handles the
     * outcome through the receiver's delegate.
     */
    public void uploadMultipart() {

        //getting the actual path of the image
        String path = KSUtility.getPath(this, filePath);

        //Uploading code
        final ProgressDialog pd = new ProgressDialog(this);
        try {
            // A random id names this upload; the same value goes to the receiver, to the request
            // and as the name parameter.
            String uploadId = UUID.randomUUID().toString();

            pd.setMessage("Uploading image..");
            pd.show();

            uploadReceiver.setDelegate(new SingleUploadBroadcastReceiver.Delegate() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onProgress(long uploadedBytes, long totalBytes) {

                }

                @Override
                public void onError(Exception exception) {
                    pd.dismiss();
                    Toast.makeText(ImageSelectionActivity.this, "Error on uploading image", Toast.LENGTH_SHORT).show();
                }

                // The body is parsed as JSON into ImageUploadResponse; status 1 stores the
                // returned URL and enables Done, and any other status shows the server's message.
                // The finally block shows a completion toast and dismisses the dialog whatever the
                // parse produced.
                @Override
                public void onCompleted(int serverResponseCode, byte[] serverResponseBody) {

                    try {
                        String jsonString = new String(serverResponseBody);
                        Gson gson = new GsonBuilder().create();
                        ImageUploadResponse imageUploadResponse = gson.fromJson(jsonString, ImageUploadResponse.class);

                        if (imageUploadResponse.getStatus() == 1) {
                            strImagePath = imageUploadResponse.getUrl();
                            btnDoneImg.setEnabled(true);
                        } else {
                            Toast.makeText(ImageSelectionActivity.this, imageUploadResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(ImageSelectionActivity.this, "Some problem happen uploading image", Toast.LENGTH_SHORT).show();
                    } finally {
                        Toast.makeText(ImageSelectionActivity.this, "Image upload completed", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                    }
                }

                @Override
                public void onCancelled() {
                    Toast.makeText(ImageSelectionActivity.this, "Image upload cancelled", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                }
            });

            // The receiver gets the upload id before the request starts; the request then sends
            // the file under the field "image" and allows up to two retries.
            uploadReceiver.setUploadID(uploadId);

            // starting the upload

            new MultipartUploadRequest(this, uploadId, BaseApi.ImageUploadUrl)
                    //adding the image file to request
                    .addFileToUpload(path, "image")
                    //adding parameters
                    .addParameter("name", uploadId)
                    .setMaxRetries(2)
                    .startUpload();

        } catch (Exception e) {
            // Closes the dialog so a request that fails to build or start does not leave it
            // showing.
            pd.dismiss();
            Toast.makeText(this, Constants.strUnHandledError, Toast.LENGTH_LONG).show();
            Log.e("", e.toString());
        }


    }

    /**
     * Opens a chooser limited to image MIME types; its result returns to onActivityResult under
     * PICK_IMAGE_REQUEST.
     */
    private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only an accepted result from this chooser with a content Uri is used; a cancel leaves
        // the previous preview and button states in place.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();
            try {
                // Upload is enabled only after the bitmap decodes; an IOException leaves it
                // disabled.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                imgDislayImg.setImageBitmap(bitmap);
                btnUploadImg.setEnabled(true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the caller's extras and, when a path was passed, loads it into the preview with
     * Glide, showing a spinning placeholder until the image arrives.
     */
    private void checkIfInEditMode() {
        try {
            enquiryId = getIntent().getIntExtra("EnquiryId", 0);
            imageSelectButtonId = getIntent().getIntExtra("Enquiry3ImageSelectButtonId", 0);

            strImagePath = getIntent().getStringExtra("Enquiry3ImagePath");

            if (strImagePath != null && !strImagePath.isEmpty()) {
                filePath = Uri.parse(strImagePath);
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
                circularProgressDrawable.setStrokeWidth(10f);
                circularProgressDrawable.setCenterRadius(60f);
                circularProgressDrawable.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                circularProgressDrawable.start();

                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(circularProgressDrawable);

                Glide.with(this).load(filePath).apply(requestOptions).into(imgDislayImg);
            }


            // Select is enabled only when the permission callback reports both completion and a
            // true result.
            requestStoragePermission(new BaseCallBack() {
                @Override
                public void onComplete(boolean isDone, Object outData) {
                    if (isDone && (boolean) outData) {
                        btnSelectImg.setEnabled(true);
                    }
                }
            });


        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onClick(View view) {

        // Views are compared by reference, so each click matches at most one branch below.
        if (view == btnSelectImg) {
            showFileChooser();
        }

        if (view == btnUploadImg) {
            uploadMultipart();
        }

        if (view == btnBackImg || view == btnDoneImg) {

            // Back and Done both restart Enquiry3Activity with the same extras; only Done sets the
            // completed flag, which is what makes that screen save the path.
            boolean image_selection_success = view == btnDoneImg;

            Intent intent = new Intent(this, Enquiry3Activity.class);
            intent.putExtra("EnquiryId", enquiryId);
            intent.putExtra("Enquiry3ImageSelectButtonId", imageSelectButtonId);
            intent.putExtra("Enquiry3ImagePath", strImagePath);
            intent.putExtra("Enquiry3ImageSelectCompleted", image_selection_success);
            startActivity(intent);
            finish();
        }
    }
}
