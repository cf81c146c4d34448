/*
 * Forwards each update(index, value) to the static ValueOwner.applyValue with the stored owner,
 * which also goes to the base constructor.
 */
package unnamed;

public final class ValueUpdater extends ValueUpdaterBase {
    public final ValueOwner owner;

    public ValueUpdater(ValueOwner valueOwner) {
        this.owner = valueOwner;
        super(valueOwner);
    }

    @Override
    public final void update(int index, float f) {
        ValueOwner.applyValue(this.owner, index, f);
    }
}
