// Stand-in for WorkManager's ListenableWorker.Result.Failure (androidx.work.j): the work failed.
package androidx.work;

public final class j {
}
