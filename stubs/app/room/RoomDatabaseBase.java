// Stand-in for androidx RoomDatabase under the name the app's database extends; I0.H_2, its name elsewhere in the code, does the work.
package app.room;

import I0.H_2;

public abstract class RoomDatabaseBase extends H_2 {
}
