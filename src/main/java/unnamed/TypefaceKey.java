/*
 * A value key combining a Typeface, a family name and a weight, with equals and hashCode defined
 * over all three.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey {
    public final Typeface typeface;
    public final String familyName;
    public final int weight;

    public TypefaceKey(Typeface typeface, String familyName, int weight) {
        this.typeface = typeface;
        this.familyName = familyName;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns false for null and for any object that is not a TypefaceKey.
        if (!(obj instanceof TypefaceKey)) {
            return false;
        }
        TypefaceKey typefaceKey = (TypefaceKey) obj;
        // The int weight is compared first; both object fields are compared null-safely with
        // Objects.equals.
        return this.weight == typefaceKey.weight && Objects.equals(this.typeface, typefaceKey.typeface) && Objects.equals(this.familyName, typefaceKey.familyName);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys produce equal hash
        // codes.
        return Objects.hash(this.typeface, this.familyName, Integer.valueOf(this.weight));
    }
}
