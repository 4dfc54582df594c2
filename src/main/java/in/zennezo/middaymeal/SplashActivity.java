/*
 * Shows the splash layout, waits, and then moves to NotificationActivity if a network is
 * available. CheckInternetConnection posts a 2000 ms delay followed by a nested 100 ms one, so the
 * check runs about 2.1 s after each call. Without a network it asks through UIHelper.DoYouWantTo
 * whether to retry. Yes restarts the whole wait, and No finishes the activity.
 */
package in.zennezo.middaymeal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import in.zennezo.middaymeal.Api.BaseCallBack;
import in.zennezo.middaymeal.Core.BaseActivity;
import in.zennezo.middaymeal.Core.KSUtility;

public class SplashActivity extends BaseActivity {

    // This is the loading time of the splash screen
    private static int SPLASH_TIME_OUT = 2000;

    ProgressBar pbSplashSph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        CheckInternetConnection();
    }

    public void CheckInternetConnection(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(KSUtility.isNetworkAvailable(SplashActivity.this)){
                            Intent intent = new Intent(SplashActivity.this, NotificationActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            UIHelper.DoYouWantTo(SplashActivity.this, "No data Network!!", "Do you to try again?", new BaseCallBack() {
                                @Override
                                public void onComplete(boolean status, Object object) {
                                    // DoYouWantTo passes the Yes/No choice as a Boolean object, so
                                    // this cast relies on that helper.
                                    boolean result = (boolean) object;
                                    if(result){
                                        CheckInternetConnection();
                                    } else {
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }, 100);
            }
        }, SPLASH_TIME_OUT);
    }

    /**
     * The empty override blocks Back, so the splash is left only through the network check or a No
     * answer.
     */
    @Override
    public void onBackPressed() {

    }
}
