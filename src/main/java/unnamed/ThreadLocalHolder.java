/*
 * Holds one shared, untyped ThreadLocal whose value each thread sets and reads separately.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal LOCAL = new ThreadLocal<>();
}
