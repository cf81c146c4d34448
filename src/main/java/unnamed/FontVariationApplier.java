/*
 * Applies a font-variation-settings string to a TextView's typeface, folding in the system font
 * weight adjustment available from API 31. Each call keys a shared cache by base typeface,
 * settings and adjustment. It reuses a cached typeface when one is present, and otherwise derives
 * one through a shared Paint and caches it. A result goes to the consumer and is kept in
 * lastTypeface and lastSettings. The next call compares lastTypeface with the paint's current
 * typeface to notice changes made elsewhere.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import java.util.Objects;

public final class FontVariationApplier {
    public final TextView textView;
    public final Consumer typefaceConsumer;
    public Typeface typeface;
    public Typeface lastTypeface;
    public String lastSettings;

    public FontVariationApplier(TextView textView, Consumer consumer) {
        this.textView = textView;
        this.typefaceConsumer = consumer;
    }

    public final boolean applyVariationSettings(String fontVariationSettings) {
        Typeface typeface = this.typeface;
        Paint paint = textView.getPaint();
        // If the paint no longer holds the typeface last handed to the consumer, the paint's
        // current typeface becomes the base instead. On the first call lastTypeface is null, so a
        // non-null paint typeface takes this path.
        if (lastTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            typeface = paint.getTypeface();
        }

        int fontWeightAdjustment;
        // Integer.MAX_VALUE is the undefined adjustment and counts as none, as do API levels below
        // 31.
        if (Build.VERSION.SDK_INT >= 31) {
            fontWeightAdjustment = textView.getContext().getResources().getConfiguration().fontWeightAdjustment;
            if (fontWeightAdjustment == Integer.MAX_VALUE) {
                fontWeightAdjustment = 0;
            }
        } else {
            fontWeightAdjustment = 0;
        }

        if (fontWeightAdjustment == Integer.MAX_VALUE) {
            fontWeightAdjustment = 0;
        }

        // The adjustment is part of the key, so a change in the system weight setting misses the
        // cache instead of reusing an older typeface.
        TypefaceKey cacheKey = new TypefaceKey(typeface, fontVariationSettings, fontWeightAdjustment);
        LruCache2 cache = TypefaceCacheInstance.cache;
        Typeface resultTypeface = (Typeface) cache.get(cacheKey);

        String settingsToUse = fontVariationSettings;
        if (resultTypeface == null) {
            Paint paint2 = TypefaceCacheInstance.paint;
            if (paint2 == null) {
                paint2 = new Paint();
                TypefaceCacheInstance.paint = paint2;
            }

            // Unparsable settings are applied unchanged.
            adjust:
            if (fontWeightAdjustment != 0) {
                FontVariationAxis[] axes;
                // Empty or null settings give no axes, so only the wght axis added below ends up
                // applied.
                if (TextUtils.isEmpty(fontVariationSettings)) {
                    axes = new FontVariationAxis[0];
                } else {
                    axes = FontVariationAxis.fromFontVariationSettings(fontVariationSettings);
                    if (axes == null) {
                        break adjust;
                    }
                }

                int axesToUse = 0;
                boolean wghtModified = false;

                while (axesToUse < axes.length) {
                    FontVariationAxis axis = axes[axesToUse];
                    // Each wght axis is shifted by the adjustment and clamped to 1..1000; for
                    // example, 800 with an adjustment of 300 gives 1100, which is cut to 1000.
                    if ("wght".equals(axis.getTag())) {
                        wghtModified = true;
                        float adjustedWeight = axis.getStyleValue() + (float) fontWeightAdjustment;
                        if (adjustedWeight < 1.0F) {
                            adjustedWeight = 1.0F;
                        } else if (adjustedWeight > 1000.0F) {
                            adjustedWeight = 1000.0F;
                        }
                        axes[axesToUse] = new FontVariationAxis("wght", adjustedWeight);
                    }
                    ++axesToUse;
                }

                // Without a wght axis, one is appended at the normal weight 400 plus the
                // adjustment, giving 700 for an adjustment of 300.
                if (!wghtModified) {
                    FontVariationAxis[] newAxes = new FontVariationAxis[axes.length + 1];
                    System.arraycopy(axes, 0, newAxes, 0, axes.length);
                    float defaultWeight = (float) (fontWeightAdjustment + 400);
                    if (defaultWeight < 1.0F) {
                        defaultWeight = 1.0F;
                    } else if (defaultWeight > 1000.0F) {
                        defaultWeight = 1000.0F;
                    }
                    newAxes[axes.length] = new FontVariationAxis("wght", defaultWeight);
                    axes = newAxes;
                }

                settingsToUse = FontVariationAxis.toFontVariationSettings(axes);
            }

            // Clearing identical settings first keeps the next set call from returning early, so a
            // new typeface is derived from the base set below.
            if (Objects.equals(paint2.getFontVariationSettings(), settingsToUse)) {
                paint2.setFontVariationSettings(null);
            }

            paint2.setTypeface(typeface);
            // A false return means the settings could not be applied; nothing is cached and the
            // method reports false.
            if (paint2.setFontVariationSettings(settingsToUse)) {
                resultTypeface = paint2.getTypeface();
                cache.put(cacheKey, resultTypeface);
            } else {
                resultTypeface = null;
            }
        }

        if (resultTypeface != null) {
            lastTypeface = resultTypeface;
            typefaceConsumer.accept(resultTypeface);
            lastSettings = fontVariationSettings;
            return true;
        }

        return false;
    }
}
