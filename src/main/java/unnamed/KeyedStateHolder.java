/*
 * Marker interface that extends ComposeSuper without declaring any members of its own.
 */
package unnamed;

public interface KeyedStateHolder extends ComposeSuper {
}
