/*
 * Two separate shared instances, first and second, that carry no state of their own.
 */
package unnamed;

public final class SingletonPair implements PairSource {
    public static final SingletonPair first = new SingletonPair();
    public static final SingletonPair second = new SingletonPair();
}
