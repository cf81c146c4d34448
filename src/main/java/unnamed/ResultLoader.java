/*
 * Callable that runs ResultLoaders.load for a cache key, context and style over a list of
 * requests. Mode 0 treats requests as a single LoadRequest and wraps it in an unmodifiable
 * one-element list. Any other mode treats requests as an ArrayList and turns any Throwable into
 * LoadResult(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultLoader implements Callable {
   public final int mode;
   public final String cacheKey;
   public final Context context;
   public final Object requests;
   public final int style;

   public ResultLoader(String cacheKey, Context context, Object requests, int style, int mode) {
      this.mode = mode;
      this.cacheKey = cacheKey;
      this.context = context;
      this.requests = requests;
      this.style = style;
   }

   @Override
   public final Object call() {
      switch (this.mode) {
         // In this branch, exceptions from load or from the cast propagate to the caller.
         case 0: {
            Object[] single = {(LoadRequest)this.requests};
            ArrayList list = new ArrayList(1);
            Object request = single[0];
            // A null request fails here with NullPointerException and never reaches load.
            Objects.requireNonNull(request);
            list.add(request);
            return ResultLoaders.load(this.cacheKey, this.context, Collections.unmodifiableList(list), this.style);
         }
         default: {
            LoadResult result;
            try {
               result = ResultLoaders.load(this.cacheKey, this.context, (ArrayList)this.requests, this.style);
            } catch (Throwable error) {
               result = new LoadResult(-3);
            }

            return result;
         }
      }
   }
}
