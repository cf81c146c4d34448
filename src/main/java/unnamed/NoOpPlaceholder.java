/*
 * Declares no members of its own, so it provides only what Placeholder itself defines.
 */
package unnamed;

public final class NoOpPlaceholder implements Placeholder {
}
