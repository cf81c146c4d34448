/*
 * Hover-icon node that applies a pointer icon through the service read from
 * CompositionLocalProviders.LocalSoftwareKeyboard. It substitutes CardHelper.defaultIcon when it
 * is given a null icon.
 */
package unnamed;

public final class PointerHoverIconNode extends HoverIconNode {
    public PointerHoverIconNode(IconSpec iconSpec, IconOptions iconOptions) {
        super(iconSpec, iconOptions);
    }

    @Override
    public final Object getTraverseKey() {
        // Fixed key shared by all nodes of this type, used to find them during traversal.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void applyIcon(PointerIcon2 pointerIcon2) {
        PointerIconService service = (PointerIconService) ModifierExtensions2.currentValueOf(this, CompositionLocalProviders.LocalSoftwareKeyboard);
        // If no service is present, the call does nothing.
        if (service != null) {
            PointerIconServiceImpl serviceImpl = (PointerIconServiceImpl) service;
            if (pointerIcon2 == null) {
                pointerIcon2 = CardHelper.defaultIcon;
            }
            PointerIcons.applyPointerIcon(serviceImpl.target, pointerIcon2);
        }
    }

    @Override
    public final boolean isRelevantPointerType(int i) {
        // Every pointer type except 3 and 4 is handled.
        return (i == 3 || i == 4) ? false : true;
    }
}
