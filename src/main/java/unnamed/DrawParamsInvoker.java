/*
 * Captures the arguments of a surface-style composable and replays them when the Compose runtime
 * invokes it as a two-argument lambda with a composer and a boxed changed value. invoke discards
 * the incoming changed value and computes its own mask from ComposeSupport.interleaveBits(7). It
 * then forwards every captured value and the composer to
 * ComposableWrappersKt.ProvideSurfaceContent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// 绘制参数调用器
public final class DrawParamsInvoker implements Function2 {
    public final Modifier2 modifier;
    public final ComposableContent2 stateHolder;
    public final BoxAlignmentSpec shape;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    public final long backgroundColor;
    public final long color;
    public final float borderWidth;
    public final long borderColor;
    public final long contentColor;
    public final long disabledColor;

    /**
     * The last int parameter is not stored, and the parameter order differs from the field order,
     * so match arguments by name when constructing.
     */
    public DrawParamsInvoker(
            ComposableContent2 stateHolder, Modifier2 modifier,
            Function2 leadingContent, Function2 trailingContent,
            BoxAlignmentSpec shape, long color, float borderWidth, long borderColor,
            long backgroundColor, long contentColor, long disabledColor, int unused) {
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.color = color;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The mask comes from a constant rather than the caller's flags, so every invocation
        // passes ProvideSurfaceContent the same mask.
        int $changed = ComposeSupport.interleaveBits(7);
        ComposableContent2 holder = this.stateHolder;
        Modifier2 modifierValue = this.modifier;
        BoxAlignmentSpec shapeValue = this.shape;
        long colorValue = this.color;
        float borderWidthValue = this.borderWidth;
        long borderColorValue = this.borderColor;
        long backgroundValue = this.backgroundColor;
        long contentValue = this.contentColor;
        long disabledValue = this.disabledColor;
        ComposableWrappersKt.ProvideSurfaceContent(holder, modifierValue,
                this.leadingContent, this.trailingContent,
                shapeValue, colorValue, borderWidthValue, borderColorValue,
                backgroundValue, contentValue, disabledValue,
                composer, $changed);
        return Unit.INSTANCE;
    }
}
