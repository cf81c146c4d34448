/*
 * Applies a letter spacing given in pixels by dividing it by the effective text size, producing
 * the em-relative value TextPaint.setLetterSpacing expects. The same conversion runs for measuring
 * and drawing, so layout and rendering use the same spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// 字间距样式类
// 通过MetricAffectingSpan实现的自定义字间距处理
// 用于调整文本渲染时的字母间距，影响文本度量和绘制状态
public final class LetterSpacingSpan extends MetricAffectingSpan {
    // 字母间距值，按实际字体大小换算为TextPaint的字间距参数
    public final float spacing;

    public LetterSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    /**
     * 更新文本绘制状态，设置字母间距
     *
     * @param textPaint 目标TextPaint对象
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // 计算实际字体大小（字号 * 水平缩放）
        float drawStateTextSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero effective size is skipped to avoid dividing by zero, leaving the paint's spacing
        // as it was; for example, spacing 2 at size 20 and scale 1 gives 0.1.
        if (drawStateTextSize != 0.0f) {
            // 将间距转换为字母间距系数，应用到TextPaint
            textPaint.setLetterSpacing(this.spacing / drawStateTextSize);
        }
    }

    /**
     * 更新文本度量状态，设置字母间距
     *
     * @param textPaint 目标TextPaint对象
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        // 计算实际字体大小（字号 * 水平缩放）
        float measureStateTextSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        if (measureStateTextSize != 0.0f) {
            // 将间距转换为字母间距系数，应用到TextPaint
            textPaint.setLetterSpacing(this.spacing / measureStateTextSize);
        }
    }

}
