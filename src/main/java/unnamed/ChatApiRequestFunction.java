/*
 * Ktor request-configuration callback that fills in an HttpRequestBuilder for one of three chat
 * API calls, using the stored api and path.
 */
package unnamed;

import com.sollavik.ancode.api_contract._ChatApiImpl;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class ChatApiRequestFunction implements Function1 {
   public final int kind;
   public final _ChatApiImpl api;
   public final String path;

   public ChatApiRequestFunction(_ChatApiImpl api, String path, int kind) {
      super();
      this.kind = kind;
      this.api = api;
      this.path = path;
   }

   @Override
   public final Object invoke(Object p1) {
      String path = this.path;
      _ChatApiImpl api = this.api;
      HttpRequestBuilder $this$request = (HttpRequestBuilder)p1;
      // kind 0 selects the recommendations builder, 1 the history builder, and any other value the
      // delete-conversation builder; each builder's result is returned as is.
      switch (this.kind) {
         case 0:
            return _ChatApiImpl.buildRecommendationsRequest(api, path, $this$request);
         case 1:
            return _ChatApiImpl.buildHistoryRequest(api, path, $this$request);
         default:
            return _ChatApiImpl.buildDeleteConversationRequest(api, path, $this$request);
      }
   }
}
