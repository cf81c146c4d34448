/*
 * Declares the per-exchange operations of an HTTP codec: writing request headers and body,
 * flushing and finishing the request, reading response headers, body and trailers, and cancelling
 * or checking health.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface TransportCodec {
   bb2 connection();

   fo7 createRequestBody(qu6 request, long contentLength) throws ProtocolException;

   void cancel();

   void flushRequest();

   void finishRequest();

   boolean isHealthy();

   ax6 readResponseHeaders(boolean expectContinue) throws IOException;

   long reportedContentLength(hx6 response);

   wr7 trailers();

   ls7 openResponseBody(hx6 response);

   void writeRequestHeaders(qu6 request) throws IOException;
}
