/*
 * Resolves a systemfont: URI to a platform Font. The URI's authority is used as a family name, the
 * family is created at normal style, and its first font is returned, with the request's variation
 * settings applied when there are any. Every other outcome returns null: another scheme, a family
 * equal to the default typeface, no first font, or a failed rebuild.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public final class SystemFontCompatApi31 extends TypefaceCompatBase {
    @Override
    public final Font loadFont(FontInfo fontInfo) {
        String authority = "systemfont".equals(fontInfo.uri.getScheme()) ? fontInfo.uri.getAuthority() : null;
        if (authority != null) {
            Typeface typefaceCreate = Typeface.create(authority, 0);
            Typeface typefaceCreate2 = Typeface.create(Typeface.DEFAULT, 0);
            // Typeface.create returns the default typeface for a family it cannot find, so a match
            // with the default counts as not found.
            if (typefaceCreate == null || typefaceCreate.equals(typefaceCreate2)) {
                typefaceCreate = null;
            }
            if (typefaceCreate != null) {
                Font fontD = TypefaceCompat.firstFont(typefaceCreate);
                if (fontD == null) {
                    return null;
                }
                // With no variation settings, the found font is returned as is, without a rebuild.
                if (TextUtils.isEmpty(fontInfo.variationSettings)) {
                    return fontD;
                }
                try {
                    // Builds a new Font from the found one with the requested settings; build can
                    // throw IOException, which is logged and turned into null.
                    return new Font.Builder(fontD).setFontVariationSettings(fontInfo.variationSettings).build();
                } catch (IOException unused) {
                    Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                    return null;
                }
            }
        }
        return null;
    }

    public SystemFontCompatApi31() {
    }
}
