// Stand-in for androidx FragmentActivity, which no activity here is: play-services' activity-bound Task listeners test for it and then use framework fragments.
package androidx.fragment.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
}
