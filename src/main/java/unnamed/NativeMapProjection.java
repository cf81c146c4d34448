/*
 * Owns a native map projection handle and guards each native use with a use counter kept in
 * LocationSource2. The constructor registers this object with NativeRegistry together with the
 * lock's cleaner. close hands release a close action bound to this object. Projections and camera
 * updates go through accessHandle, which raises the counter, checks that the handle is still open,
 * passes the raw handle to a block that does the native work, and then lowers the counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;

public final class NativeMapProjection implements AutoCloseable {
    public final long nativeHandle;
    public final LocationSource2 lock;

    public NativeMapProjection(long nativeHandle) {
        super();
        this.nativeHandle = nativeHandle;
        // The lock is labelled MapProjectionHandle and carries the same handle. It must exist
        // before registration, because its cleaner is what gets registered.
        this.lock = new LocationSource2("MapProjectionHandle", nativeHandle);
        NativeRegistry.register(this, (NativeCleaner)this.lock.cleaner);
    }

    @Override
    public final void close() {
        IndexedAction closeAction = new IndexedAction(20, this);
        DeferredLookup lookup = new DeferredLookup(24);
        this.lock.release(closeAction, lookup);
    }

    public final LatLng toScreenPoint(GeoPoint2 coordinate) {
        // NetworkStatusGuard.verify runs before native access in each projection and camera entry
        // point.
        NetworkStatusGuard.verify();
        // PointProjection fills this two-element array, in mode 0 here and mode 1 in toGeoPoint.
        // Index 0 and index 1 then become the two LatLng arguments.
        double[] coordinates = new double[2];
        this.accessHandle(new PointProjection(coordinate, coordinates, 0));
        return new LatLng(coordinates[0], coordinates[1]);
    }

    public final LatLng toGeoPoint(GeoPoint2 point) {
        // getClass fails fast with a NullPointerException on a null point before any native call.
        point.getClass();
        NetworkStatusGuard.verify();
        double[] coordinates = new double[2];
        this.accessHandle(new PointProjection(point, coordinates, 1));
        return new LatLng(coordinates[0], coordinates[1]);
    }

    public final void runWithHandle(CameraOptionsResult cameraOptions) {
        NetworkStatusGuard.verify();
        // The native camera options are AutoCloseable and are closed whether the block succeeds or
        // throws.
        NativeCameraOptions cameraOpts = new NativeCameraOptions(cameraOptions);
        try {
            this.accessHandle(new ClosePendingHandler(21, cameraOpts));
            Unit unit = Unit.INSTANCE;
        }
        catch(Throwable error) {
            try {
                throw error;
            }
            finally {
                // closeFinally closes the options. If closing also fails, that failure is attached
                // as suppressed to the original error, which still propagates.
                AutoCloseableKt.closeFinally(cameraOpts, error);
            }
        }
        AutoCloseableKt.closeFinally(cameraOpts, null);
    }

    // Keeps the native handle in use while the block runs.
    public final Object accessHandle(Function1 block) {
        LocationSource2 handle = this.lock;
        AtomicInteger useCount = (AtomicInteger) handle.useCount;
        int count;
        do {
            // Lock-free increment: compareAndSet is retried until no other thread changed the
            // count in between. For example, a count of 0 becomes 1 while the block runs.
            count = useCount.get();
        }
        while(!useCount.compareAndSet(count, count + 1));
        Object result;
        try {
            // checkOpen runs inside the try, so if it throws, the catch still brings the count
            // back down.
            handle.checkOpen();
            result = block.invoke(this.nativeHandle);
        }
        catch(Throwable error) {
            // The error path decrements once, like the normal path, so a lone caller's count
            // returns from 1 to 0 before the error is rethrown.
            int current;
            do {
                current = useCount.get();
            }
            while(!useCount.compareAndSet(current, current - 1));
            throw error;
        }
        int current;
        do {
            current = useCount.get();
        }
        while(!useCount.compareAndSet(current, current - 1));
        return result;
    }
}
