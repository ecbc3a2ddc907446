/*
 * Shows a full-screen splash, initialises the two ad SDKs and, four seconds later, replaces itself
 * with SplashSecondActivity. An intent carrying the EXIT extra set to true closes it at once,
 * before any SDK setup or timer starts.
 */
package fenbetec.frameworkmikupacmania.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import emu.core.Layouts;

import java.util.Timer;
import java.util.TimerTask;

/**
 * launch activity
 */
public class SplashActivity extends Activity {
    /**
     * Holds the single delayed launch; onDestroy cancels it so a splash closed within four seconds
     * starts no further activity.
     */
    Timer timer = new Timer();

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void launchSecondActivity(){
            startActivity(new Intent(this, SplashSecondActivity.class));
        finish(); // Die NICHT Vergessen!
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide status bar
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN ,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(Layouts.activity_splash);

        Intent intent = getIntent();
        if(intent.getBooleanExtra("EXIT", false)) {
            this.finish();
            return;
        }

        AudienceNetworkAds.initialize(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });
        // Anonymous Util.Timer class
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            launchSecondActivity();
            }
        }, 4000);

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

}
