/*
 * An abstract action that subclasses implement, taking a float, a long and a callback.
 */
package unnamed;

public abstract class FloatLongAction {
    public abstract void apply(float f, long j, Callback callback);
}
