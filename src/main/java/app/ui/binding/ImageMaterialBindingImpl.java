/*
 * Concrete binding for the icon-and-button layout, with nothing to bind. markDirty() marks bit 1
 * and requests a rebind. executeBindings() just resets the flags to 0, so a pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public final class ImageMaterialBindingImpl extends ImageMaterialBinding {

    /**
     * Pairs two keys with slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131361966, 1);
        sViewsWithIds.put(2131361972, 2);
    }

    public ImageMaterialBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageview, MaterialButton materialbutton)
    {
        super(dataBindingComponent, view, imageview, materialbutton);
    }

    @Override
    public final void executeBindings()
    {
        // Clearing under the lock pairs with markDirty(); a markDirty() that lands after this
        // clear leaves 1 set for the next pass.
        synchronized (this) {
            mDirtyFlags = 0L;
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

    public final void markDirty()
    {
        synchronized (this) {
            // Set before requestRebind(), so hasPendingBindings() returns true until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
