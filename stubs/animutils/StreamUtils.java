// Stand-in for Lottie's Utils.closeQuietly.
package animutils;

import java.io.Closeable;
import java.io.IOException;

public class StreamUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing is left to do with a stream that won't close
            }
        }
    }
}
