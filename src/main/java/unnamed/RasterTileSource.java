/*
 * Builds the descriptor map for a raster tile source, either assembled from URLs and tile options
 * or taken as given, and getDescriptor returns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RasterTileSource extends MapError {
   public final Map2 source;

   public RasterTileSource(String id, List urls, int tileSize, TileSetOptions options) {
      super(id);
      // Defaults from SourceLambda 23 are merged with the caller's options into resolved, which
      // supplies the zoom range, scheme and attribution.
      SourceLambda defaults = new SourceLambda(23);
      SourceJsonBuilder m = new SourceJsonBuilder();
      m.putEntry(JsonValues.ofString("raster"), "type");
      List tiles = new ArrayList();

      String url;
      // Each URL becomes a JSON string in list order; an empty list yields an empty tiles array.
      for(Iterator iterator = urls.iterator(); iterator.hasNext(); tiles.add(JsonValues.ofString(url))) {
         url = (String)iterator.next();
      }

      m.putEntry(new JsonArrayValue(tiles), "tiles");
      m.putEntry(JsonValues.ofInt(tileSize), "tileSize");
      TileSetOptions resolved = new TileSetOptions(options, defaults);
      m.putEntry(JsonValues.ofInt(resolved.minZoom), "minzoom");
      m.putEntry(JsonValues.ofInt(resolved.maxZoom), "maxzoom");
      m.putEntry(JsonValues.ofString(resolved.scheme), "scheme");
      String attribution = resolved.attributionHtml;
      // No attribution means no attribution key, rather than a null entry.
      if (attribution != null) {
         m.putEntry(JsonValues.ofString(attribution), "attribution");
      }

      this.source = m.build();
   }

   public RasterTileSource(String id, Map2 source) {
      super(id);
      this.source = source;
   }

   @Override
   public Map2 getDescriptor() {
      return this.source;
   }
}
