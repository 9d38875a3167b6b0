// Stand-in for AppCompat's AutoNightModeManager (i.s_2): re-applies day/night when its broadcast arrives.
package i;

public class s_2 {
    public Runnable applyDayNight;

    /** onChange */
    public void g() {
        applyDayNight.run();
    }
}
