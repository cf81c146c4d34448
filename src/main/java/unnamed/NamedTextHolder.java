package unnamed;

/**
 * Adds no fields or behaviour; the text goes straight to TextHolder.
 */
public final class NamedTextHolder extends TextHolder {
    public NamedTextHolder(String text) {
        super(text);
    }
}
