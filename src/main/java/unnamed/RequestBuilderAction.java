/*
 * Function1 that dispatches on kind to a builder helper, passing the stored url and block with the
 * argument cast to HttpRequestBuilder. Kinds 0, 1, 3 and 4 call helpers from Ktor's SSE plugin
 * builders, and kinds 2, 5 and 6 call helpers from its WebSocket plugin builders. Any other kind
 * casts the argument to Float and hands block, url and that value to MarkerKt.onMarkerValue. The
 * two-argument constructor fixes kind 7, which always takes that last branch.
 */
package unnamed;

import com.sollavik.ancode.screen.healthreport.component.MarkerKt;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class RequestBuilderAction implements Function1 {
   public final int kind;
   public final String url;
   public final Function1 block;

   public RequestBuilderAction(String url, Function1 block) {
      this.kind = 7;
      this.block = block;
      this.url = url;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (this.kind) {
         case 0: {
            Function1 block = this.block;
            // Each builder case casts p1, so any argument that is not an HttpRequestBuilder fails
            // with ClassCastException.
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return BuildersKt.m(this.url, block, builder);
         }
         case 1: {
            Function1 block = this.block;
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return BuildersKt.k(this.url, block, builder);
         }
         case 2: {
            Function1 block = this.block;
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return io.ktor.client.plugins.websocket.BuildersKt.k(this.url, block, builder);
         }
         case 3: {
            Function1 block = this.block;
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return BuildersKt.a(this.url, block, builder);
         }
         case 4: {
            Function1 block = this.block;
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return BuildersKt.t(this.url, block, builder);
         }
         case 5: {
            Function1 block = this.block;
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return io.ktor.client.plugins.websocket.BuildersKt.n(this.url, block, builder);
         }
         case 6: {
            Function1 block = this.block;
            HttpRequestBuilder builder = (HttpRequestBuilder)p1;
            return io.ktor.client.plugins.websocket.BuildersKt.d(this.url, block, builder);
         }
         default: {
            // The cast unboxes, so a null or non-Float argument throws here.
            float value = (Float)p1;
            return MarkerKt.onMarkerValue(this.block, this.url, value);
         }
      }
   }

   /**
    * Any kind outside 0 to 6 behaves like kind 7.
    */
   public RequestBuilderAction(String url, int kind, Function1 block) {
      this.kind = kind;
      this.url = url;
      this.block = block;
   }
}
