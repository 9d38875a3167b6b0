/*
 * Wires click handling for the device card. The public constructor has mapBindings gather 25 views
 * from the root and passes the ones the card needs to DeviceCardBinding. It then builds seven
 * ClickListeners, each with this object and a number that matches a case of onClick(int), sets bit
 * 2 and requests a rebind, and executeBindings() attaches the listeners on that pass. On a click,
 * onClick reads the current presenter and either animates the card away, shows an interstitial ad
 * with a follow-up callback, or sets MainActivity's currentScreen and opens a screen.
 */
package app.ui.binding;

import android.os.Handler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.bluetooth.ActionCallback;
import app.bluetooth.DeviceScreenPresenter;
import app.bluetooth.TaskRunnable;
import com.jalvalix.find.devices.bluetooth.activities.MainActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import data.OpenCarParkingListener;
import callback.ClickHandler;
import callback.ClickListener;
import app.ads.InterstitialAdManager;
import androidx.databinding.ViewDataBinding;

public final class DeviceCardBindingImpl extends DeviceCardBinding implements ClickHandler {
    /**
     * Maps view ids to slots 8 to 24 of the 25-slot array that mapBindings fills; slots 0 to 7 are
     * absent from it.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * The -1 initializer is overwritten with 2 at the end of the constructor, before requestRebind() is
     * called.
     */
    public long dirtyFlags = -1L;
    public final ClickListener detailsListener;
    public final ClickListener callListener;
    public final ClickListener shareListener;
    public final ClickListener deleteListener;
    public final ClickListener navigateListener;
    public final ClickListener cancelListener;
    public final ClickListener closeListener;

    public DeviceCardBindingImpl(View targetView) {
        // 25 is the size of the view array, and null means the layout has no included bindings to
        // map.
        this(targetView, ViewDataBinding.mapBindings(targetView, 25, null, VIEW_IDS));
    }

    private DeviceCardBindingImpl(View rootView, Object[] views) {
        // The slot order is fixed by the layout, for example views[4] is cardFirst and views[1] is
        // actionSecond, so a wrong index either throws ClassCastException or binds the wrong view.
        super(null, rootView, (ImageView) views[11], (CardView) views[4], (CardView) views[2], (CardView) views[3],
            (RelativeLayout) views[5], (RelativeLayout) views[7], (ImageView) views[9], (RelativeLayout) views[6],
            (RelativeLayout) views[1]);
        // Tags are cleared on exactly the slots that VIEW_IDS does not cover, 0 to 7; the
        // id-mapped views keep theirs.
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.rowFirst.setTag(null);
        this.rowSecond.setTag(null);
        ((RelativeLayout) views[0]).setTag(null);
        this.actionFirst.setTag(null);
        this.actionSecond.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(rootView);
        // These numbers are onClick cases, not view slots; executeBindings() decides which view
        // gets which listener.
        this.detailsListener = new ClickListener(this, 6);
        this.callListener = new ClickListener(this, 4);
        this.shareListener = new ClickListener(this, 2);
        this.deleteListener = new ClickListener(this, 7);
        this.navigateListener = new ClickListener(this, 5);
        this.cancelListener = new ClickListener(this, 3);
        this.closeListener = new ClickListener(this, 1);
        // Bit 2 is set only after all listeners are assigned, so the bit-2 branch of executeBindings() always
        // sees them non-null.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step; a flag set after the copy survives for
        // the next executeBindings().
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the constructor sets bit 2, so the listeners are attached on the first pass and
        // later passes leave them in place. Trace: cardThird gets cancelListener (3), so tapping
        // it sets currentScreen to 3 and shows an ad with ActionCallback(presenter, 0).
        if ((dirty & 2L) != 0L) {
            this.cardFirst.setOnClickListener(this.callListener);
            this.cardSecond.setOnClickListener(this.shareListener);
            this.cardThird.setOnClickListener(this.cancelListener);
            this.rowFirst.setOnClickListener(this.navigateListener);
            this.rowSecond.setOnClickListener(this.deleteListener);
            this.actionFirst.setOnClickListener(this.detailsListener);
            this.actionSecond.setOnClickListener(this.closeListener);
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
        map.put(2131362556, 8);
        map.put(2131362261, 9);
        map.put(2131361975, 10);
        map.put(2131361953, 11);
        map.put(2131362424, 12);
        map.put(2131362263, 13);
        map.put(2131362575, 14);
        map.put(2131362576, 15);
        map.put(2131362574, 16);
        map.put(2131362205, 17);
        map.put(2131362054, 18);
        map.put(2131362577, 19);
        map.put(2131362366, 20);
        map.put(2131362580, 21);
        map.put(2131362055, 22);
        map.put(2131362578, 23);
        map.put(2131361905, 24);
    }

    @Override
    public void onClick(int viewId) {
        // Each case copies presenter to a local once and does nothing when it is null; numbers
        // outside 1 to 7 fall to default and are ignored.
        switch (viewId) {
            case 1: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    // Spins the included content view out over 2000 ms, and the TaskRunnable is
                    // delayed by the same 2000 ms. new Handler() binds to the calling thread's
                    // Looper, which for a click is the main thread.
                    YoYo.with(Techniques.RotateOut).duration(2000L)
                        .playOn(presenter.activity.includedBinding.contentBinding.getRoot());
                    new Handler().postDelayed(new TaskRunnable(presenter, 1), 2000L);
                }
                break;
            }
            case 2: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    MainActivity activity = presenter.activity;
                    // currentScreen is updated before show(), so it already holds 4 whatever
                    // show() then does with the callback.
                    activity.currentScreen = 4;
                    InterstitialAdManager.getInstance().show(activity.hostActivity,
                        new ActionCallback(presenter, 1));
                }
                break;
            }
            case 3: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    MainActivity activity = presenter.activity;
                    activity.currentScreen = 3;
                    InterstitialAdManager.getInstance().show(activity.hostActivity,
                        new ActionCallback(presenter, 0));
                }
                break;
            }
            case 4: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    // Unlike cases 2 and 3, this case leaves currentScreen unchanged.
                    InterstitialAdManager.getInstance().show(presenter.activity.hostActivity,
                        new OpenCarParkingListener(presenter));
                }
                break;
            }
            case 5: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    MainActivity activity = presenter.activity;
                    // Cases 5 to 7 set currentScreen to the same number they pass to openScreen:
                    // case 5 uses 7, case 6 uses 5 and case 7 uses 6.
                    activity.currentScreen = 7;
                    activity.openScreen(7);
                }
                break;
            }
            case 6: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    MainActivity activity = presenter.activity;
                    activity.currentScreen = 5;
                    activity.openScreen(5);
                }
                break;
            }
            case 7: {
                DeviceScreenPresenter presenter = this.presenter;
                if (presenter != null) {
                    MainActivity activity = presenter.activity;
                    activity.currentScreen = 6;
                    activity.openScreen(6);
                }
                break;
            }
            default:
                break;
        }
    }
}
