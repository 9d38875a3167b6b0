/*
 * Wires the clicks of the active-parking screen. The public constructor gathers 15 views with
 * mapBindings, passes them to ParkingActiveBinding and builds four ClickListeners, each with this
 * object and an onClick case number. It then sets bit 2 and requests a rebind so that
 * executeBindings() attaches them. onClick reads the current presenter, casts its target to
 * CarParkingActivity, and then opens the parking history, shows an ad, or runs GPS and
 * location-permission checks before showing an ad with a CarParkingAdClosedListener.
 */
package app.ui.binding;

import com.jalvalix.find.devices.bluetooth.R;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvalix.find.devices.bluetooth.activities.CarParkingActivity;
import com.jalvalix.find.devices.bluetooth.activities.ParkingHistoryActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.core.app.ActivityCompat;
import callback.ClickHandler;
import callback.ClickListener;
import app.ads.InterstitialAdManager;
import app.ads.PermissionUtils;
import app.bluetooth.CarParkingAdClosedListener;
import androidx.databinding.ViewDataBinding;
import app.callbacks.CarParkingHolder;

public final class ParkingActiveBindingImpl extends ParkingActiveBinding implements ClickHandler {
    public static final SparseIntArray VIEW_IDS;
    /**
     * The -1 initializer is overwritten with 2 at the end of the constructor, before requestRebind() is
     * called.
     */
    public long dirtyFlags = -1L;
    public final ClickListener locateListener;
    public final ClickListener gpsListener;
    public final ClickListener historyListener;
    public final ClickListener stopListener;

    public ParkingActiveBindingImpl(View targetView) {
        // 15 slots and no included layouts; VIEW_IDS supplies slots 5 to 14.
        this(targetView, ViewDataBinding.mapBindings(targetView, 15, null, VIEW_IDS));
    }

    private ParkingActiveBindingImpl(View rootView, Object[] views) {
        // views[6] is parkedLayout and views[0] is the root view; both are ConstraintLayouts but
        // occupy separate slots.
        super(null, rootView, (TextView) views[7], (MaterialButton) views[2], (LinearLayout) views[1],
            (Chronometer) views[11], (TextView) views[10], (MaterialCardView) views[4], (MaterialCardView) views[3],
            (CircularProgressIndicator) views[8], (ConstraintLayout) views[6]);
        // Tags are cleared on exactly the slots that VIEW_IDS does not cover, 0 to 4;
        // carAddressText, timer and the other id-mapped views keep theirs.
        this.stopButton.setTag(null);
        this.infoLayout.setTag(null);
        this.topCard.setTag(null);
        this.bottomCard.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(rootView);
        // The numbers are onClick cases: history is 1, stop is 2, locate is 3 and gps is 4.
        // executeBindings() decides which view gets each one.
        this.locateListener = new ClickListener(this, 3);
        this.gpsListener = new ClickListener(this, 4);
        this.historyListener = new ClickListener(this, 1);
        this.stopListener = new ClickListener(this, 2);
        // Bit 2 is set only after all listeners are assigned, so executeBindings() attaches non-null listeners.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the constructor sets bit 2, so the listeners are attached on the first pass. Trace:
        // topCard gets gpsListener (4), so a tap runs the GPS and permission checks of case 4.
        if ((dirty & 2L) != 0L) {
            this.stopButton.setOnClickListener(this.stopListener);
            this.infoLayout.setOnClickListener(this.historyListener);
            this.topCard.setOnClickListener(this.gpsListener);
            this.bottomCard.setOnClickListener(this.locateListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        SparseIntArray map = new SparseIntArray();
        VIEW_IDS = map;
        map.put(2131362554, 5);
        map.put(2131362548, 6);
        map.put(2131361917, 7);
        map.put(2131362391, 8);
        map.put(2131362581, 9);
        map.put(2131362029, 10);
        map.put(2131362003, 11);
        map.put(2131362194, 12);
        map.put(2131362196, 13);
        map.put(2131361905, 14);
    }

    @Override
    public void onClick(int viewId) {
        // The default label comes first but only catches numbers other than 1 to 4; each case
        // reads presenter once and does nothing when it is null.
        switch (viewId) {
            default:
                break;
            case 1: {
                CarParkingHolder presenter = this.presenter;
                if (presenter != null) {
                    // Starts ParkingHistoryActivity with the CarParkingActivity as context; no
                    // extras are sent.
                    CarParkingActivity activity = (CarParkingActivity) presenter.target;
                    activity.startActivity(new Intent(activity, ParkingHistoryActivity.class));
                }
                break;
            }
            case 2: {
                CarParkingHolder presenter = this.presenter;
                if (presenter != null) {
                    // Passes 0 to CarParkingAdClosedListener, where case 4 passes 1 and case 3
                    // passes 2.
                    InterstitialAdManager.getInstance().show(
                        (CarParkingActivity) presenter.target, new CarParkingAdClosedListener(presenter, 0));
                }
                break;
            }
            case 3: {
                CarParkingHolder presenter = this.presenter;
                if (presenter == null) {
                    break;
                }
                CarParkingActivity activity = (CarParkingActivity) presenter.target;
                // The checks run in order and stop at the first failure: already parked, then GPS
                // off, then no location permission. The ad with
                // CarParkingAdClosedListener(presenter, 2) is shown only when all of them pass.
                if (activity.isParked) {
                    Toast.makeText(activity, R.string.parking_msg_parked, Toast.LENGTH_SHORT).show();
                } else if (!activity.locationManager.isProviderEnabled("gps")) {
                    Toast.makeText(activity, activity.getString(R.string.parking_msg_gps), Toast.LENGTH_SHORT).show();
                } else if (!PermissionUtils.hasLocationPermission(activity)) {
                    // When a rationale should be shown, this tap only shows a toast and requests
                    // nothing. Otherwise both location permissions are requested with code 222,
                    // which comes back through the activity's onRequestPermissionsResult.
                    if (activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        Toast.makeText(activity, R.string.parking_msg_permission, Toast.LENGTH_SHORT).show();
                    } else {
                        String[] permissions = new String[]{
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"
                        };
                        ActivityCompat.requestPermissions(activity, permissions, 222);
                    }
                } else {
                    InterstitialAdManager.getInstance().show(activity, new CarParkingAdClosedListener(presenter, 2));
                }
                break;
            }
            case 4: {
                CarParkingHolder presenter = this.presenter;
                if (presenter == null) {
                    break;
                }
                CarParkingActivity activity = (CarParkingActivity) presenter.target;
                // Runs the same checks as case 3 except the already-parked check, so being parked
                // does not stop it; the ad gets CarParkingAdClosedListener(presenter, 1).
                if (!activity.locationManager.isProviderEnabled("gps")) {
                    Toast.makeText(activity, R.string.parking_msg_gps, Toast.LENGTH_SHORT).show();
                } else if (!PermissionUtils.hasLocationPermission(activity)) {
                    if (activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        Toast.makeText(activity, R.string.parking_msg_permission, Toast.LENGTH_SHORT).show();
                    } else {
                        String[] permissions = new String[]{
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION"
                        };
                        ActivityCompat.requestPermissions(activity, permissions, 222);
                    }
                } else {
                    InterstitialAdManager.getInstance().show(activity, new CarParkingAdClosedListener(presenter, 1));
                }
                break;
            }
        }
    }
}
