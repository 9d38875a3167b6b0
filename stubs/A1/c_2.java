// Stand-in for Room's InvalidationLiveDataContainer: the database whose tracked LiveData it makes.
package A1;

import I0.H_2;

public final class c_2 {
    public final H_2 o;

    public c_2(H_2 database) {
        o = database;
    }
}
