/*
 * Abstract subclass of ConnectionState that adds no members of its own.
 */
package unnamed;

public abstract class ResetParamsDiffBase extends ConnectionState {
}
