/*
 * Gives every instance built with the same key the same ReentrantLock, creating it on first use;
 * the lookup and insert run under registryMonitor, so constructors racing on a new key share one
 * lock. Construction never acquires the lock.
 */
package app.locks;

import db.DatabaseHelper;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import sync.SyncMonitor;

/** Named lock backed by a shared ReentrantLock per key and an optional resource created for the key. */
public final class NamedLock {

    public static final SyncMonitor registryMonitor = new SyncMonitor();
    public static final LinkedHashMap<String, ReentrantLock> locksByKey = new LinkedHashMap<>();

    public final ReentrantLock lock;
    public final DatabaseHelper resource;

    public NamedLock(String key, boolean acquireResource) {
        synchronized (registryMonitor) {
            ReentrantLock existing = locksByKey.get(key);
            if (existing == null) {
                existing = new ReentrantLock();
                locksByKey.put(key, existing);
            }
            this.lock = existing;
        }
        // Built after the monitor is released, so other lookups are not held up while it is
        // created; false leaves resource null.
        this.resource = acquireResource ? new DatabaseHelper(key) : null;
    }
}
