/*
 * Field-less value type whose equals depends only on the type and on Dimens.approxEquals over
 * fixed constant pairs, and whose hashCode mixes the same constants, so every instance hashes
 * alike.
 */
package unnamed;

public final class IdentityMatrixValue {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof IdentityMatrixValue) && Dimens.approxEquals(0.0f, 0.0f) && Dimens.approxEquals(0.0f, 0.0f) && Dimens.approxEquals(0.0f, 0.0f) && Dimens.approxEquals(1.0f, 1.0f) && Dimens.approxEquals(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31), 1.0f, 31);
    }
}
