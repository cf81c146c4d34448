/*
 * Holds a token's text and the Defaults it came from.
 */
package unnamed;

import kotlin.text.Regex;

public final class ParsedToken {
    /**
     * Matches text that starts or ends with a dot, or decimal or hex digits after an optional
     * prefix ending in a dot.
     */
    public static final Regex tokenPattern = new Regex("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");
    public final String text;
    public final Defaults source;

    public ParsedToken(Defaults source, String text) {
        this.text = text;
        this.source = source;
    }
}
