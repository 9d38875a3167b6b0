// Stand-in for androidx ContextCompat under a readable name.
package compat;

import android.content.Context;

public class ServiceLocator extends I.h_2 {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
