// Stand-in for androidx ContextCompat under a readable name.
package app.compat;

public class ServiceLocator extends I.h_2 {
}
