/*
 * Fails the given sink with StreamErrorCode.REFUSED_STREAM and a null second argument.
 */
package unnamed;

public final class RefusedStreamErrorHandler extends TaskListener {
    // Rejects every incoming stream.
    @Override
    public final void handle(ErrorSink errorSink) {
        errorSink.fail(StreamErrorCode.REFUSED_STREAM, null);
    }
}
