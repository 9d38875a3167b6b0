/*
 * Singleton created lazily. It owns a ConfigStore seeded with default ad unit ids for the four ad
 * formats, and exposes the interstitial interval read from that store.
 */
package app.container;

import app.config.ConfigStore;

import java.util.HashMap;

/**
 * App-wide holder of the remote config, made on first use.
 */
public final class AppContainer {
    public static AppContainer instance;

    public final ConfigStore config;

    public AppContainer() {
        // Google's public test ad units stand until the config gives others.
        HashMap<String, String> defaults = new HashMap<>();
        defaults.put("app_open_ad", "ca-app-pub-3940256099942544/9257395921");
        defaults.put("banner_ad", "ca-app-pub-3940256099942544/9214589741");
        defaults.put("native_ad", "ca-app-pub-3940256099942544/2247696110");
        defaults.put("interstitial_ad", "ca-app-pub-3940256099942544/1033173712");
        config = new ConfigStore(defaults);
    }

    public static AppContainer getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new AppContainer();
        }
        return instance;
    }

    /**
     * How many interstitial requests pass before one is shown: InterstitialAdManager shows an ad
     * once its count exceeds this (0, no value in the config, stands for its default).
     */
    public int getInterstitialInterval() {
        // The long from the config is narrowed to int, so only its low 32 bits survive if it lies
        // outside the int range.
        return (int) config.getLong("interstitial_interval");
    }
}
