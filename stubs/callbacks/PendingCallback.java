// Stand-in for Crashlytics' UserMetadata (a session's id and the store its keys go to).
package callbacks;

import cache.CacheStore;

public final class PendingCallback {
    public CacheStore store;
    public String key;
}
