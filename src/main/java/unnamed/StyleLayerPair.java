/*
 * Immutable pairing of a layer source with the builder of a style layer that uses it.
 */
package unnamed;

public final class StyleLayerPair {
    public final LayerSource source;
    public final StyleLayerBuilder layer;

    public StyleLayerPair(LayerSource source, StyleLayerBuilder layer) {
        this.source = source;
        this.layer = layer;
    }
}
