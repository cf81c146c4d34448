/*
 * Builds an error message on demand from a stored Throwable: kind picks the prefix, and the
 * throwable's message is joined to it through concatMessage.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageProvider2 implements Function0 {
    public final int kind;
    public final Throwable error;

    public ErrorMessageProvider2(Throwable error, int kind) {
        // The argument order here is the reverse of the constructor's parameter list.
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Throwable error = this.error;
        String message;
        String prefix;
        switch (kind) {
            case 0:
                message = error.getMessage();
                prefix = "ingest failed: ";
                break;
            case 1:
                message = error.getMessage();
                prefix = "transport feed failed: ";
                break;
            // Any kind other than 0 or 1, including negative values, gets the cleanup prefix.
            default:
                message = error.getMessage();
                prefix = "Platform cleanup() failed: ";
                break;
        }
        return LabelledTextFormatter.concatMessage(prefix, message);
    }
}
