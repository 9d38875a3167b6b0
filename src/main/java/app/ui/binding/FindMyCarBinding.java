/*
 * Binds a screen with an icon and a button, each wired to its own ClickListener built from this
 * binding and an id. The constructor maps the layout into a nine-slot array, keeps five views in
 * the base fields and sets bit 2 so the first executeBindings() pass attaches both listeners.
 * onClick() acts on id 1 by finishing the host activity, and on id 2 by opening navigation with
 * mode=w to coordinates read from preferences. Both actions need mHandler set.
 */
package app.ui.binding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.prefs.PreferenceStore;

import com.jalvalix.find.devices.bluetooth.activities.FindMyCarActivity;
import com.google.android.material.button.MaterialButton;

import app.handler.ActivityHandler;
import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;

public final class FindMyCarBinding extends ImageButtonTextBinding implements ClickHandler {

    /**
     * mapBindings() puts each matched view into the slot given as its value; this table supplies
     * slots 3 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ClickListener mCallback28;
    public final ClickListener mCallback27;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362554, 3);
        sViewsWithIds.put(2131362071, 4);
        sViewsWithIds.put(2131362154, 5);
        sViewsWithIds.put(2131361985, 6);
        sViewsWithIds.put(2131362593, 7);
        sViewsWithIds.put(2131362155, 8);
    }

    public FindMyCarBinding(View view)
    {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private FindMyCarBinding(View view, Object[] aobj)
    {
        // Slot 1 becomes icon, 2 becomes button, 6 titleText, 4 subtitleText and 7 detailText.
        super(null, view, (ImageView)aobj[1], (MaterialButton)aobj[2], (TextView)aobj[6], (TextView)aobj[4], (TextView)aobj[7]);
        // Views without a field of their own, only type-checked
        ImageView imageview = (ImageView)aobj[5];
        ImageView imageview1 = (ImageView)aobj[8];
        Toolbar toolbar = (Toolbar)aobj[3];
        ((ImageView)aobj[1]).setTag(null);
        ((MaterialButton)aobj[2]).setTag(null);
        ((ConstraintLayout)aobj[0]).setTag(null);
        setRootTag(view);
        // In executeBindings(), id 1 pairs with icon and id 2 pairs with button.
        mCallback28 = new ClickListener(this, 1);
        mCallback27 = new ClickListener(this, 2);
        synchronized (this) {
            // Bit 2 means the listeners are not attached yet; executeBindings() tests it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // In this class, only the constructor sets bit 2.
        if ((l & 2L) != 0L)
        {
            icon.setOnClickListener(mCallback28);
            button.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int i)
    {
        if (i != 1)
        {
            if (i == 2)
            {
                ActivityHandler activityhandler = mHandler;
                if (activityhandler != null)
                {
                    double latitude = PreferenceStore.getDouble("CAR_LAT");
                    double longitude = PreferenceStore.getDouble("CAR_LONG");
                    // If no installed app handles the intent, startActivity() throws; the trace is
                    // printed and the click does nothing.
                    try {
                        // With stored values 48.5 and 2.25, this gives
                        // google.navigation:q=48.5,2.25&mode=w.
                        Uri uri = Uri.parse("google.navigation:q=" + latitude + "," + longitude + "&mode=w");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage("com.google.android.apps.maps");
                        ((FindMyCarActivity)activityhandler.activity).startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else
        {
            // The handler's activity must be a FindMyCarActivity, or the cast throws.
            ActivityHandler activityhandler1 = mHandler;
            if (activityhandler1 != null)
                ((FindMyCarActivity)activityhandler1.activity).finish();
        }
    }
}
