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
 * kind 3: observer of the parking records (a = the history adapter, b = the screen's binding);
 * kind 8: native-ad listener of a NativeAdvancedAdView (a); kind 7: Remote Config's end of a realtime
 * stream attempt (a = the client).
 */
public final class NativeAdLoadCallback implements Observer, NativeAd.OnNativeAdLoadedListener, Continuation {
    public final Object a;
    public final Object b;

    public NativeAdLoadCallback(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onChanged(Object value) {
        ParkingHistoryAdapter adapter = (ParkingHistoryAdapter) a;
        List<ParkingRecord> records = (List<ParkingRecord>) value;
        adapter.records = records;
        adapter.observable.notifyChanged();
        // The car picture stands for an empty history.
        ((ImageListBinding) b).secondIcon.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdvancedAdView view = (NativeAdvancedAdView) a;
        // A view detached before the ad came has no ad view left to show it in.
        if (view.adView == null) {
            nativeAd.destroy();
            return;
        }
        view.adView.setNativeAd(nativeAd);
        view.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object then(Task task) {
        // The attempt is over, so a new one may start.
        ((E3.l_2) a).running = false;
        return null;
    }
}
