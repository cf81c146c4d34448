/*
 * Holds one shared InsetValues, built with argument 0, as a static default.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final InsetValues DefaultInsets = new InsetValues(0);
}
