package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no view fields and no VIEW_IDS. executeBindings() only resets dirtyFlags, so hasPendingBindings() is true from markDirty()
 * until the next executeBindings().
 */
public final class SpacerBindingImpl extends ViewDataBinding {
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public SpacerBindingImpl(Object component, View rootView, int count) {
        super(component, rootView, count);
    }

    public static final int NO_VIEW_IDS = 0;
}
