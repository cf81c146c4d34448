/*
 * Builds one shared StaticValueHolder when the class loads, from a DefaultValueFactory given 1 and
 * a first argument of 0.
 */
package unnamed;

public abstract class DefaultSpecHolder {
    public static final StaticValueHolder defaultSpec;

    static {
        final DefaultValueFactory factory = new DefaultValueFactory(1);
        defaultSpec = new StaticValueHolder(0, factory);
    }
}
