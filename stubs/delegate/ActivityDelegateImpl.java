// Stand-in for AppCompat's AppCompatDelegateImpl: a delegate and the context it serves.
package delegate;

import android.content.Context;

public class ActivityDelegateImpl extends ActivityDelegate {
    public Context context;
}
