/*
 * Builds an "expected but got" error message only when invoked. Example: expected ':' and actual
 * 'x' give "Expected : but got x".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnexpectedCharMessage implements Function0 {
    public final CharExpectation expectation;
    public final char actual;

    public UnexpectedCharMessage(CharExpectation expectation, char actual) {
        this.expectation = expectation;
        this.actual = actual;
    }

    @Override
    public final Object invoke() {
        // The expectation's expected value is inserted through string concatenation.
        return "Expected " + this.expectation.expected + " but got " + this.actual;
    }
}
