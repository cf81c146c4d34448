/*
 * Builds a log message lazily from a stored exception, putting text chosen by kind in front of the
 * exception's message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageProvider implements Function0 {
    public final Exception error;
    public final int kind;

    public ErrorMessageProvider(Exception exc, int i) {
        this.kind = i;
        this.error = exc;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 each have their own prefix. Any other kind, including negative ones, gives
        // the amplitude-collection message.
        switch (this.kind) {
            case 0:
                return Texts.concat("play() restart from retained buffer failed: ", this.error.getMessage());
            case 1:
                return Texts.concat("play() failed during preparation: ", this.error.getMessage());
            case 2:
                return Texts.concat("Error in start(): ", this.error.getMessage());
            case 3:
                return Texts.concat("Error starting recording: ", this.error.getMessage());
            case 4:
                return Texts.concat("Error processing recording: ", this.error.getMessage());
            default:
                return Texts.concat("Amplitude collection ended: ", this.error.getMessage());
        }
    }
}
