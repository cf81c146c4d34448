/*
 * Deferred factory that builds a MapController from the map state's surface and current content,
 * plus the provider, logger, handler, scale and callback captured at construction. The content is
 * read when invoke runs, not when the factory is made.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentFactory implements Function0 {
    public final MapState source;
    public final MapProvider provider;
    public final SafeLogger factory;
    public final MapHandler handler;
    public final double scale;
    public final x04 callback;

    public ContentFactory(MapState mapState, MapProvider mapProvider, SafeLogger safeLogger, MapHandler mapHandler, double d, x04 callback) {
        this.source = mapState;
        this.provider = mapProvider;
        this.factory = safeLogger;
        this.handler = mapHandler;
        this.scale = d;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MapState mapState = this.source;
        MapSurface surface = mapState.surface;
        ValueHolder holder = mapState.contentHolder;
        // The getClass calls act as null checks, so a missing holder or a null value throws
        // NullPointerException before the cast.
        holder.getClass();
        Object value = holder.value;
        value.getClass();
        MapContent content = (MapContent) value;
        return new MapController(surface, this.provider, this.factory, this.handler, this.scale, this.callback, content);
    }
}
