// Stand-in for androidx.core AutoScrollHelper.ClampedScroller (a0.a_2): the ramped scroll speed.
package a0;

public class a_2 {
    /**
     * Fixed here; AutoScrollHelper lets setRampUpDuration change it.
     */
    public final int rampUp = 500; // ms
    public float d;                // target vertical velocity
    public long e = Long.MIN_VALUE; // start time
    public long f;                 // time of the last delta
    public long g = -1L;           // stop time, -1 while running
    public float h;                // value when stopped
    public int i = 500;            // effective ramp-down, ms

    /** getValueAt: ramps up to 0.5 after start, then from the stop value down towards 1 after stop. */
    public float a(long now) {
        if (now < e) {
            return 0f;
        }
        if (g < 0 || now < g) {
            return 0.5f * clamp((now - e) / (float) rampUp);
        }
        return (1 - h) + h * clamp((now - g) / (float) i);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
