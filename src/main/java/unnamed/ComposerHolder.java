/*
 * Holds a single composable content value in an immutable field.
 */
package unnamed;

public final class ComposerHolder {
    public final ComposableContent2 composer;

    public ComposerHolder(ComposableContent2 composableContent2) {
        this.composer = composableContent2;
    }
}
