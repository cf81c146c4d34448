/*
 * Builds a centre-aligned horizontal modifier; the factory argument is only type-checked, and the
 * cast throws if it is another type.
 */
package unnamed;

public interface FlowFactory {
    static ModifierChain create(FlowFactory factory) {
        AlignmentValue alignment = ComposeUiHelper.HORIZONTAL_BIAS_CENTER;
        // The factory must be a FlowSource.
        ((FlowSource) factory).getClass();
        return new AlignedModifier(new HorizontalAlignment(alignment));
    }
}
