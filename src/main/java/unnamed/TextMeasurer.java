/*
 * Measures the single-line width of text drawn with a given paint, computing each part lazily and
 * caching it on the instance. Width comes from boring-layout metrics when the text qualifies;
 * otherwise Layout.getDesiredWidth runs on a copy stripped of non-metric spans. A half-pixel is
 * added when letter spacing is present. None of the caches are invalidated, so text, paint and
 * direction must not change after measuring.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {

   public final CharSequence text;
   public final TextPaint paint;
   public final int textDirection;
   public BoringLayout.Metrics boringMetrics;
   public CharSequence strippedText;
   public float cachedWidth;
   public boolean metricsComputed;
   public float lastWidth;

   /**
    * NaN in cachedWidth marks a width that has not been computed yet, since 0 is a valid measured
    * width.
    */
   public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
      this.text = text;
      this.paint = paint;
      this.textDirection = textDirection;
      this.cachedWidth = Float.NaN;
      this.lastWidth = Float.NaN;
   }

   public final BoringLayout.Metrics getBoringMetrics() {
      // metricsComputed is separate from the metrics field because null is a valid cached result
      // meaning "not boring"; without the flag, null text would be re-measured on every call.
      if (!metricsComputed) {
         TextDirectionHeuristic heuristic = TextDirectionUtils.toHeuristic(textDirection);
         CharSequence text = this.text;

         BoringLayout.Metrics boringMetrics;
         if (Build.VERSION.SDK_INT >= 33) {
            boringMetrics = BoringLayoutCompat.createMetrics(text, paint, heuristic);
         } else {
            // Below API 33, the isBoring overload used here takes no direction, so right-to-left
            // text is treated as not boring and gets null metrics.
            if (!heuristic.isRtl(text, 0, text.length())) {
               boringMetrics = BoringLayout.isBoring(text, this.paint, null);
            } else {
               boringMetrics = null;
            }
         }

         this.metricsComputed = true;
         this.boringMetrics = boringMetrics;
      }

      return this.boringMetrics;
   }

   // Text with every span removed that does not affect metrics
   public final CharSequence getPlainText() {
      CharSequence strippedText = this.strippedText;
      if (strippedText == null) {
         CharSequence text = this.text;
         CharSequence result = text;
         // Non-Spanned text, or Spanned text without any CharacterStyle, is cached and returned as
         // the same object.
         if (result instanceof Spanned) {
            CharacterStyle[] spans;
            SpannableString spanned;
            if (!BindingsFactory.hasSpanOfType((Spanned) result, CharacterStyle.class)) {
               spanned = null;
            } else {
               spans = ((Spanned) result).getSpans(0, text.length(), CharacterStyle.class);
               if (spans != null) {
                  if (spans.length == 0) {
                     spanned = null;
                  } else {
                     CharacterStyle[] allSpans = spans;
                     int count = spans.length;
                     spanned = null;

                     for (int index = 0; index < count; ++index) {
                        CharacterStyle span = allSpans[index];
                        if (!(span instanceof MetricAffectingSpan)) {
                           if (spanned == null) {
                              // The copy is made only on the first span that needs removing, so
                              // text whose spans all affect metrics is never copied.
                              spanned = new SpannableString(text);
                           }

                           spanned.removeSpan(span);
                        }
                     }
                  }
               } else {
                  spanned = null;
               }
            }

            if (spanned != null) {
               result = spanned;
            }
         }

         // Caching the result means the span scan runs at most once per instance.
         this.strippedText = result;
         strippedText = result;
      }

      return strippedText;
   }

   public final float getWidth() {
      float cachedWidth;
      if (!Float.isNaN(this.cachedWidth)) {
         cachedWidth = this.cachedWidth;
      } else {
         float width;
         BoringLayout.Metrics bm = this.getBoringMetrics();
         float width2;
         if (bm != null) {
            // BoringLayout.Metrics.width is an int, so a boring width is already whole pixels; -1
            // marks "no metrics" for the check below.
            width2 = bm.width;
         } else {
            width2 = -1;
         }

         TextPaint paint = this.paint;
         width = width2;
         // A boring width of 0 is kept as is, because only a negative value triggers the fallback
         // measurement.
         if (width2 < 0.0F) {
            int end = this.getPlainText().length();
            // The desired width is rounded up, e.g. 12.3 becomes 13.
            width = (float) Math.ceil(Layout.getDesiredWidth(this.getPlainText(), 0, end, paint));
         }

         float extra = width;
         // Zero width stays 0; nonzero widths with letter spacing, from a LetterSpacingSpan, a
         // TrackingSpan or the paint itself, gain 0.5, e.g. 13 becomes 13.5.
         if (width != 0.0F) {
            CharSequence text = this.text;
            if (text instanceof Spanned
               && (BindingsFactory.hasSpanOfType((Spanned) text, LetterSpacingSpan.class)
                  || BindingsFactory.hasSpanOfType((Spanned) text, TrackingSpan.class))) {
               extra = width + 0.5F;
            } else if (paint.getLetterSpacing() != 0.0F) {
               extra = width + 0.5F;
            }
         }

         this.cachedWidth = extra;
         cachedWidth = extra;
      }

      return cachedWidth;
   }
}
