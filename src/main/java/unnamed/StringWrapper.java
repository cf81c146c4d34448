/*
 * Thin subclass of StringHolder that passes its string straight to the superclass constructor.
 */
package unnamed;

public final class StringWrapper extends StringHolder {

    public StringWrapper(String str) {
        super(str);
    }
}
