/*
 * Holds one shared EmptyExtension instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults10 {
    public static final EmptyExtension defaultInstance = new EmptyExtension();
}
