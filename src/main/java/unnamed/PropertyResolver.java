/*
 * Resolves one dynamic color property for a scheme input, with kind choosing the property. Kind 0
 * is palette, 1 tone, 2 multiplier, 3 background, 4 secondBackground, 5 contrast, 6 tonePair, and
 * any other kind opacity. For each property, what happens when the chosen function is missing
 * depends on the property.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PropertyResolver implements Function1 {

    public final int kind;
    public final PropertyKey key;
    public final ColorDefinition definition;
    public final DynamicColorDefaults defaults;

    public PropertyResolver(PropertyKey propertyKey, ColorDefinition colorDefinition, DynamicColorDefaults dynamicColorDefaults, int kind) {
        this.kind = kind;
        this.key = propertyKey;
        this.definition = colorDefinition;
        this.defaults = dynamicColorDefaults;
    }

    // Schemes whose key matches read the definition's own function, all others the defaults' one.
    @Override
    public final Object invoke(Object obj) {

        SchemeInput dynamicSchemeBuilder = (SchemeInput) obj;

        switch (kind) {
            case 0: {
                // key is compared with ==, so a distinct object that equals key still selects the
                // defaults.
                Function1 palette = dynamicSchemeBuilder.variantKey == key ? definition.palette : defaults.palette;
                // Palette falls back to definition.palette when the chosen function is absent or
                // returns null. If the chosen function was already definition's, it is called a
                // second time.
                if (palette != null) {
                    ColorPalette colorPalette = (ColorPalette) palette.invoke(dynamicSchemeBuilder);
                    if (colorPalette != null) return colorPalette;
                }
                return (ColorPalette) definition.palette.invoke(dynamicSchemeBuilder);
            }
            case 1: {
                Function1 tone = dynamicSchemeBuilder.variantKey == key ? definition.tone : defaults.tone;
                // Tone never yields null here: a missing chosen function falls back to
                // definition.tone, and the number is converted to a double.
                return ((Number) (tone != null ? tone.invoke(dynamicSchemeBuilder) : definition.tone.invoke(dynamicSchemeBuilder))).doubleValue();
            }
            case 2: {
                Function1 multiplier = dynamicSchemeBuilder.variantKey == key ? definition.multiplier : defaults.multiplier;
                // A missing multiplier function gives 1.0, so callers can multiply without a null
                // check.
                return multiplier != null ? (Double) multiplier.invoke(dynamicSchemeBuilder) : Double.valueOf(1.0);
            }
            case 3: {
                Function1 background = dynamicSchemeBuilder.variantKey == key ? definition.background : defaults.background;
                // Cases 3 to 6 and the default return null when no function is found, with no
                // fallback to the definition.
                return background != null ? (ColorDefinition) background.invoke(dynamicSchemeBuilder) : null;
            }
            case 4: {
                Function1 secondBackground = dynamicSchemeBuilder.variantKey == key ? definition.secondBackground : defaults.secondBackground;
                return secondBackground != null ? (ColorDefinition) secondBackground.invoke(dynamicSchemeBuilder) : null;
            }
            case 5: {
                Function1 contrast = dynamicSchemeBuilder.variantKey == key ? definition.contrast : defaults.contrast;
                return contrast != null ? (ContrastSpec) contrast.invoke(dynamicSchemeBuilder) : null;
            }
            case 6: {
                Function1 tonePair = dynamicSchemeBuilder.variantKey == key ? definition.tonePair : defaults.tonePair;
                return tonePair != null ? (TonePair) tonePair.invoke(dynamicSchemeBuilder) : null;
            }
            default: {
                Function1 opacity = dynamicSchemeBuilder.variantKey == key ? definition.opacity : defaults.opacity;
                return opacity != null ? (Double) opacity.invoke(dynamicSchemeBuilder) : null;
            }
        }
    }
}
