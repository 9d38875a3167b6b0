/*
 * Acts as a dynamic proxy handler with two behaviours chosen by the mode given to the constructor.
 * Mode 0 stores each intercepted Method on the h_2 held as target and returns null. Any other mode
 * looks the method up again through AppContainer's class loader and invokes it on the AppContainer
 * target.
 */
package com.facebook.ads.internal.dynamicloading;

import app.container.AppContainer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class g_2 implements InvocationHandler {
    public final Object b;
    public final int a;

    public g_2(Object target, int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Every mode other than 0 takes the forwarding path, so the target must then be an
        // AppContainer or the cast fails.
        switch (a){
            case 0:
                // Records the invoked method instead of running it
                if (!"toString".equals(method.getName())){
                    h_2 methodInfo = (h_2) b;
                    methodInfo.a = method;
                }
                return null;
            default:
                // Forwards the call to the same method on the target, resolved through its class loader
                AppContainer container = (AppContainer) this.b;
                ClassLoader classloader = AppContainer.class.getClassLoader();
                try {
                    // The declaring class is loaded by name through AppContainer's loader, so the
                    // invoked Method comes from that loader's view of the class rather than from
                    // the proxy's own interface.
                    Class<?> declaringClazz = Class.forName(method.getDeclaringClass().getName(), true, classloader);
                    Class<?>[] paramTypes = method.getParameterTypes();
                    Method runMethod = declaringClazz.getDeclaredMethod(method.getName(), paramTypes);
                    return runMethod.invoke(container, args);
                } catch (InvocationTargetException e) {
                    // Unwrapping the exception lets callers see the target's own exception rather
                    // than the reflection wrapper.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Reflection failed for method " + method, e);
                }
        }
    }
}
