/*
 * Runs one of many small, unrelated jobs, chosen by the integer task id given at construction.
 * Each branch casts the payload to the type that id expects, so an id paired with the wrong
 * payload fails with a ClassCastException when run. Any id without its own case reaches the
 * default branch, which treats the payload as a View and asks for the soft keyboard. Nothing in
 * run() changes the two final fields, so every run of one instance repeats the same branch. The
 * typeface job is split into a private helper that reports its result or failure through the
 * loader's callback, reading it under the loader's lock.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jalvalix.find.devices.bluetooth.activities.AppOpenAdsActivity;
import com.jalvalix.find.devices.bluetooth.activities.OnBoardingActivity;
import com.jalvalix.find.devices.bluetooth.activities.ShowDevicesActivity;
import com.jalvalix.find.devices.bluetooth.activities.SplashActivity;
import com.jalvalix.find.devices.bluetooth.utils.MyApplication;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;

import actions.ActionRunner;
import actions.PendingAction;
import app.bluetooth.InterstitialContentCallback;
import app.ads.AppLifecycleObserver;
import app.ads.InterstitialAdManager;
import animation.CompositionLoader;
import animation.LottieResult;
import animation.LottieTaskHolder;
import animation.ResultListener;
import animutils.LogUtil;
import animutils.StreamUtils;
import cache.CacheEntry;
import cache.CacheStore;
import callbacks.PendingCallback;
import collector.CollectorCoroutine;
import collector.CollectorJob;
import androidx.core.content.ContextCompat;
import coroutines.Launcher;
import drag.DragHelper;
import emoji.EmojiMetadataRepo;
import emojiloader.FontRequestState;
import fontfile.FontFileMapper;
import fontinfo.FontFetchResult;
import fontprovider.FontProvider;
import items.ItemContainer;
import layers.LayerRenderer;
import messagequeue.MessageQueue;
import messages.ActionMessage;
import metadata.MetadataParser;
import recreate.RecreateCallbacks;
import recreate.RecreateHelper;
import sidesheet.SideSheetSettler;
import textfield.DropdownTextHelper;
import textfield.ExposedDropdownHelper;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairs a task selector with the object that task works on; run() is the only entry point.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Ids 0 through 23 each have a case in run(); any other value, negative ones included, takes
     * the default branch.
     */
    public final int taskId;
    /**
     * Cast without a check in every branch, so its runtime type must match what the branch for
     * taskId expects.
     */
    public final Object payload;

    /**
     * The payload comes first and the id second, the reverse of the field order.
     */
    public TaskRunnable(Object payload, int task) {
        this.taskId = task;
        this.payload = payload;
    }

    /**
     * Fetches a font, builds a typeface and a metadata repo from the mapped font file, and passes
     * the repo or any failure to the loader's callback. cleanUp runs after both the success and
     * the failure report.
     */
    private final void loadTypeface() {
        final FontRequestState loader = (FontRequestState) this.payload;
        final Object lock = loader.lock;
        synchronized (lock) {
            // With no callback set, it returns before fetching anything, so no font work is done
            // that nobody would receive.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            final FontFetchResult fetchFonts = loader.fetchFont();
            final int resultCode = fetchFonts.resultCode;
            if (resultCode == 2) {
                final Object retryLock = loader.lock;
                // only acquires and releases the lock
                synchronized (retryLock) {}
            }
            // Any non-zero code, 2 included, is thrown here and ends in the catch block below,
            // which passes it to the callback's failure method.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo repo;
            try {
                // The two trace sections are nested, and each finally closes the section opened
                // just before it, so they close in reverse order even when building throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                final Typeface typeface = FontProvider.impl.createTypeface(loader.context, new FontFetchResult[]{fetchFonts}, 0);
                final MappedByteBuffer buffer = FontFileMapper.mapFile(loader.context, fetchFonts.uri);
                // A missing buffer or typeface becomes an exception, so it takes the same failure
                // path as a bad fetch result.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new EmojiMetadataRepo(typeface, MetadataParser.parse(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check,
            // because it can be null by the time the repo is ready.
            synchronized (loader.lock) {
                final android.support.v4.media.session.a_2 callback = loader.callback;
                if (callback != null) {
                    callback.F(repo);
                }
            }
            // Called after the lock is released, on the success path.
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                final android.support.v4.media.session.a_2 callback = loader.callback;
                if (callback != null) {
                    callback.E(t);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            default: {
                final View view = (View)this.payload;
                // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            }
            case 23: {
                final LottieTaskHolder lottieTaskHolder = (LottieTaskHolder)this.payload;
                final LottieResult result = lottieTaskHolder.result;
                // A null result means nothing has been delivered yet, and the branch does nothing.
                if (result != null) {
                    final Object value = result.value;
                    // A non-null value counts as success and goes to the success listeners;
                    // otherwise the stored exception goes to the failure listeners.
                    if (value != null) {
                        synchronized (lottieTaskHolder) {
                            // It loops over a copy of the listener list, so a listener that
                            // changes the list does not break the loop; the holder's monitor stays
                            // held while listeners run.
                            for (Iterator iterator = new ArrayList<>(lottieTaskHolder.successListeners).iterator(); iterator.hasNext();) {
                                final ResultListener resultListener = (ResultListener) iterator.next();
                                resultListener.onResult(value);
                            }
                        }
                    }
                    else {
                        final Throwable exception = result.exception;
                        synchronized (lottieTaskHolder) {
                            final ArrayList listeners = new ArrayList<>(lottieTaskHolder.failureListeners);
                            // With no failure listener, the error is only logged and not rethrown.
                            if (listeners.isEmpty()) {
                                LogUtil.warn("Lottie encountered an error but no failure listener was added:", exception);
                            }
                            else {
                                for (ResultListener resultListener : (ArrayList<ResultListener>) listeners) {
                                    resultListener.onResult(exception);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 22: {
                final CompositionLoader compositionLoader = (CompositionLoader)this.payload;
                final Semaphore progressLock = compositionLoader.progressLock;
                final LayerRenderer layer = compositionLoader.compositionLayer;
                // The update is skipped while the composition layer is still null.
                if (layer != null) {
                    try {
                        progressLock.acquire();
                        // The animator's absolute value becomes the layer's progress while the
                        // semaphore permit is held.
                        layer.setProgress(compositionLoader.animator.getAbsoluteValue());
                    }
                    catch (InterruptedException ex) {
                        // interrupted: this progress update is skipped
                    }
                    finally {
                        progressLock.release();
                    }
                }
                return;
            }
            case 21: {
                StreamUtils.closeQuietly((ByteArrayInputStream)this.payload);
                return;
            }
            case 20: {
                ((CarouselLayoutManager)this.payload).l0();
                return;
            }
            case 19: {
                this.loadTypeface();
                return;
            }
            case 18: {
                ActionRunner.runPending((ActionRunner)this.payload);
                return;
            }
            case 17: {
                final PendingAction pendingAction = (PendingAction)this.payload;
                // The stored runnable runs at most once per assignment, because the field is
                // cleared after it returns. If it throws, the field stays set and a later run
                // tries again.
                final Runnable pendingRunnable = pendingAction.pendingRunnable;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    pendingAction.pendingRunnable = null;
                }
                return;
            }
            case 16: {
                ((e_2)this.payload).m();
                return;
            }
            case 15: {
                final ResponseCache cacheHelper = (ResponseCache)this.payload;
                ((AtomicReference)cacheHelper.pendingTask).set(null);
                Map map = null;
                synchronized (cacheHelper) {
                    // The mark decides whether anything is written. When it is set, the entry's
                    // values are copied under the entry's own lock and the mark is reset to false
                    // with the same reference, all inside the helper's lock.
                    if (((AtomicMarkableReference)cacheHelper.entries).isMarked()) {
                        final CacheEntry cacheEntry = (CacheEntry)((AtomicMarkableReference)cacheHelper.entries).getReference();
                        synchronized (cacheEntry) {
                            // An unmodifiable copy, so later changes to the entry's values do not
                            // reach the map being written.
                            map = Collections.unmodifiableMap(new HashMap<>(cacheEntry.values));
                        }
                        final AtomicMarkableReference entries = (AtomicMarkableReference)cacheHelper.entries;
                        entries.set(entries.getReference(), false);
                    }
                }
                // The write runs outside both locks and is skipped when the mark was not set.
                if (map != null) {
                    final PendingCallback callback = (PendingCallback)cacheHelper.callback;
                    ((CacheStore)callback.store).write((String)callback.key, map, cacheHelper.isInternal);
                }
                return;
            }
            case 14: {
                final ProcessLifecycleOwner owner = (ProcessLifecycleOwner)this.payload;
                if (owner.o == 0) {
                    owner.p = true;
                    owner.s.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP is sent only once p is true, which the pause step above sets, so in this
                // branch stop never comes before pause.
                if (owner.n == 0 && owner.p) {
                    owner.s.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.q = true;
                }
                return;
            }
            case 13: {
                final ItemContainer itemContainer = (ItemContainer)this.payload;
                ((MessageQueue)itemContainer.queue).enqueue(new PostedAction(itemContainer, 25));
                return;
            }
            case 12: {
                final MyApplication app = ((AppLifecycleObserver)this.payload).application;
                // After this branch, adShown is always true, so later runs skip the whole check
                // unless something resets it elsewhere.
                if (!app.adShown && app.currentActivity != null) {
                    Log.d("AppOpenAdManager", "App moved to foreground: Checking for Ad.");
                    Log.d("Current Activity:", String.valueOf(app.currentActivity.getClass()));
                    // the ad is only shown if it was loaded less than an hour ago
                    if (app.appOpenAd != null && new Date().getTime() - app.loadTime < 3600000L && !app.isShowingAd && !app.isExcludedActivity(app.currentActivity)) {
                        // When the ad activity is already in front, it only logs: it neither shows
                        // nor loads an ad.
                        if (app.currentActivity instanceof AppOpenAdsActivity) {
                            Log.d("AppOpenAdManager", "Skipping Ad because it's already on AppOpenAdActivity.");
                        }
                        else {
                            // Both flags are set before the ad activity starts, so another run
                            // cannot start it a second time.
                            app.isShowingAd = true;
                            app.adShown = true;
                            final Intent intent = new Intent(app.currentActivity, AppOpenAdsActivity.class);
                            // Needed because the intent may start from a context that is not in
                            // the front task's normal flow; the flag makes the ad activity open in
                            // a new task if needed.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            app.currentActivity.startActivity(intent);
                        }
                    }
                    else {
                        // Any failed condition loads a fresh ad instead: no ad, an ad already
                        // showing, an excluded activity, or an ad too old. For example, a loadTime
                        // 3,700,000 ms ago fails the 3,600,000 ms limit.
                        app.loadAppOpenAd();
                    }
                }
                app.adShown = true;
                return;
            }
            case 11: {
                final InterstitialAdManager interstitialAdManager = (InterstitialAdManager)this.payload;
                interstitialAdManager.interstitialAd.show(interstitialAdManager.activity);
                // showCount goes back to zero each time this branch shows the ad.
                interstitialAdManager.showCount = 0;
                interstitialAdManager.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(interstitialAdManager, 1));
                return;
            }
            case 10: {
                final CollectorJob collectorJob = (CollectorJob)this.payload;
                // compareAndSet runs before the observer test, so the scheduled flag becomes true
                // even when no observer is active. In that case nothing is launched, and a later
                // run finds the flag already set.
                final boolean hasObservers = collectorJob.activeCount > 0;
                if (collectorJob.scheduled.compareAndSet(false, true) && hasObservers) {
                    Launcher.launch(collectorJob.host.getScope(), collectorJob.dispatcher, new CollectorCoroutine(collectorJob, null), 2);
                }
                return;
            }
            case 9: {
                final Activity activity = (Activity)this.payload;
                if (!activity.isFinishing()) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 on, the platform recreate() is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    }
                    else {
                        // On API 26 and 27 the activity is relaunched through the reflected
                        // relaunch method. Below 26, recreate() is called, still wrapped by the
                        // same lifecycle callbacks.
                        final boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                        final Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
                        // relaunch through the activity thread via reflection; any failure falls back to recreate()
                        if ((!needsRelaunch || relaunchMethod != null) && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
                            try {
                                final Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    final Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        final Application application = activity.getApplication();
                                        final RecreateCallbacks recreateCallbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered before message 1 is posted
                                        // and before the relaunch. Message 2, which carries the
                                        // application and the callbacks, is posted in finally, so
                                        // it is sent even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                        final Handler handler = RecreateHelper.mainHandler;
                                        handler.post(new ActionMessage(1, recreateCallbacks, token));
                                        try {
                                            if (needsRelaunch) {
                                                final Integer configChanges = 0;
                                                final Boolean no = Boolean.FALSE;
                                                // Passes the token, zero config changes and false
                                                // for the three flags, with null in the other slots.
                                                relaunchMethod.invoke(activityThread, token, null, null, configChanges, no, null, null, no, no);
                                            }
                                            else {
                                                activity.recreate();
                                            }
                                        }
                                        finally {
                                            handler.post(new ActionMessage(2, application, recreateCallbacks));
                                        }
                                        // Returning here skips the fallback below. That fallback
                                        // runs when the reflective path is unavailable, throws, or
                                        // finds a null token or thread.
                                        return;
                                    }
                                }
                            }
                            catch (Throwable ignored) {
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 8: {
                ((TextInputLayout)this.payload).q.requestLayout();
                return;
            }
            case 7: {
                final ExposedDropdownHelper exposedDropdownHelper = (ExposedDropdownHelper)this.payload;
                // The icon and the stored flag both follow the popup's actual state, not a toggled
                // copy.
                final boolean popupShowing = exposedDropdownHelper.autoCompleteTextView.isPopupShowing();
                exposedDropdownHelper.setIconChecked(popupShowing);
                exposedDropdownHelper.popupShowing = popupShowing;
                return;
            }
            case 6: {
                ((DropdownTextHelper)this.payload).animateIcon(true);
                return;
            }
            case 5: {
                final SplashActivity splashActivity = (SplashActivity)this.payload;
                final InterstitialAd interstitialAd = splashActivity.interstitialAd;
                // With a loaded ad, it shows the ad and sets the content callback. Without one,
                // the shared manager is pointed at this activity and starts loading, and the next
                // screen opens at once without waiting.
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity);
                    splashActivity.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(splashActivity, 0));
                }
                else {
                    final InterstitialAdManager instance = InterstitialAdManager.getInstance();
                    instance.activity = splashActivity;
                    instance.loadAd();
                    splashActivity.openNextScreen();
                }
                return;
            }
            case 4: {
                ((ShowDevicesActivity)this.payload).binding.progress.setVisibility(View.GONE);
                return;
            }
            case 3: {
                final OnBoardingActivity onBoardingActivity = (OnBoardingActivity)this.payload;
                // It moves forward one page and wraps to the first after the last. With 3 titles,
                // currentPage 2 gives (2 + 1) % 3 = 0. An empty title array would throw
                // ArithmeticException.
                onBoardingActivity.viewPager.setCurrentItem((onBoardingActivity.currentPage + 1) % onBoardingActivity.pages.pageTitles.length);
                return;
            }
            case 2: {
                final SideSheetSettler sideSheetSettler = (SideSheetSettler)this.payload;
                // The settling flag is cleared before deciding. settleTo is called again for the
                // same target while the drag helper still reports movement.
                sideSheetSettler.settling = false;
                final SideSheetBehavior behavior = (SideSheetBehavior)sideSheetSettler.behavior;
                final DragHelper dragHelper = behavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetSettler.settleTo(sideSheetSettler.targetState);
                }
                else if (behavior.h == 2) {
                    behavior.r(sideSheetSettler.targetState);
                }
                return;
            }
            case 1: {
                final IntentTask intentTimeoutTask = (IntentTask)this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTimeoutTask.intent.getAction() + " finishing.");
                // The task completes with null after the warning, not with a failure, so anything
                // waiting on it goes on. trySetResult leaves an already completed task unchanged.
                intentTimeoutTask.completionSource.trySetResult(null);
                return;
            }
            case 0: {
                final JoinedPrefsWriter joinedPrefsWriter = (JoinedPrefsWriter)this.payload;
                // Every queued entry is joined, each followed by the separator, while the queue's
                // lock is held, so the entries cannot change mid-join. For example, entries a and
                // b with separator "," give "a,b,", and an empty queue stores an empty string.
                synchronized ((ArrayDeque)joinedPrefsWriter.queue) {
                    final SharedPreferences.Editor editor = ((SharedPreferences)joinedPrefsWriter.preferences).edit();
                    final String key = (String)joinedPrefsWriter.key;
                    final StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>)joinedPrefsWriter.queue) {
                        builder.append(entry);
                        builder.append((String)joinedPrefsWriter.separator);
                    }
                    // commit() writes synchronously on the calling thread, still inside the
                    // queue's lock.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            }
        }
    }
}
