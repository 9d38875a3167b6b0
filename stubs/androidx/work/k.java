// Stand-in for WorkManager's ListenableWorker.Result.Retry (androidx.work.k): the work is to be tried again.
package androidx.work;

public final class k {
}
