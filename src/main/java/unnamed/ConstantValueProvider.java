/*
 * compute returns the same fixed value on every call; the constructor rejects null and passes code
 * to the parent.
 */
package unnamed;

import java.util.Objects;

public final class ConstantValueProvider extends ValueProvider3 {
    public final Object value;

    public ConstantValueProvider(int code, Object value) {
        super(code);
        Objects.requireNonNull(value);
        this.value = value;
    }

    @Override
    public final Object compute() {
        return this.value;
    }
}
