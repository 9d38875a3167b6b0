// Stand-in for Crashlytics' MetaDataStore: writes a session's keys as JSON under its folder.
package cache;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class CacheStore {
    public File root;

    public void write(String sessionId, Map keys, boolean isInternal) {
        File dir = new File(root, sessionId);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, isInternal ? "app-keys.json" : "user-keys.json"))) {
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("CacheStore", "Could not write the keys file.", e);
        }
    }
}
