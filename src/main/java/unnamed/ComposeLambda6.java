/*
 * Restart lambda that holds every argument of one SlotLayouts.render call and, when the composer
 * runs it, repeats that call with the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda6 implements Function2 {
    public final Function2 content;
    public final ModifierChain modifier;
    public final ComposableContent2 innerContent;
    public final Function3 slotContent;
    public final float spacing;
    public final SizeHolder sizeHolder;
    public final StyleSpec style;
    public final ScaleProvider scaleProvider;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeLambda6(Function2 function2, ModifierChain modifierChain, ComposableContent2 composableContent2, Function3 function3, float f, SizeHolder sizeHolder, StyleSpec styleSpec, ScaleProvider scaleProvider, int i, int i2) {
        this.content = function2;
        this.modifier = modifierChain;
        this.innerContent = composableContent2;
        this.slotContent = function3;
        this.spacing = f;
        this.sizeHolder = sizeHolder;
        this.style = styleSpec;
        this.scaleProvider = scaleProvider;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int interleaveBits = ComposeSupport.interleaveBits(this.changedFlags | 1);
        SlotLayouts.render(this.content, this.modifier, this.innerContent, this.slotContent, this.spacing, this.sizeHolder, this.style, this.scaleProvider, composer, interleaveBits, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
