// Stand-in for Kotlin's EmptyList (P3.r).
package P3;

import java.util.Collections;
import java.util.List;

public final class r {
    public static final List n = Collections.emptyList();
}
