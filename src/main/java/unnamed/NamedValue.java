/*
 * Launcher subtype that carries only a single text value fixed at construction.
 */
package unnamed;

public final class NamedValue extends CoroutineLauncher {
    public final String text;

    public NamedValue(String text) {
        this.text = text;
    }
}
