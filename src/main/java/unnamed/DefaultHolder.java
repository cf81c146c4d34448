/*
 * Each instance creates and holds its own Logger4, built with argument 21.
 */
package unnamed;

public final class DefaultHolder {
    public final Logger4 holder = new Logger4(21);
}
