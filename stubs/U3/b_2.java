// Stand-in for Kotlin's ContinuationImpl (U3.b_2): a suspended call's state that resumes it and passes its outcome on.
package U3;

import S3.d_2;

public abstract class b_2 implements d_2 {
    public static final Object SUSPENDED = new Object(); // the call suspended again; its result comes later

    public final d_2 completion;

    public b_2(d_2 completion) {
        this.completion = completion;
    }

    /** invokeSuspend: runs the call on from where it suspended. */
    public abstract Object n(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = n(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = t;
        }
        if (completion != null) {
            // Recursive here; Kotlin walks the completion chain in a loop and wraps each outcome
            // in a Result.
            completion.resumeWith(outcome);
        }
    }
}
