// Stand-in for Firebase Messaging's topic operation queue (the same SharedPreferencesQueue, named app.messaging.TokenQueue here).
package app.messaging;

import android.content.SharedPreferences;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenQueue extends JoinedPrefsWriter {
    TokenQueue(SharedPreferences preferences) {
        super(preferences, "topic_queue", ",");
    }

    /**
     * Executor unused; Firebase's queue saves changes on it.
     */
    public static TokenQueue create(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        return new TokenQueue(preferences);
    }
}
