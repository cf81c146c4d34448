/*
 * Class that implements both StateMarker and ValueMarker and declares no members of its own.
 */
package unnamed;

public final class CompositeMarker implements StateMarker, ValueMarker {

    public CompositeMarker() {
    }
}
