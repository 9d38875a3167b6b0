// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap (keys waiting to be written), named app.messaging.ResponseCache.
package app.messaging;

import cache.CacheEntry;
import callbacks.PendingCallback;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ResponseCache {
    // The write already queued, if any.
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    // Marked while the keys hold changes not yet written.
    public final AtomicMarkableReference<CacheEntry> entries = new AtomicMarkableReference<>(new CacheEntry(), false);
    public PendingCallback callback;
    public boolean isInternal;
}
