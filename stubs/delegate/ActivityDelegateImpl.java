// Stand-in for AppCompat's AppCompatDelegateImpl: a delegate and the context it serves.
package delegate;

import android.content.Context;

public class ActivityDelegateImpl extends ActivityDelegate {
    public final Context context;

    public ActivityDelegateImpl(Context context) {
        this.context = context;
    }
}
