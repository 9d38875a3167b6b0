// Stand-in for androidx FragmentManager: makes the fragments that an activity's layouts place with <fragment> tags.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity host) {
    }

    /** The fragment whose view has that id, or null. */
    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).id == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The view for a <fragment> tag: creates the fragment named by its class or android:name, gives it the tag's id. */
    public View onCreateView(View parent, Context context, AttributeSet attrs) {
        String name = attrs.getAttributeValue(null, "class");
        // Attributes in ascending order, as obtainStyledAttributes wants them.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.name, android.R.attr.id});
        if (name == null) {
            name = a.getString(0);
        }
        int id = a.getResourceId(1, View.NO_ID);
        a.recycle();
        Fragment fragment;
        try {
            fragment = (Fragment) Class.forName(name, true, context.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create the fragment " + name, e);
        }
        fragment.id = id;
        fragments.add(fragment);
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(context), (ViewGroup) parent, null);
        // A fragment that makes no view fails here with a NullPointerException, where
        // FragmentManager throws an IllegalStateException naming the fragment.
        view.setId(id);
        fragment.onViewCreated(view, null);
        return view;
    }
}
