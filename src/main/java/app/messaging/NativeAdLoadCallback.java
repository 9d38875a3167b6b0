/*
 * One object serves three callback interfaces through an untyped target and binding, and each
 * method casts them for the kind that uses it. onChanged swaps the adapter's list, notifies it and
 * toggles the empty picture. onNativeAdLoaded puts the ad into the host's adView or destroys it.
 * then clears the client's running flag.
 */
package app.messaging;

import android.view.View;

import androidx.lifecycle.Observer;

import app.bluetooth.ParkingHistoryAdapter;
import app.entities.ParkingRecord;
import app.ui.binding.ImageListBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.jalvalix.find.devices.bluetooth.ads.NativeAdvancedAdView;

import java.util.List;

/**
 * kind 3: observer of the parking records (target = the history adapter, binding = the screen's binding);
 * kind 8: native-ad listener of a NativeAdvancedAdView (target); kind 7: Remote Config's end of a realtime
 * stream attempt (target = the client).
 */
public final class NativeAdLoadCallback implements Observer, NativeAd.OnNativeAdLoadedListener, Continuation {
    public final Object target;
    public final Object binding;

    public NativeAdLoadCallback(int kind, Object target, Object binding) {
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object value) {
        ParkingHistoryAdapter adapter = (ParkingHistoryAdapter) target;
        List<ParkingRecord> records = (List<ParkingRecord>) value;
        // The new list replaces the old one without a copy, and a full change notification makes
        // every row bind again.
        adapter.records = records;
        adapter.observable.notifyChanged();
        // The car picture stands for an empty history.
        ((ImageListBinding) binding).secondIcon.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdvancedAdView view = (NativeAdvancedAdView) target;
        // A view detached before the ad came has no ad view left to show it in.
        if (view.adView == null) {
            nativeAd.destroy();
            return;
        }
        // The ad view is made visible only after the ad is attached to it.
        view.adView.setNativeAd(nativeAd);
        view.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object then(Task task) {
        // The attempt is over, so a new one may start.
        ((E3.l_2) target).running = false;
        return null;
    }
}
