/*
 * Wraps a native handle number for a GeoJSON source. The constructor wraps the number in a
 * LocationSource2 labelled for this source and registers that wrapper's peer with NativeRegistry.
 * close releases the wrapper, passing a thunk bound to this instance and a Unit-returning
 * DeferredLookup.
 */
package unnamed;

public final class GeoJsonSourceHandle implements AutoCloseable {
    public final LocationSource2 dataHandle;
    public final long handle;

    public GeoJsonSourceHandle(long j) {
        this.handle = j;
        this.dataHandle = new LocationSource2("GeoJsonSourceDataHandle", j);
        ReferenceCleaner cleaner = NativeRegistry.cleaner;
        NativeRegistry.register(this, (NativePeer) this.dataHandle.peer);
    }

    @Override
    public final void close() {
        this.dataHandle.release(new DispatchingThunk(25, this), new DeferredLookup(24));
    }
}
