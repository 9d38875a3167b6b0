// Stand-in for WorkManager's WorkManagerImpl (c1.m_2): the process-wide WorkManager and its database.
package c1;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public class m_2 {
    private static m_2 instance;
    public final WorkDatabase f = new WorkDatabase();

    private m_2(Context context) {
    }

    /** getInstance */
    public static synchronized m_2 b0(Context context) {
        // This always makes the instance, where WorkManager may throw when it was never
        // initialized.
        if (instance == null) {
            instance = new m_2(context.getApplicationContext());
        }
        return instance;
    }
}
