/*
 * Owns native MapLibre style-image options and two optional stretch objects, all released together
 * when closed. The constructor starts from the library's default options and calls fields(0) on
 * them. close releases each stretch object only if it is present, and always releases the options
 * last.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class StyleImageHolder implements AutoCloseable {
    public final MaplibreNativeC.mln_style_image_options options;
    public final MaplibreNativeC.mln_image_stretch stretchX;
    public final MaplibreNativeC.mln_image_stretch stretchY;

    public StyleImageHolder(MLNStyleImage input) {
        MaplibreNativeC.mln_style_image_options defaults = MaplibreNativeC.mln_style_image_options_default();
        // getClass() throws if the native call returned null, so options is never null after
        // construction.
        defaults.getClass();
        this.options = defaults;
        stretchX = null;
        stretchY = null;
        this.options.fields(0);
    }

    @Override
    public final void close() {
        MaplibreNativeC.mln_image_stretch stretchX = this.stretchX;
        if (stretchX != null) {
            stretchX.close();
        }
        MaplibreNativeC.mln_image_stretch stretchY = this.stretchY;
        if (stretchY != null) {
            stretchY.close();
        }
        options.close();
    }
}
