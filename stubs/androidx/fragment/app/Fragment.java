// Stand-in for androidx Fragment: a part of an activity's screen that makes its own view.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    int id;

    public Fragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** The fragment's view; a fragment placed by a layout must make one. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
