// Stand-in for kotlinx.atomicfu SynchronizedObject: a plain object used as a monitor.
package sync;

public class SyncMonitor {
}
