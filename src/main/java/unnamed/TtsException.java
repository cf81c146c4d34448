/*
 * Exception for text-to-speech failures, built either from a message and cause or from an engine
 * error code.
 */
package unnamed;

public final class TtsException extends BaseTtsException {
    public TtsException(String message, Throwable cause) {
        super(message, cause);
    }

    public TtsException(int errorCode) {
        // Code 4 selects the synthesis message, and any other code, for example 7, selects the
        // network message; no cause is set.
        super((errorCode == 4 ? "Error while trying to synthesise text input" : "The TTS engine requires network access, but this was not available"), null);
    }
}
