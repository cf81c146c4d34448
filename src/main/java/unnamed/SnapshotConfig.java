/*
 * Copies loadColor, renderMode and a wrapper around bindings out of MapUiOptions; only the
 * listener can be replaced later.
 */
package unnamed;

public final class SnapshotConfig {
    public final long timeMillis;
    public RenderMode listener;
    public final EditCallback payload;

    public SnapshotConfig(MapUiOptions options) {
        this.timeMillis = options.loadColor;
        this.payload = new EditCallback(options.bindings);
        this.listener = options.renderMode;
    }
}
