/*
 * Value type pairing a text with an inline flag. toString prefixes the text with "Markdown:", and
 * the one-argument constructor sets the flag to false.
 */
package unnamed;

public class MarkdownText {
    public final boolean isInline;
    public final String text;

    @Override
    public String toString() {
        return "Markdown:" + this.text;
    }

    public MarkdownText(String text, boolean isInline) {
        this.text = text;
        this.isInline = isInline;
    }

    public MarkdownText(String text) {
        this(text, false);
    }
}
