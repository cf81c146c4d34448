/*
 * A ValueSource that only keeps one WrappedValue in a final field.
 */
package unnamed;

public final class ValueWrapper2 implements ValueSource {

    public final WrappedValue value;


    public ValueWrapper2(WrappedValue value) {
        super();
        this.value = value;
    }
}
