// Stand-in for Crashlytics' UserMetadata (a session's id and the store its keys go to).
package callbacks;

import cache.CacheStore;

public final class PendingCallback {
    public final CacheStore store;
    public final String key;

    public PendingCallback(CacheStore store, String key) {
        this.store = store;
        this.key = key;
    }
}
