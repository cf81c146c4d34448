/*
 * Bridges boxed getValue and setValue onto int accessors by casting this to MutableIntState, so
 * implementers must also be MutableIntState; setValue truncates any Number through intValue.
 */
package unnamed;

public interface ObservableIntValue extends MutableState2, AngleState {
    @Override
    default Object getValue() {
        return ((MutableIntState)this).getIntValue();
    }

    @Override
    default void setValue(final Object o) {
        final int n = ((Number)o).intValue();
        ((MutableIntState)this).setIntValue(n);
    }
}
