/*
 * Holds three shared objects created once at class load: a MultiCaseFunction1, a NoopHandler and
 * an AnimationDispatcher.
 */
package unnamed;

public abstract class Dispatchers {
    public static final MultiCaseFunction1 dispatchCase;
    public static final NoopHandler noopHandler;
    public static final AnimationDispatcher animationDispatcher;

    static {
        dispatchCase = new MultiCaseFunction1(1);
        noopHandler = new NoopHandler();
        animationDispatcher = new AnimationDispatcher(0);
    }
}
