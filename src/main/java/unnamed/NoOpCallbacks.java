/*
 * Implements Callbacks without overriding anything, so every call uses the interface's default
 * behavior.
 */
package unnamed;

public final class NoOpCallbacks implements Callbacks {
}
