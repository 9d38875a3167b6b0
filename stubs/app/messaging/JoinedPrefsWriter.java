// Stand-in for Firebase Messaging's SharedPreferencesQueue (a queue kept as one joined preference string), named app.messaging.JoinedPrefsWriter.
package app.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class JoinedPrefsWriter {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public JoinedPrefsWriter(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        // Reads back what was stored: the entries joined with the separator.
        for (String entry : preferences.getString(key, "").split(separator, -1)) {
            if (!entry.isEmpty()) {
                queue.add(entry);
            }
        }
    }
}
