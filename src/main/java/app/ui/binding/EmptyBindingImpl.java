package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No views or listeners. executeBindings() only clears dirtyFlags, and nothing in this class sets them.
 */
public final class EmptyBindingImpl extends ViewDataBinding {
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

    public EmptyBindingImpl(Object component, View rootView, int count) {
        super(component, rootView, count);
    }

    public static final int NO_VIEW_IDS = 0;
}
