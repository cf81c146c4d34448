/*
 * Turns a wrapped HTTP result into a body value inside a coroutine. A failure yields null when the
 * target type is nullable and otherwise rethrows the stored error as it is. A success hands off to
 * the call's body decoding, using the configured type info and the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallResponseConverter implements SuspendConverter {

    public final TypeData requestConfig;

    public CallResponseConverter(TypeData requestConfig) {
        this.requestConfig = requestConfig;
    }

    @Override
    public Object convert(ResponseWrapper response, Continuation $completion) {
        if (response instanceof ResponseFailure) {
            TypeData requestConfig = this.requestConfig;
            if (requestConfig.nullable) {
                return null;
            }
            // sneakyThrow throws on its own, so the outer throw never runs and is only there for
            // the compiler.
            throw sneakyThrow(((ResponseFailure) response).error);
        } else if (!(response instanceof HttpResponseHolder)) {
            WhenBranches.noneMatched();
            return null;
        } else {
            TypeData requestConfig = this.requestConfig;
            // Returns whatever body returns, which under Kotlin's suspend convention may be the
            // suspension marker rather than the decoded value.
            return ((HttpResponseHolder) response).response.getCall().body(requestConfig.typeInfo, $completion);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
