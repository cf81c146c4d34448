/*
 * Resolves a font from a "systemfont" URI, using its authority as the family name, and applies the
 * spec's variation settings when there are any. It returns null for any other scheme, a missing
 * family or a failed clone.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontCompatImpl extends FontCompatBase {
    @Override
    public final Font resolveFont(FontSpec fontSpec) {
        Font font;
        Uri uri = fontSpec.uri;
        String familyName = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (familyName != null) {
            Typeface typeface = Typeface.create(familyName, 0);
            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // A typeface equal to the default one is treated as no match, so an unknown family is
            // never silently replaced by the default font.
            if (typeface != null && typeface.equals(defaultTypeface)) {
                typeface = null;
            }
            if (typeface != null && (font = TypefaceFontHelper.firstFontOf(typeface)) != null) {
                String variationSettings = fontSpec.variationSettings;
                if (TextUtils.isEmpty(variationSettings)) {
                    return font;
                }
                try {
                    return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
                } catch (IOException e) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                }
            }
        }
        return null;
    }
}
