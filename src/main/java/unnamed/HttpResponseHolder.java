/*
 * Exposes a Ktor HttpResponse through the ResponseWrapper type by holding it in a final field.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpResponseHolder implements ResponseWrapper {
    public final HttpResponse response;

    public HttpResponseHolder(HttpResponse httpResponse) {
        this.response = httpResponse;
    }
}
