// Stand-in for Kotlin's Continuation (S3.d_2): where a suspended call's result goes.
package S3;

/**
 * Unlike Kotlin's Continuation, this one has no context.
 */
public interface d_2 {
    /** The call's value, or the Throwable it failed with. */
    void resumeWith(Object result);
}
