/*
 * Wraps a resource provider configuration in a MapLibre native resource-provider struct and
 * registers this object in a static map under a fresh numeric id. Every instance points its struct
 * at the one shared static callback object and stores its own id as user data, which is the key in
 * that map. toResourceRequest turns a native request struct into a ResourceRequestInfo, and close
 * shuts down the callback registry.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.bytedeco.javacpp.BytePointer;
import org.maplibre.nativeffi.internal.javacpp.JavaCppSupport;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class NativeResourceProvider implements AutoCloseable {

    /**
     * Ids start at 1 and grow by one per instance; getAndIncrement keeps them unique even when
     * providers are built on several threads.
     */
    public static final AtomicLong nextId = new AtomicLong(1L);

    // Live providers by id; the id is handed to native code as user data.
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();

    public static final ResourceCallback callback = new ResourceCallback();

    public final ResourceProviderConfig provider;
    public final long id;
    public final CallbackRegistry callbacks;
    public final MaplibreNativeC.mln_resource_provider nativeProvider;

    public NativeResourceProvider(ResourceProviderConfig provider) {
        // getClass() makes a null config throw NullPointerException before an id is taken.
        provider.getClass();
        this.provider = provider;

        this.id = nextId.getAndIncrement();

        this.callbacks = new CallbackRegistry("resource provider callbacks", new ActionInvoker(26, this));
        this.nativeProvider = new MaplibreNativeC.mln_resource_provider();

        // The struct's size field is filled with its own sizeof before the callback and user data
        // are set.
        this.nativeProvider.size(this.nativeProvider.sizeof());
        this.nativeProvider.callback(callback);
        // The user-data pointer holds the numeric id as its value, not the address of any Java
        // object.
        this.nativeProvider.user_data(JavaCppSupport.INSTANCE.addressPointer(this.id));

        // Registration in the map is the constructor's last step, after every field is assigned.
        instances.put(this.id, this);
    }

    /**
     * Each optional native field becomes null when its has_ flag is false; for example, a request
     * without a range gives a null ByteRange. The etag is null when its pointer is null or points
     * nowhere. Prior data is turned into a byte array of exactly prior_data_size bytes.
     */
    public static ResourceRequestInfo toResourceRequest(MaplibreNativeC.mln_resource_request mlnResourceRequest) {
        JavaCppSupport support;
        BytePointer etag;
        return new ResourceRequestInfo((support = JavaCppSupport.INSTANCE).cString(mlnResourceRequest.requested_url()),
                support.cString(mlnResourceRequest.resolved_url()), mlnResourceRequest.kind(),
                mlnResourceRequest.loading_method(), mlnResourceRequest.priority(), mlnResourceRequest.usage(),
                mlnResourceRequest.storage_policy(),
                mlnResourceRequest.has_range()
                ? new ByteRange(mlnResourceRequest.range_start(), mlnResourceRequest.range_end()) : null,
                mlnResourceRequest.has_prior_modified()
                ? Long.valueOf(mlnResourceRequest.prior_modified_unix_ms()) : null,
                mlnResourceRequest.has_prior_expires() ? Long.valueOf(mlnResourceRequest.prior_expires_unix_ms())
                : null,
                (etag = mlnResourceRequest.prior_etag()) != null && !etag.isNull() ? support.cString(etag)
                : null, support.byteArray(mlnResourceRequest.prior_data(), mlnResourceRequest.prior_data_size()));
    }

    @Override
    public final void close() {
        this.callbacks.close();
    }
}
