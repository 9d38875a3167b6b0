// Stand-in for R8's API outlines for the platform topics request (D0.b_2).
package D0;

import android.adservices.topics.GetTopicsRequest;

public final class b_2 {
    public static GetTopicsRequest.Builder e() {
        return new GetTopicsRequest.Builder();
    }

    /** setAdsSdkName: the requests here carry the library's default, the empty name. */
    public static GetTopicsRequest.Builder f(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("");
    }
}
