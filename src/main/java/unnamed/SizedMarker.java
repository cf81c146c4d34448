/*
 * MarkerType subtype that carries one integer size, fixed at construction.
 */
package unnamed;

public final class SizedMarker extends MarkerType {
    public final int size;

    public SizedMarker(int size) {
        this.size = size;
    }
}
