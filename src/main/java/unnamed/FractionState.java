/*
 * Turns a child's parent data into row or column layout data, writing fraction into the weight and
 * enabled into the fill flag.
 */
package unnamed;

public final class FractionState extends ModifierNode implements TypeConverter {
    public float fraction;
    public boolean enabled;

    @Override
    public final Object convert(DensityScope2 density, Object parentData) {
        RowColumnParentData rowColumnParentData;
        if (parentData instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) parentData;
        } else {
            rowColumnParentData = null;
        }
        // A null or unrelated parentData gets a new RowColumnParentData, but a matching one is
        // changed in place and returned, so earlier holders of it see the new weight.
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.fraction;
        rowColumnParentData.fill = this.enabled;
        return rowColumnParentData;
    }
}
