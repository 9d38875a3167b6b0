/*
 * Runs one deferred action per type value, each casting target to the object that action works on:
 * the details screen's repeating scan, the main screen's start-scan gate, a time-gated task chain,
 * and callbacks for animations, auto-scrolling, menus, drawers, sheets, data binding and a worker
 * that delegates to another worker. The object passed with a type must match that case's cast or
 * run throws ClassCastException. Case 7 reposts this same runnable on each animation frame until
 * it stops; case 0 queues the details screen's timeout task after each scan start.
 */
package app.bluetooth;

import android.animation.ValueAnimator;
import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.ads.InterstitialAdManager;
import app.ads.PermissionUtils;
import app.messaging.ConsentController;
import app.messaging.NativeAdLoadCallback;
import app.messaging.TaskContinuation;

import com.jalvalix.find.devices.bluetooth.activities.DetailsActivity;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import o.p0_2;

public final class TaskRunnable implements Runnable {

    public final Object target;
    public final int type;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.type) {
            case 0:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                Handler handler = detailsActivity.handler;
                // startScan sits in try so the finally still queues timeoutTask 1000 ms later even
                // if starting the scan throws; the exception still propagates afterwards.
                try {
                    detailsActivity.startScan();
                } finally {
                    handler.postDelayed(detailsActivity.timeoutTask, 1000L);
                }
                break;

            case 1:
                DeviceScreenPresenter deviceScreenPresenter = (DeviceScreenPresenter) this.target;
                // The scan card's RotateOut ends about now; on the next frame, after its last
                // one, the main screen's content is put back.
                deviceScreenPresenter.activity.includedBinding.contentBinding.getRoot().animate().alpha(1f).rotation(0f).setDuration(0L);
                // The scan proceeds only with permissions held, Bluetooth on, and GPS either on or
                // absent from the device: missing GPS hardware is treated like GPS enabled, while
                // GPS present but switched off only shows a toast.
                if (!PermissionUtils.hasRequiredPermissions(deviceScreenPresenter.activity.context))
                    PermissionUtils.requestPermissions(deviceScreenPresenter.activity.hostActivity);
                else {
                    MainActivity mainActivity = deviceScreenPresenter.activity;
                    BluetoothAdapter bluetoothAdapter = mainActivity.bluetoothAdapter;
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        mainActivity.requestBluetoothEnable();
                    } else if (mainActivity.locationManager.isProviderEnabled("gps")) {
                        // currentScreen is already 2 when the interstitial is shown with a
                        // ConsentController holding this runnable under code 6.
                        mainActivity.currentScreen = 2;
                        InterstitialAdManager.getInstance().show(mainActivity.hostActivity, new ConsentController(this, 6));
                    } else if (mainActivity.isGpsProviderAvailable()) {
                        Toast.makeText(mainActivity.context, "Please enable GPS.", Toast.LENGTH_SHORT).show();
                    } else {
                        mainActivity.currentScreen = 2;
                        InterstitialAdManager.getInstance().show(mainActivity.hostActivity, new ConsentController(this, 6));
                    }
                }
                break;

            case 2:
                E3.l_2 client = (E3.l_2) this.target;
                // Nothing happens unless a() returns true; then the current time from n is
                // compared with b of the object from o.c(): before it, only h() runs; otherwise
                // the d() and c() tasks are started side by side.
                if (client.a()) {
                    E3.m_2 backoffMetadata = client.o.c();
                    Date date = new Date(client.n.currentTimeMillis());
                    boolean isBefore = date.before(backoffMetadata.b);
                    ScheduledExecutorService scheduledExecutorService = client.f;
                    Task[] taskArr = new Task[1];
                    if (isBefore) {
                        client.h();
                    } else {
                        u3.c_2 remoteConfigComponent = (u3.c_2) client.i;
                        Task id2 = remoteConfigComponent.d();
                        Task installationTokenResult = remoteConfigComponent.c();
                        // whenAllComplete finishes once both tasks end, failed or not, so
                        // TaskContinuation is reached either way; wrapping its task again gives
                        // NativeAdLoadCallback a completion even when the continuation fails.
                        Task whenAllComplete = Tasks.whenAllComplete(id2, installationTokenResult);
                        TaskContinuation continuation = new TaskContinuation(client, id2, installationTokenResult, 2);
                        Task continueWithTask = whenAllComplete.continueWithTask(scheduledExecutorService, continuation);
                        taskArr[0] = continueWithTask;
                        Tasks.whenAllComplete(taskArr).continueWith(scheduledExecutorService, new NativeAdLoadCallback(7, client, continueWithTask));
                    }
                } else {
                    return;
                }
                break;
            case 3:
                // The click on t is followed by jumpDrawablesToCurrentState so its state drawables
                // land on their final state without a transition.
                View view = ((TextInputLayout) this.target).p.t;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                break;
            case 4:

                H0.v_2 animationOwner = (H0.v_2) this.target;
                int animationState = animationOwner.A;
                ValueAnimator valueAnimator = animationOwner.z;
                // Only A values 1 and 2 go on, and 1 first cancels the running animator; any other
                // value returns with nothing changed.
                if (animationState == 1) {
                    valueAnimator.cancel();
                } else if (animationState != 2) {
                    return;
                }
                // A becomes 3 and the animator then runs from wherever it is now down to 0 over
                // 500 ms; e.g. stopped at 0.6, it animates 0.6 to 0.
                animationOwner.A = 3;
                float[] values = new float[2];
                values[0] = (float) valueAnimator.getAnimatedValue();
                values[1] = 0.0f;
                valueAnimator.setFloatValues(values);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                break;
            case 5:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) this.target;
                staggeredGridLayoutManager.B0();
                break;
            case 6:
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.p();
                break;
            case 7:
                a0.g_2 autoScroller = (a0.g_2) this.target;
                // B gates the loop: once it is false this runnable is not reposted and scrolling
                // stops.
                if (autoScroller.B) {
                    boolean needsReset = autoScroller.z;
                    a0.a_2 scrollState = autoScroller.n;
                    // On the first frame after z is set, timing restarts: e and f take the current
                    // time, g is reset to -1 and h to 0.5.
                    if (needsReset) {
                        autoScroller.z = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.e = currentAnimationTimeMillis;
                        scrollState.g = -1L;
                        scrollState.f = currentAnimationTimeMillis;
                        scrollState.h = 0.5f;
                    }
                    // The loop ends when g is positive and more than i ms have passed since g, or
                    // when e() returns false.
                    if (scrollState.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollState.g + scrollState.i || !autoScroller.e()) {
                        autoScroller.B = false;
                    } else {
                        boolean needsCancel = autoScroller.A;
                        View targetView = autoScroller.p;
                        // A is consumed once: a synthetic MotionEvent with action 3,
                        // ACTION_CANCEL, goes to the target view before scrolling starts, and is
                        // recycled afterwards.
                        if (needsCancel) {
                            autoScroller.A = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        if (scrollState.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        } else {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            // scale is 4r minus 4r squared for the ramp r from a(now), so it is 0
                            // at r = 0 and r = 1 and peaks at 1 when r = 0.5; e.g. r = 0.25 gives
                            // 1 - 0.25 = 0.75, and 16 ms elapsed times 0.75 times d = 2 gives a
                            // delta of 24.
                            float ramp = scrollState.a(now);
                            float linear = 4.0f * ramp;
                            float quadratic = -4.0f * ramp * ramp;
                            float scale = linear + quadratic;
                            long elapsed = now - scrollState.f;
                            // f moves to now before the delta is applied, so the next frame
                            // measures only the time since this one.
                            scrollState.f = now;
                            int delta = (int) (((float) elapsed) * scale * scrollState.d);
                            autoScroller.D.scrollListBy(delta);
                            // Reposting this same runnable on the view's next animation frame
                            // keeps scrolling until a stop condition clears B.
                            targetView.postOnAnimation(this);
                        }
                    }
                }
                break;
            case 8:
                Object pendingData;
                // f is read and reset to the static k_2 in one block under a_3, so any writer that
                // also locks a_3 sees either the value still pending or k_2; g is called after the
                // lock is released.
                synchronized (((androidx.lifecycle.C_2) this.target).a_3) {
                    pendingData = ((androidx.lifecycle.C_2) this.target).f;
                    ((androidx.lifecycle.C_2) this.target).f = androidx.lifecycle.C_2.k_2;
                }
                ((androidx.lifecycle.C_2) this.target).g(pendingData);
                break;

            case 9:
                ((c0.d_2) this.target).p(0);
                break;

            case 10:
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                // The old component API is dropped and child views removed before a fresh media
                // view API is loaded; it is attached before initialize is called on it.
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                break;


            case 11:

                // mPendingRebind is cleared before the bindings run, and the empty loop below
                // drains sReferenceQueue, discarding every queued reference first.
                synchronized (this) {
                    ((androidx.databinding.ViewDataBinding) this.target).mPendingRebind = false;
                }
                do {
                } while (androidx.databinding.ViewDataBinding.sReferenceQueue.poll() != null);
                // When detached, s is removed before being added so it is never registered twice;
                // when attached, executePendingBindings() runs now.
                if (!((androidx.databinding.ViewDataBinding) this.target).mRoot.isAttachedToWindow()) {
                    ((androidx.databinding.ViewDataBinding) this.target).mRoot.removeOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.ROOT_REATTACHED_LISTENER);
                    ((androidx.databinding.ViewDataBinding) this.target).mRoot.addOnAttachStateChangeListener(androidx.databinding.ViewDataBinding.ROOT_REATTACHED_LISTENER);
                } else {
                    ((androidx.databinding.ViewDataBinding) this.target).executePendingBindings();
                }
                break;

            case 12:
                i.B_2 actionBar = (i.B_2) this.target;
                i.q_2 windowCallback = actionBar.i;
                Menu newMenu = actionBar.k0();
                // k0() may return a menu of another type, so w() and v() are called only for an
                // n.l_2; v() sits in finally and runs even if a callback throws, before the break
                // leaves the switch.
                n.l_2 menuBuilder = newMenu instanceof n.l_2 ? (n.l_2) newMenu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    newMenu.clear();
                    // If either panel callback returns false the menu is cleared again, leaving a
                    // rejected menu empty.
                    if (!windowCallback.onCreatePanelMenu(0, newMenu) || !windowCallback.onPreparePanel(0, null, newMenu)) {
                        newMenu.clear();
                    }
                    break;

                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }

            case 13:
                D2.g_2 sideSheetSettler = (D2.g_2) this.target;
                // c is cleared first; then a(b) runs when M exists and M.g() is true, otherwise
                // C(b) runs only if L equals 2.
                sideSheetSettler.c = false;

                BottomSheetBehavior sheetBehavior = ((BottomSheetBehavior) sideSheetSettler.e);
                c0.d_2 dragHelper = sheetBehavior.M;
                if (dragHelper == null || !dragHelper.g()) {
                    if (sheetBehavior.L == 2) sheetBehavior.C(sideSheetSettler.b);
                } else sideSheetSettler.a(sideSheetSettler.b);
                break;
            case 14:

                l0.e_2 dragCallback = (l0.e_2) this.target;
                int peekDistance = dragCallback.e.o;
                int absGravity = dragCallback.d;
                // Gravity 3 is LEFT and 5 is RIGHT; absGravity picks which edge's drawer moves and
                // which one counts as the other drawer.
                boolean leftEdge = absGravity == 3;
                DrawerLayout drawerLayout = dragCallback.g;
                View child;
                int childLeft;
                if (leftEdge) {
                    child = drawerLayout.d(3);
                    // childLeft is the peek position: a left drawer 300 px wide with o = 20 gives
                    // -300 + 20 = -280; a right drawer in a 1080 px layout gives 1080 - 20 = 1060.
                    childLeft = (child != null ? -child.getWidth() : 0) + peekDistance;
                } else {
                    child = drawerLayout.d(5);
                    childLeft = drawerLayout.getWidth() - peekDistance;
                }

                // Peek the drawer only if it is closed and not yet at the peek position
                if (child != null && ((leftEdge && child.getLeft() < childLeft) || (!leftEdge && child.getLeft() > childLeft)) && drawerLayout.g(child) == 0) {

                    l0.c_2 layoutParams = (l0.c_2) child.getLayoutParams();
                    // After s() moves the drawer, c on its layout params is set and the layout is
                    // invalidated so the new position is drawn; the drawer on the other edge is
                    // then passed to b().
                    dragCallback.e.s(child, childLeft, child.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.d(absGravity == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer);
                    }
                    // E makes the cancel go out once: each child gets an ACTION_CANCEL event so
                    // any touch it was tracking ends, and E is then set.
                    if (!drawerLayout.E) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(obtain);
                        }
                        obtain.recycle();
                        drawerLayout.E = true;
                    }
                }
                break;


            case 15:
                p0_2 view3 = (p0_2) this.target;
                view3.y = null;
                view3.drawableStateChanged();
                break;

            case 16:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only while s is set, and s is cleared afterwards so a
                // repeated run does nothing.
                if (searchAutoComplete.s) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.s = false;
                }
                break;

            case 17:
                ((Toolbar) this.target).x();
                break;

            default:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // Every path ends by completing q: with androidx.work.j when there is no class
                // name, no delegate or no stored work spec, and with androidx.work.k, the value
                // paired with the retry log lines, when constraints are unmet.
                String string = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(string)) {
                    androidx.work.n_2.d().c(ConstraintTrackingWorker.s, "No worker to delegate to.");
                    constraintTrackingWorker.q.i(new androidx.work.j());
                } else {
                    // The worker factory builds the delegate from the class name, the app context
                    // and n; a null result is handled like a missing name.
                    constraintTrackingWorker.r = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), string, constraintTrackingWorker.n);
                    if (constraintTrackingWorker.r == null) {
                        androidx.work.n_2.d().b(ConstraintTrackingWorker.s, "No worker to delegate to.");
                        constraintTrackingWorker.q.i(new androidx.work.j());
                    } else {
                        // The work spec is looked up by this worker's id, and the tracker is given
                        // only that spec, so a() checks that same id's constraints.
                        k1.i_2 workSpec = c1.m_2.b0(constraintTrackingWorker.getApplicationContext()).f.y().j(constraintTrackingWorker.getId().toString());
                        if (workSpec == null) {
                            constraintTrackingWorker.q.i(new androidx.work.j());
                        } else {
                            g1.c_2 constraintsTracker = new g1.c_2(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                            constraintsTracker.b(Collections.singletonList(workSpec));
                            if (constraintsTracker.a(constraintTrackingWorker.getId().toString())) {
                                androidx.work.n_2.d().b(ConstraintTrackingWorker.s, A0.a_2.j("Constraints met for delegate ", string));
                                try {
                                    L2.c_2 startWork = constraintTrackingWorker.r.startWork();
                                    // The listener, L2.b_2 with code 12, runs on the background
                                    // executor when the delegate's startWork future finishes.
                                    startWork.addListener(new L2.b_2(constraintTrackingWorker, startWork, 12, false), constraintTrackingWorker.getBackgroundExecutor());
                                } catch (Throwable throwable) {
                                    androidx.work.n_2.d().b(ConstraintTrackingWorker.s, A0.a_2.k("Delegated worker ", string, " threw exception in startWork."), throwable);
                                    Object obj = constraintTrackingWorker.o;
                                    // If startWork throws, p is read under lock o: when set, q
                                    // gets androidx.work.k as after unmet constraints, otherwise
                                    // androidx.work.j.
                                    synchronized (obj) {
                                        if (constraintTrackingWorker.p) {
                                            androidx.work.n_2.d().b(ConstraintTrackingWorker.s, "Constraints were unmet, Retrying.");
                                            constraintTrackingWorker.q.i(new androidx.work.k());
                                        } else {
                                            constraintTrackingWorker.q.i(new androidx.work.j());
                                        }
                                    }
                                }
                            } else {
                                androidx.work.n_2.d().b(ConstraintTrackingWorker.s, A0.a_2.k("Constraints not met for delegate ", string, ". Requesting retry."));
                                constraintTrackingWorker.q.i(new androidx.work.k());
                            }
                        }
                    }
                }
                break;
        }
    }
}
