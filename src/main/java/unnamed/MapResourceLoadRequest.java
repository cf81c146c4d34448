/*
 * Request for a map resource that keeps a url, a kind and a cacheKey.
 */
package unnamed;

public final class MapResourceLoadRequest {
    public final String cacheKey;
    public final String kind;
    public final String url;

    public MapResourceLoadRequest(String url, String kind, String cacheKey, String extra1, String extra2, String extra3, String extra4) {
        super();
        this.url = url;
        this.kind = kind;
        this.cacheKey = cacheKey;
    }

    @Override
    public final String toString() {
        // Wraps kind and leaves out cacheKey. For example, url "a" and kind "tile" give
        // MapResourceLoadRequest(url=a, kind=MapResourceKind(value=tile)).
        String kindText = "MapResourceKind(value=" + this.kind + ")";
        return "MapResourceLoadRequest(url=" + this.url + ", kind=" + kindText + ")";
    }
}
