// Stand-in for androidx Room, the maker of database builders.
package app.room;

import android.content.Context;

public final class PostedAction {
    public static ContentBinding databaseBuilder(Context context, Class<?> klass, String name) {
        // Room rejects a blank name; nothing checks it here.
        return new ContentBinding(context, klass, name);
    }
}
