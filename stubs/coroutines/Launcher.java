// Stand-in for kotlinx.coroutines launch: runs a block on its dispatcher.
package coroutines;

import java.util.concurrent.Executor;

public class Launcher {
    /** The scope is only the parent job in Kotlin; nothing here cancels, so the block just runs on the context. */
    public static void launch(Object scope, Executor context, Runnable block, int defaultMask) {
        context.execute(block);
    }
}
