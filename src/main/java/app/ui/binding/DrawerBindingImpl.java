/*
 * Binds a drawer screen around an included device-card binding and passes the screen's presenter
 * down to it. markDirty() flags both bindings. executeBindings() takes the parent's flags under
 * its lock, hands viewModel to the child when bit 4 or 2 is set, then runs the child's pass. The
 * parent reports pending work while the child has any.
 */
package app.ui.binding;

import com.jalvalix.find.devices.bluetooth.R;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.bluetooth.DeviceScreenPresenter;
import androidx.databinding.DataBindingComponent;

public final class DrawerBindingImpl extends IncludedDrawerBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(16);
    public long dirtyFlags;

    static {
        // Layout "content_main_s" is included as binding 1
        sIncludes.layouts[0] = new String[] {
            "content_main_s"
        };
        sIncludes.indexes[0] = new int[] {
            1
        };
        sIncludes.layoutIds[0] = new int[] {
            R.layout.content_main_s
        };
    }

    public DrawerBindingImpl(DataBindingComponent dataBindingComponent, View view, DeviceCardBinding content, DrawerLayout drawer)
    {
        super(dataBindingComponent, view, content, drawer);
    }

    @Override
    public final void executeBindings()
    {
        long l;
        DeviceScreenPresenter devicescreenpresenter;
        // Copying and clearing happen in one locked step, so bits that a concurrent markDirty()
        // sets after this point survive for the next pass instead of being wiped.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        devicescreenpresenter = viewModel;
        DeviceCardBindingImpl contentbinding;
        // Mask 6 tests bits 4 and 2. After markDirty() the value is 4, and 4 & 6 = 4, so the
        // presenter is pushed; a value of 1 gives 1 & 6 = 0 and skips it.
        if ((l & 6L) != 0L)
        {
            contentbinding = (DeviceCardBindingImpl) contentBinding;
            contentbinding.presenter = devicescreenpresenter;
            synchronized (contentbinding) {
                // OR keeps the child's other bits, so a child left at 2 by markDirty() becomes 3.
                contentbinding.dirtyFlags |= 1L;
            }
            synchronized (contentbinding) {
            }
            contentbinding.requestRebind();
        }
        // The child's executeBindingsInternal() runs on every pass, not only when viewModel changed.
        contentBinding.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        if (contentBinding.hasPendingBindings())
            return true;
        return false;
    }

    public final void markDirty()
    {
        synchronized (this) {
            // Parent bit 4 and child bit 2 are both set before either requestRebind() runs, so hasPendingBindings() is already true
            // for both.
            dirtyFlags = 4L;
        }
        DeviceCardBindingImpl contentbinding = (DeviceCardBindingImpl) contentBinding;
        synchronized (contentbinding) {
            contentbinding.dirtyFlags = 2L;
        }
        contentbinding.requestRebind();
        requestRebind();
    }
}
