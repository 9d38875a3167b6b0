// Stand-in for Firebase Installations: the installation id is made here, but no server issues a token.
package u3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.UUID;

public final class c_2 {
    /**
     * A fresh random UUID is made for each instance and not persisted, whereas Firebase
     * Installations keeps one id across launches.
     */
    private final String id = UUID.randomUUID().toString();

    // getId
    public Task<String> d() {
        return Tasks.forResult(id);
    }

    // getToken(false)
    public Task<Object> c() {
        return Tasks.forException(new IOException("no installations server"));
    }
}
