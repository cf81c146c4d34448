/*
 * A Step whose execute never returns normally. It throws one of two message exceptions chosen by
 * kind, and the catch block rethrows that same throwable through a generic cast, so it escapes
 * without a throws clause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ErrorThrower extends Step {

    public final String message;
    public final int kind;

    public ErrorThrower(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final Object execute(Scope2 executionScope, Continuation continuation
    ) {
        try {
            // kind 0 gives PrimaryMessageException; any other value, negatives included, gives
            // MessageException2.
            switch (kind) {
                case 0:
                    throw new PrimaryMessageException(this.message);

                default:
                    throw new MessageException2(this.message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
