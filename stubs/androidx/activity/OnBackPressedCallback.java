// Stand-in for androidx OnBackPressedCallback.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * Final here; androidx lets setEnabled change it.
     */
    private final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
