// Stand-in for androidx ViewDataBinding: the views of an inflated layout, bound again on the main thread when asked.
package androidx.databinding;

import androidx.databinding.DataBindingUtil;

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
    /** sReferenceQueue (of weak field listeners; none are made here). */
    public static final ReferenceQueue r = new ReferenceQueue();
    /** ROOT_REATTACHED_LISTENER: a rebind that waited for its root runs once the root is attached. */
    public static final View.OnAttachStateChangeListener s = new View.OnAttachStateChangeListener() {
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
    public final View k;
    /** The binding this one is included in, which runs its rebinds. */
    public ViewDataBinding p;
    /** A rebind is posted and has not run yet. */
    public boolean j_2;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable rebindRunnable = this::rebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        k = root;
    }

    /** executeBindings */
    public abstract void P();

    /** hasPendingBindings */
    public abstract boolean S();

    /** requestRebind: P() runs soon after on the main thread, once for any number of requests before it. */
    public void W() {
        if (p != null) {
            p.W();
            return;
        }
        synchronized (this) {
            if (j_2) {
                return;
            }
            j_2 = true;
        }
        handler.post(rebindRunnable);
    }

    /** mRebindRunnable: binds now if the root is attached, else once it is. */
    void rebind() {
        synchronized (this) {
            j_2 = false;
        }
        if (!k.isAttachedToWindow()) {
            k.removeOnAttachStateChangeListener(s);
            k.addOnAttachStateChangeListener(s);
        } else {
            R();
        }
    }

    /** setRootTag */
    public void X(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    /** invalidateAll: the builder has set every dirty flag before this call. */
    public void Y() {
        W();
    }

    /** executePendingBindings */
    public void R() {
        if (p != null) {
            p.R();
        } else {
            Q();
        }
    }

    /** executeBindingsInternal */
    public void Q() {
        if (S()) {
            P();
        }
    }

    /** inflate: inflates the layout under parent without attaching it and returns its binding. */
    public static ViewDataBinding T(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.a.b(inflater.inflate(layoutId, parent, false), layoutId);
    }

    /**
     * mapBindings: the views of the layout by slot. The root and views tagged "binding_N" go to slot N,
     * other views by their id through viewsWithIds; included layouts listed in includes go in as bindings.
     */
    public static Object[] V(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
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
                        bindings[includes.indexes[index][found]] = DataBindingUtil.a.b(child, includes.layoutIds[index][found]);
                        continue;
                    }
                }
            }
            mapBindings(child, bindings, includes, viewsWithIds, false);
        }
    }

    /** IncludedLayouts: per binding slot, the layouts included there, their slots and layout ids. */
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
