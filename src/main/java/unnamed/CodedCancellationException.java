/*
 * Signals a cancellation tagged with an int code, while the inherited message stays null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CodedCancellationException extends CancellationException {

    public final int code;

    public CodedCancellationException(int code) {
        this.code = code;
    }
}
