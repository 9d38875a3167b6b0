/*
 * Keeps a process-wide token queue and reads its head entry as a pair. The tokens field must be
 * assigned before peekToken is called, because peekToken locks on and reads the queue with no null
 * check; InstanceInitTask assigns it right after construction.
 */
package app.messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdStore
{
    /**
     * Weak, so the store can be collected once nothing else holds it; InstanceInitTask then builds
     * a new one.
     */
    public static WeakReference instance;
    public TokenQueue tokens;
    public final ScheduledThreadPoolExecutor executor;
    
    public AppIdStore(final SharedPreferences sharedPreferences, final ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
    }
    
    public final synchronized TokenPair peekToken() {
        final String peek;
        // The queue object doubles as the lock, so the peek does not overlap other code that locks
        // the same queue.
        synchronized ((ArrayDeque)this.tokens.queue) {
            peek = (String)((ArrayDeque)this.tokens.queue).peek();
        }
        // Entries hold two parts joined by '!'.
        if (!TextUtils.isEmpty(peek)) {
            final String[] split;
            // A limit of -1 keeps trailing empty parts, so "a!" gives ["a", ""] and a pair, while
            // "a!b!c" gives three parts and null.
            if ((split = peek.split("!", -1)).length != 2) {
                return null;
            }
            return new TokenPair(split[0], split[1]);
        }
        return null;
    }
}
