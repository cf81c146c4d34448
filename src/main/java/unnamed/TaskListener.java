/*
 * Base for handlers of a TaskHandler; by default onDispatch does nothing except throw on a null
 * args.
 */
package unnamed;

public abstract class TaskListener {
    public static final RefusedStreamErrorHandler EMPTY_LISTENER = new RefusedStreamErrorHandler();

    public abstract void handle(TaskHandler handler);

    public void onDispatch(PlayerState playerState, FlaggedIntArray args) {
        args.getClass();
    }
}
