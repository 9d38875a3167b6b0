// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), which the code names app.config.ConfigStore.
package app.config;

import java.util.Map;

public final class ConfigStore {
    // No config server answers, so every value comes from these in-app defaults.
    public final Map<String, String> defaults;

    public ConfigStore(Map<String, String> defaults) {
        this.defaults = defaults;
    }

    // A key without a default reads as "", Remote Config's static default for strings.
    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    // A key without a default reads as 0, Remote Config's static default for numbers.
    public long getLong(String key) {
        String value = defaults.get(key);
        return value != null ? Long.parseLong(value) : 0L;
    }
}
