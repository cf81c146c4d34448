/*
 * Turns a cache request and the image request's state into a cache decorator result; NO_OP is a
 * shared DefaultResolver.
 */
package unnamed;

public interface Resolver {
    public static final DefaultResolver NO_OP = new DefaultResolver();

    CacheDecoratorResult resolve(CacheRequest cacheRequest, ImageRequestState imageRequestState);
}
