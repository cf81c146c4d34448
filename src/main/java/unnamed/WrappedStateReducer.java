/*
 * Modifier node that supplies parent data by reusing an incoming v17 or creating a new one when
 * the incoming value is absent or of another type. It then stores an AlignmentWrapper around the
 * current source in that object's c field.
 */
package unnamed;

public final class WrappedStateReducer extends ModifierNode implements ParentDataSupplier {
    public Alignment3 source;

    @Override
    public final Object supplyParentData(DensityScope2 density, Object parentData) {
        v17 rowColumnParentData;
        if (parentData instanceof v17) {
            rowColumnParentData = (v17) parentData;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new v17();
        }
        rowColumnParentData.c = new AlignmentWrapper(this.source);
        return rowColumnParentData;
    }
}
