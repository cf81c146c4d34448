/*
 * Stateless factory that produces OverlayChildElement modifiers with or without an alignment and
 * target.
 */
package unnamed;

public final class ModifierFactory2 implements ModifierFactory {
    public static final ModifierFactory2 INSTANCE = new ModifierFactory2();

    @Override // unnamed.ModifierFactory
    public final ModifierChain modify(ModifierChain modifierChain, LongCombiner longCombiner) {
        // Casts the combiner to Alignment4, so passing any other LongCombiner implementation
        // throws ClassCastException.
        return modifierChain.then(new OverlayChildElement(null, (Alignment4) longCombiner, 13));
    }

    @Override // unnamed.ModifierFactory
    public final ModifierChain createEmpty() {
        return new OverlayChildElement(null, null, 7);
    }

    /**
     * Pins the element to the target with bottom-center alignment, and there is no way for the
     * caller to choose another alignment.
     */
    public final ModifierChain createSized(LatLngTarget latLngTarget) {
        Alignment4 alignment = ComposeUiHelper.BOTTOM_CENTER;
        return new OverlayChildElement(latLngTarget, alignment, 12);
    }
}
