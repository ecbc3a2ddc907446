/*
 * Second splash screen that decides whether to show an interstitial ad and then hands over to the
 * gallery screen. onCreate requests an ad only when the current time is past a fixed cutoff and
 * today differs from the stored first-open day; in every case it arms a ten-second timer that
 * opens the gallery. The ad listener callbacks share that timer: each cancels it, and load
 * failure, display failure or the ad closing start the gallery themselves. Each route to the
 * gallery finishes this screen so it leaves the back stack.
 */
package fenbetec.frameworkmikupacmania.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;

import emu.core.Layouts;
import emu.core.Texts;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * launch activity
 */
public class SplashSecondActivity extends Activity implements MaxAdListener {

    /**
     * Preference file holding the first-open day under the key firstopendate.
     */
    SharedPreferences prefs ;
    SharedPreferences.Editor prefsEditor;
    private SimpleDateFormat dateFormat;
    private String firstOpenDate ;
    private String todayDate ;
    private Calendar calendar;
    private SimpleDateFormat cutoffDateFormat;
    private Calendar todayCalendar;
    private InterstitialAd facebookAd;
    private MaxInterstitialAd maxAd;
    Timer timer = new Timer();

    /**
     * Loading is asynchronous; the result arrives through this activity's MaxAdListener callbacks,
     * and onAdLoaded shows the ad.
     */
    private void loadInterstitial() {
        maxAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", this);
        maxAd.setListener(this);
        maxAd.loadAd();
    }
    /**
     * The first run stores today's date as an MM/dd/yyyy string and requests no ad; later runs
     * request one only when today's string differs from the stored one, so no ad appears on the
     * first-open day. Any exception during the check requests an ad anyway.
     */
    private void checkFirstOpen(){
        prefs  = getSharedPreferences("AppFirstOpenDate", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        calendar = Calendar.getInstance();
        try{
            if(prefs.contains("firstopendate"))
            {
                firstOpenDate = prefs.getString("firstopendate", "");
                todayDate = dateFormat.format(calendar.getTime());
                if (! (firstOpenDate.equals("")) && !todayDate.equals(firstOpenDate) ) {
                    Log.d("SplashSecondActivity","NOT FIRST OPEN DATE");
                    loadInterstitial();
                }
            }
            else{
                Log.d("SplashSecondActivity","FIRST OPEN DATE");
                firstOpenDate = dateFormat.format(calendar.getTime());
                prefsEditor.putString("firstopendate", firstOpenDate);
                prefsEditor.apply();
            }
        }catch(Exception e){
            Log.e("SplashSecondActivity", "Error In First Open Check" + e.toString());
            loadInterstitial();
        }
    }

    /**
     * Parses the fixed cutoff as the start of that day in the default time zone and returns
     * whether now is after it; a parse failure returns true, letting the first-open check run.
     */
    private boolean isPastCutoffDate() {
        Date date = null;

        cutoffDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        todayCalendar = Calendar.getInstance();

        try {
            date = cutoffDateFormat.parse("06/05/2022");
            Calendar calendarDay = Calendar.getInstance();
            calendarDay.setTime(date);
            if(todayCalendar.after(calendarDay)){
                return true;
            }
            return false;
        }
        catch(Exception e)
        {
            Log.d("SplashSecondActivity","Error In Pass Date Check" + e.toString());
            return true;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void openGallery(){
        Intent intent = new Intent();
        intent.setAction(getString(Texts.action_gallery_page));
        startActivity(intent);
        finish();
    }


   @Override
    public void onAdClicked(MaxAd maxAd) {
        Log.d("SplashSecondActivity", "AppLovin onAdClicked");
       timer.cancel();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Log.d("SplashSecondActivity", "AppLovin onAdDisplayFailed " + maxError);
        timer.cancel();
        Intent intent = new Intent();
        intent.setAction(getString(Texts.action_gallery_page));
        startActivity(intent);
        finish();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        Log.d("SplashSecondActivity", "AppLovin onAdDisplayed");
        timer.cancel();
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        Log.d("SplashSecondActivity", "AppLovin onAdHidden");
        try {
            timer.cancel();
        }catch(Exception e){
            Log.e("Game Launcher Timer ", String.valueOf(e));
            Intent intent = new Intent();
            intent.setAction(getString(Texts.action_gallery_page));
            startActivity(intent);
            finish();
        }
        Intent intent = new Intent();
        intent.setAction(getString(Texts.action_gallery_page));
        startActivity(intent);
        finish();
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        Log.d("SplashSecondActivity", "AppLovin onAdLoadFailed " + maxError);
        timer.cancel();
        Intent intent = new Intent();
        intent.setAction(getString(Texts.action_gallery_page));
        startActivity(intent);
        finish();
    }

    /**
     * The ad is shown as soon as it loads, unless the fallback has already opened the gallery; a
     * loaded ad cancels the fallback.
     */
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("SplashSecondActivity", "AppLovin onAdLoaded");
        timer.cancel();
        if (!isFinishing())
            this.maxAd.showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide status bar
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN ,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(Layouts.activity_splash_second);

        Intent intent = getIntent();
        if(intent.getBooleanExtra("EXIT", false)) {
            this.finish();
            return;
        }
        Log.d("SplashSecondActivity", "FAN STARTED");
        // Before the cutoff no ad is requested, leaving only the timer to open the gallery.
        if(isPastCutoffDate()) {
            checkFirstOpen();
        }
        // Anonymous Util.Timer class
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                openGallery();
            }
        }, 10000);

    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending fallback from opening the gallery after this activity is
        // gone.
        timer.cancel();
        if (facebookAd != null) {
            facebookAd.destroy();
        }
        super.onDestroy();
    }

}
