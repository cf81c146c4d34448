/*
 * Result state that returns the value given at construction; the int argument goes to the
 * superclass.
 */
package unnamed;

public final class SuccessResult extends ResultState {
    public final Object value;

    public SuccessResult(int i, Object obj) {
        super(i);
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
