/*
 * Sets up the process at launch: the startup library, mobile ads, secondary dex installation when
 * the VM lacks multidex support, and the "myprefs" shared preferences. It then tracks the
 * foreground activity through its own lifecycle callbacks and preloads an app-open ad.
 * currentActivity is public shared state written by every callback, and isShowingAd stops
 * onActivityStarted from replacing it while an ad is on screen. Splash, ad and app-open ad
 * activities are not recorded on create or resume.
 */
package com.jalvalix.find.devices.bluetooth.utils;

import app.ads.AppOpenAdLoadListener;
import app.ads.AppLifecycleObserver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.I_2;

import app.container.AppContainer;

import app.dex.DexInstaller;

import app.prefs.PreferenceStore;

import app.startup.AppStartup;

import com.jalvalix.find.devices.bluetooth.activities.AppOpenAdsActivity;
import com.jalvalix.find.devices.bluetooth.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static MyApplication instance;
    public AppOpenAd appOpenAd;
    public long loadTime = 0;
    public boolean isShowingAd = false, isLoadingAd = false, adShown = false;
    public Activity currentActivity= null;
    public static boolean chargeScreenResumed = false;

    /**
     * Matching uses exact classes through List.contains, so subclasses of these activities are not
     * excluded.
     */
    public final List<Class<?>> excludedActivities = Arrays.asList(
            SplashActivity.class,
            AdActivity.class,
            AppOpenAdsActivity.class
    );

    /**
     * A null activity yields false and is treated as not excluded.
     */
    public final boolean isExcludedActivity(Activity activity) {
        if (activity != null) {
            Class<?> activityClass = activity.getClass();
            return excludedActivities.contains(activityClass);
        }
        return false;
    }

    public final void loadAppOpenAd() {
        // Skips loading when an ad is held and was loaded under an hour (3,600,000 ms) ago; an ad
        // loaded 59 minutes ago returns early, while one loaded 61 minutes ago is replaced.
        if (appOpenAd != null && (new Date().getTime() - loadTime < 3600000)) {
            return; // Ad is already loaded and is recent
        }

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(this, AppContainer.getInstance().config.getString("app_open_ad"),  request, new AppOpenAdLoadListener(this));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so the static reference is non-null for the rest of onCreate.
        instance = this;
        AppStartup.initialize(this);
        MobileAds.initialize(this);
        Context applicationContext = getApplicationContext();
        Log.i("MultiDex", "Installing application");
        // Installs secondary dex files unless the VM already loads them itself
        multidex: {
            if (DexInstaller.vmHasMultidexSupport) {
                Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            } else {
                try {
                    ApplicationInfo applicationInfo;
                    try {
                        applicationInfo = applicationContext.getApplicationInfo();
                    } catch (RuntimeException e) {
                        Log.w("MultiDex",
                                "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                                e);
                        applicationInfo = null;
                    }
                    // Without ApplicationInfo there is no APK path or data directory to install
                    // from, so the labelled break leaves the block and skips the "install done"
                    // log.
                    if (applicationInfo == null) {
                        Log.i("MultiDex",
                                "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                        break multidex;
                    }
                    DexInstaller.install(applicationContext, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                } catch (Exception e) {
                    Log.e("MultiDex", "MultiDex installation failure", e);
                    // Any failure during installation aborts startup, because the exception
                    // propagates out of onCreate.
                    throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
                }
                Log.i("MultiDex", "install done");
            }
        }
        // Stores both the preferences and a single editor for them in static fields of
        // PreferenceStore.
        PreferenceStore.editor = (PreferenceStore.preferences = getSharedPreferences("myprefs", MODE_PRIVATE)).edit();

        // Registering itself makes the activity callbacks below keep currentActivity up to date.
        registerActivityLifecycleCallbacks(this);

        I_2.v.s.a(new AppLifecycleObserver(this));

        // The first app-open ad load starts only after ads, dex installation and preferences are
        // set up.
        loadAppOpenAd();

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!isExcludedActivity(activity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared unconditionally, even when the destroyed activity is not the current one.
        currentActivity =  null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The identity check lets a pausing background activity leave another current activity in
        // place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
        Log.d("AppOpenAdManager", "Activity Paused: " + activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // On resume, an activity returning to the foreground is recorded again after a pause has
        // cleared it.
        if (!isExcludedActivity(activity)) {
            currentActivity = activity;
        }
        Log.d("AppOpenAdManager", "Activity Resumed: " + activity.getClass());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
    @Override
    public final void onActivityStarted(Activity activity) {
        // Unlike create and resume, start ignores the exclusion list and records any activity
        // unless an ad is showing.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }
    @Override
    public final void onActivityStopped(Activity activity) {
        // A stopped activity is no longer the one ads show on.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

}
