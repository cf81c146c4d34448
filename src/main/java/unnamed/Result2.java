/*
 * Abstract result shape exposing a success flag, the data and an exception.
 */
package unnamed;

public abstract class Result2 {
    public abstract Exception getException();

    public abstract Object getData();

    public abstract boolean isSuccess();
}
