/*
 * Shows a scrolling list of notifications fetched through BaseApi and offers a way on to the login
 * screen. onCreate inflates the layout, gives the RecyclerView a vertical linear layout and then
 * calls loadNotifications. That method shows a progress dialog until the callback arrives, then
 * installs a NotificationAdaptar over the returned list. gotoLogin starts LoginActivity and
 * finishes this screen.
 */
package in.zennezo.middaymeal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import in.zennezo.middaymeal.Api.BaseApi;
import in.zennezo.middaymeal.Api.BaseCallBack;
import in.zennezo.middaymeal.Api.Notification;
import in.zennezo.middaymeal.Api.NotificationResponse;
import in.zennezo.middaymeal.Core.BaseActivity;

import java.util.List;

public class NotificationActivity extends BaseActivity {

    /**
     * Assigned in onCreate before loadNotifications runs, because the callback sets its adapter on
     * this view.
     */
    RecyclerView lstNotficationNft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // Any exception during setup, including one thrown while starting the load, is shown as a
        // generic toast and logged instead of crashing the screen.
        try {
            lstNotficationNft = findViewById(R.id.lstNotficationNft);
            lstNotficationNft.setLayoutManager(new LinearLayoutManager(this));
            loadNotifications();
        } catch (Exception e){
            Toast.makeText(this, Constants.strUnHandledError,Toast.LENGTH_LONG).show();
            Log.e("",e.toString());
        }
    }

    public void loadNotifications(){
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Loading data");
        progress.show();

        BaseApi.GetNotificationResponse(this,new BaseCallBack() {
            @Override
            public void onComplete(boolean status, Object object) {
                // On success the response object is cast to NotificationResponse; on failure no
                // adapter is set, so the list stays empty behind the toast.
                if(status){
                    List<Notification> notifications = ((NotificationResponse) object).getNotification();
                    NotificationAdaptar adaptar = new NotificationAdaptar(NotificationActivity.this,notifications);
                    lstNotficationNft.setAdapter(adaptar);
                    progress.dismiss();
                }else {
                    Toast.makeText(NotificationActivity.this, "Notifications not available", Toast.LENGTH_SHORT).show();
                }
                progress.dismiss();
            }
        });
    }

    public void gotoLogin(View view) {
        Intent intent = new Intent(this,LoginActivity.class);
        startActivity(intent);
        // Finishing removes this screen, so Back from the login screen does not return here.
        finish();
    }
}
