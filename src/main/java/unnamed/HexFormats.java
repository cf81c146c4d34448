/*
 * Builds once, at class load, an uppercase hex format that separates bytes with a space, and wraps
 * it in a handler.
 */
package unnamed;

import kotlin.text.HexFormat;

public abstract class HexFormats {
    public static final MultiRoleHandler hexFormat;

    static {
        HexFormat.Builder builder = new HexFormat.Builder();
        builder.setUpperCase(true);
        builder.getBytes().setByteSeparator(" ");
        hexFormat = new MultiRoleHandler(5, builder.build());
    }
}
