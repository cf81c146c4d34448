/*
 * Text span that sets the paint's alpha and a gradient shader each time the text's draw state is
 * updated; the shader comes from a derived state built over this span and is read through getValue
 * on each update.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final GradientBrush brush;
    /**
     * Observable holder for the gradient's size; this class creates it but nothing here writes it.
     */
    public final MutableState2 gradientSize;
    public final ComputedState shader;

    public GradientTextStyle(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Both dimensions start as NaN, i.e. no size known yet.
        this.gradientSize = androidx.compose.runtime.c.i(new PackedSize(9205357640488583168L));
        this.shader = DerivedStates.derive(new DispatchFunction0(27, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        AnimatableFactory.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
