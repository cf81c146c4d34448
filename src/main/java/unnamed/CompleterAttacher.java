package unnamed;

/**
 * One-method contract that receives a FutureCompleter and returns an arbitrary result object.
 */
public interface CompleterAttacher {
    Object attachCompleter(FutureCompleter completer);
}
