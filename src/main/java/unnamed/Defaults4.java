/*
 * Holds one shared ModeOperations, built with argument 8, as a static default.
 */
package unnamed;

public final class Defaults4 {
    public static final ModeOperations DEFAULT = new ModeOperations(8);
}
