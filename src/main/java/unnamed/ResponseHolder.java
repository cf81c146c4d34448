/*
 * Wraps a Ktor HttpResponse as a ResponseResult, keeping the given response unchanged in a final
 * field.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class ResponseHolder implements ResponseResult {
    public final HttpResponse response;

    public ResponseHolder(HttpResponse httpResponse) {
        super();
        response = httpResponse;
    }
}
