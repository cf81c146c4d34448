/*
 * Mutable holder of a char, its MarkdownText style and a visibility flag.
 */
package unnamed;

public final class StateHolder3 {
    public char symbol;
    public MarkdownText style;
    public boolean visible;
}
