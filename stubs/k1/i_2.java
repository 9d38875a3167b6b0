// Stand-in for WorkManager's WorkSpec (k1.i_2): one stored piece of work and its constraint.
package k1;

public class i_2 {
    public String id;
    public boolean requiresCharging;
}
