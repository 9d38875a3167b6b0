/*
 * Runs one of three jobs chosen by mode. Mode 0 starts a one-thread pool and hands it a new task
 * in mode 1, so that work leaves the caller's thread. Mode 1 writes a profile through
 * ProfileSupport. Any other mode, on Android 13 (API 33) and later, copies stored app locales into
 * the platform locale manager once, using a component's enabled state as the done marker; on every
 * API level it ends by setting ActivityDelegate.localesSynced.
 */
package app.assets;

import collection.CompactSet;
import collection.CompactSetIterator;

import delegate.ActivityDelegate;
import delegate.ActivityDelegateImpl;
import delegate.LocaleListFactory;
import delegate.LocaleManagerAccess;

import diagnostics.ProfileDiagnostics;

import locale.LocaleListWrapper;
import locale.PlatformLocaleList;

import localestore.LocaleStorage;

import tasks.ImmediateExecutor;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppLocalesTask implements Runnable {
    public final Context context;
    public final int mode;

    public AppLocalesTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Core size 0 and keep-alive 0 let the pool start one worker for the queued task
                // and let that worker end once the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                        0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                // A new task is built because mode is final here; it re-enters run in mode 1 on
                // the worker thread.
                threadPoolExecutor.execute(new AppLocalesTask(context, 1));
                break;
            case 1:
                ImmediateExecutor executor = new ImmediateExecutor(0);
                ProfileDiagnostics listener = ProfileSupport.DEFAULT_DIAGNOSTICS;
                ProfileSupport.writeProfile(context, executor, listener, false);
                break;
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    // This service's enabled state records whether the copy has already run; it is
                    // switched to enabled at the end of this block.
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager pm = context.getPackageManager();
                    if (pm.getComponentEnabledSetting(componentName)
                            != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListWrapper packageLocales;
                        if (sdkInt >= 33) {
                            // Use the locale manager of the first live delegate that still has a context
                            CompactSet delegates = ActivityDelegate.activeDelegates;
                            CompactSetIterator iterator = new CompactSetIterator(delegates);
                            Object delegateLocaleManager = null;
                            while (iterator.hasNext()) {
                                ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((ActivityDelegateImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                // "locale" names the LocaleManager service; the loop stops at the
                                // first delegate with a context even when this lookup returns
                                // null.
                                delegateLocaleManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (delegateLocaleManager != null) {
                                LocaleList localeList = LocaleManagerAccess.getApplicationLocales(delegateLocaleManager);
                                packageLocales = new LocaleListWrapper(new PlatformLocaleList(localeList));
                            } else {
                                packageLocales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            packageLocales = ActivityDelegate.requestedLocales;
                            if (packageLocales == null) {
                                packageLocales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // Stored locales are pushed only when the platform holds none for the app,
                        // so a list already set there is kept.
                        if (packageLocales.impl.localeList.isEmpty()) {
                            String currentLocales = LocaleStorage.readLocales(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                // Without a locale manager nothing is applied, yet the component
                                // is still enabled below, so the copy is not tried again.
                                LocaleManagerAccess.setApplicationLocales(localeManager,
                                        LocaleListFactory.forLanguageTags(currentLocales));
                            }
                        }
                        // DONT_KILL_APP keeps the process alive through the state change; once the
                        // component is enabled, later runs skip straight to the flag.
                        pm.setComponentEnabledSetting(componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                }

                // Set on every path of this branch, including below API 33 and when the copy was
                // already done.
                ActivityDelegate.localesSynced = true;
                break;
        }
    }
}
