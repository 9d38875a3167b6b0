// Stand-in for androidx ViewDataBinding: the views of an inflated layout, bound again on the main thread when asked.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvalix.find.devices.bluetooth.R;

import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding {
    /** Of weak field listeners; none are made here. */
    public static final ReferenceQueue sReferenceQueue = new ReferenceQueue();
    /** A rebind that waited for its root runs once the root is attached. */
    public static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View root) {
            ((ViewDataBinding) root.getTag(R.id.dataBinding)).rebind();
            root.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View root) {
        }
    };

    /** The layout's root view. */
    public final View mRoot;
    /** The binding this one is included in, which runs its rebinds. */
    public ViewDataBinding mContainingBinding;
    /** A rebind is posted and has not run yet. */
    public boolean mPendingRebind;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable rebindRunnable = this::rebind;

    /**
     * The binding component and the local field count are ignored here, where ViewDataBinding
     * keeps both.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** executeBindings() runs soon after on the main thread, once for any number of requests before it. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-thread Handler and never checks a lifecycle owner, where ViewDataBinding
        // waits for the next Choreographer frame and skips the rebind while its lifecycle owner is
        // below STARTED.
        handler.post(rebindRunnable);
    }

    /** Binds now if the root is attached, else once it is. */
    void rebind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
        } else {
            executePendingBindings();
        }
    }

    public void setRootTag(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    /** The builder has set every dirty flag before this call. */
    public void invalidateAll() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Runs executeBindings with no guard against re-entry and no rebind callbacks, where
     * ViewDataBinding defers a nested call and notifies its rebind and halted callbacks.
     */
    public void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Inflates the layout under parent without attaching it and returns its binding. */
    public static ViewDataBinding inflateInternal(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.sMapper.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /**
     * The views of the layout by slot. The root and views tagged "binding_N" go to slot N,
     * other views by their id through viewsWithIds; included layouts listed in includes go in as bindings.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        // A view that has a binding of its own is not this layout's.
        if (view.getTag(R.id.dataBinding) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && TextUtils.isDigitsOnly(tag.substring(underscore + 1))) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && index >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    String layout = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    String[] layouts = includes.layouts[index];
                    int found = -1;
                    for (int j = minInclude; j < layouts.length && found < 0; j++) {
                        if (layouts[j].equals(layout)) {
                            found = j;
                        }
                    }
                    if (found >= 0) {
                        minInclude = found + 1;
                        bindings[includes.indexes[index][found]] = DataBindingUtil.sMapper.getDataBinder(child, includes.layoutIds[index][found]);
                        continue;
                    }
                }
            }
            mapBindings(child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Per binding slot, the layouts included there, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
