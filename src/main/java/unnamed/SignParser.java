/*
 * Parses an optional leading sign. A '-' reports true to onSign and a '+' reports false, and each
 * advances the index by one. At end of input the index is returned unchanged. Any other character
 * yields a ParseResult at the same index carrying a SignAction for that character.
 */
package unnamed;

public final class SignParser implements Parser {
    public final MapEventDispatcher onSign;
    public final String label;

    public SignParser(MapEventDispatcher onSign, String label) {
        this.onSign = onSign;
        this.label = label;
    }

    @Override
    public Object parse(ParseContext context, CharSequence text, int startIndex) {
        text.getClass();
        if (startIndex >= text.length()) {
            return Integer.valueOf(startIndex);
        }
        char ch = text.charAt(startIndex);
        if (ch == '-') {
            this.onSign.invoke(context, Boolean.TRUE);
            return Integer.valueOf(startIndex + 1);
        }
        if (ch == '+') {
            this.onSign.invoke(context, Boolean.FALSE);
            return Integer.valueOf(startIndex + 1);
        }
        return new ParseResult(startIndex, new SignAction(this, ch));
    }

    @Override
    public String toString() {
        // The label serves as the parser's printed name.
        return this.label;
    }
}
