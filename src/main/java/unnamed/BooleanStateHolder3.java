/*
 * Wraps one observable boolean state cell that starts false; getChecked reads it and setChecked
 * writes it through StateCell, unboxing and boxing the value.
 */
package unnamed;

public final class BooleanStateHolder3 {
    public final MutableState2 checkedState = androidx.compose.runtime.c.i(Boolean.FALSE);

    public final boolean getChecked() {
        boolean checked = ((Boolean) ((StateCell) checkedState).getValue());
        return checked;
    }

    public final void setChecked(boolean checked) {
        Boolean value = checked;
        ((StateCell) checkedState).setValue(value);
    }
}
