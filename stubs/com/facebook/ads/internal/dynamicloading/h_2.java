// Stand-in for Audience Network's dynamic-loader method recorder (the last method a recording proxy saw).
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;

public final class h_2 {
    public Method a;
}
