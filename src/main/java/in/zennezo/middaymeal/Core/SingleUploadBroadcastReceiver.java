/*
 * Filters the upload service's broadcasts down to a single upload and relays its progress, error,
 * completion and cancel events to one Delegate. Both setUploadID and setDelegate must be called
 * before events arrive: without an id every event is refused, and each handler calls the delegate
 * directly, so it must be set before the first accepted event.
 */
package in.zennezo.middaymeal.Core;

import android.content.Context;

import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadServiceBroadcastReceiver;

/**
 * Passes the events of the one upload named by setUploadID to the delegate. Events of other
 * uploads are ignored.
 */
public class SingleUploadBroadcastReceiver extends UploadServiceBroadcastReceiver {

    public interface Delegate {
        void onProgress(int progress);
        void onProgress(long uploadedBytes, long totalBytes);
        void onError(Exception exception);
        void onCompleted(int serverResponseCode, byte[] serverResponseBody);
        void onCancelled();
    }

    private String mUploadID;
    private Delegate mDelegate;

    public void setUploadID(String uploadID) {
        mUploadID = uploadID;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    @Override
    protected boolean shouldAcceptEventFrom(UploadInfo uploadInfo) {
        // Compares the event's id with the stored one; a null mUploadID matches nothing.
        return uploadInfo.getUploadId().equals(mUploadID);
    }

    @Override
    public void onProgress(Context context, UploadInfo uploadInfo) {
        // Each progress event reaches both delegate overloads, first as a percentage, then as byte
        // counts.
        mDelegate.onProgress(uploadInfo.getProgressPercent());
        mDelegate.onProgress(uploadInfo.getUploadedBytes(), uploadInfo.getTotalBytes());
    }

    @Override
    public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
        mDelegate.onError(exception);
    }

    @Override
    public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
        // Passes the HTTP code and the raw body bytes; decoding the body is left to the delegate.
        mDelegate.onCompleted(serverResponse.getHttpCode(), serverResponse.getBody());
    }

    @Override
    public void onCancelled(Context context, UploadInfo uploadInfo) {
        mDelegate.onCancelled();
    }
}
