/*
 * ReplacementSpan that draws one emoji glyph from a GlyphInfo in place of the spanned text. Text
 * layout measures through getSize before drawing. getSize scales the glyph's stored metrics to the
 * paint's font height and saves mScale and mWidth. draw then uses mWidth for any background fill
 * and draws two chars of the metadata's emojiChars in the metadata's typeface. When other
 * character styles cover the same range, draw reuses one cached TextPaint. It restores the colour,
 * style and typeface it changes on the paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class FontRasterSpan extends ReplacementSpan {
    /**
     * Reused across draw calls: it is created on first need and overwritten from the incoming
     * paint each time.
     */
    public TextPaint mCachedPaint;
    public final GlyphInfo mRasterizer;
    /**
     * Font height divided by the glyph's stored height entry, as set by getSize.
     */
    public float mScale = 1.0f;
    public final Paint.FontMetricsInt mTmpFontMetrics = new Paint.FontMetricsInt();
    /**
     * Scaled glyph width from the last getSize call; it is -1 until then.
     */
    public short mWidth = -1;

    public FontRasterSpan(GlyphInfo glyphInfo) {
        Preconditions.checkNotNull(glyphInfo, "rasterizer cannot be null");
        this.mRasterizer = glyphInfo;
    }

    /**
     * f is the x position, i3 the top, i4 the baseline and i5 the bottom; the glyph is drawn at
     * (f, i4).
     */
    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaintPaint = null;
        styled: {
            if (charSequence instanceof Spanned) {
                CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
                // Apply the other character styles to a copy of the paint, unless this span is the only one.
                if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                    textPaintPaint = this.mCachedPaint;
                    if (textPaintPaint == null) {
                        textPaintPaint = new TextPaint();
                        this.mCachedPaint = textPaintPaint;
                    }
                    textPaintPaint.set(paint);
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        // MetricAffectingSpan styles are skipped, so only draw-state changes are
                        // applied to the copy.
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            characterStyle.updateDrawState(textPaintPaint);
                        }
                    }
                    break styled;
                }
            }
            // Without other styles, the caller's paint is used directly if it is a TextPaint. A
            // plain Paint leaves textPaintPaint null, so no background is drawn.
            if (paint instanceof TextPaint) {
                textPaintPaint = (TextPaint) paint;
            }
        }
        Paint drawPaint = textPaintPaint;
        if (drawPaint != null && textPaintPaint.bgColor != 0) {
            // The background runs from f to f + mWidth and from top i3 to bottom i5. Colour and
            // style are put back afterwards so the paint is unchanged for later text.
            float f2 = f + this.mWidth;
            int color = drawPaint.getColor();
            Paint.Style style2 = drawPaint.getStyle();
            drawPaint.setColor(textPaintPaint.bgColor);
            drawPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, i3, f2, i5, drawPaint);
            drawPaint.setStyle(style2);
            drawPaint.setColor(color);
        }
        EmojiCompat.get();
        float y = i4;
        if (drawPaint == null) {
            drawPaint = paint;
        }
        GlyphInfo glyphInfo = this.mRasterizer;
        EmojiMetadataRepo important_properties = glyphInfo.important_properties;
        Typeface typeface = important_properties.typeface;
        // The current typeface is saved so it can be restored after the glyph is drawn.
        Typeface typeface2 = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Draws two chars starting at index * 2; for example, index 3 draws emojiChars[6] and
        // emojiChars[7].
        canvas.drawText(important_properties.emojiChars, glyphInfo.index * 2, 2, f, y, drawPaint);
        drawPaint.setTypeface(typeface2);
    }

    /**
     * Example: ascent -30 and descent 10 give a height of 40. A stored height entry of 20 gives
     * mScale 2.0, and a width entry of 18 then gives mWidth 36, which is returned.
     */
    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.mTmpFontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        float fAbs = Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent) * 1.0f;
        GlyphInfo glyphInfo = this.mRasterizer;
        TaggedViewDelegate table = glyphInfo.metadata();
        int iA = table.offset(14);
        // A zero offset means the short is taken as 0. Otherwise the short is read from the
        // backing ByteBuffer at the offset plus tagKey.
        short s = iA != 0 ? ((ByteBuffer) table.tagClass).getShort(iA + table.tagKey) : (short) 0;
        this.mScale = fAbs / s;
        TaggedViewDelegate table2 = glyphInfo.metadata();
        int iA2 = table2.offset(14);
        if (iA2 != 0) {
            ((ByteBuffer) table2.tagClass).getShort(iA2 + table2.tagKey);
        }
        TaggedViewDelegate table3 = glyphInfo.metadata();
        int iA3 = table3.offset(12);
        short s2 = iA3 != 0 ? ((ByteBuffer) table3.tagClass).getShort(iA3 + table3.tagKey) : (short) 0;
        // The scaled width is truncated toward zero (for example, 35.9 becomes 35) and then
        // narrowed to short.
        short s3 = (short) (int) (s2 * this.mScale);
        this.mWidth = s3;
        // The paint's own ascent, descent, top and bottom are copied out; the caller may pass null
        // when it only wants the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return s3;
    }
}
