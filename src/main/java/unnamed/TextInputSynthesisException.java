/*
 * Synthesis exception for text-input failures, built with a fixed default message or a caller's
 * message and cause.
 */
package unnamed;

public final class TextInputSynthesisException extends SynthesisException {
    public TextInputSynthesisException() {
        super("Error while trying to synthesise text input", null);
    }

    public TextInputSynthesisException(String message, Throwable cause) {
        super(message, cause);
    }
}
