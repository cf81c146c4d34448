/*
 * Abstract base that joins SignInCallbackStub with Sized and adds a NONE constant of 0.
 */
package unnamed;

public abstract class SizedBase extends SignInCallbackStub implements Sized {

    public static final int NONE = 0;
}
