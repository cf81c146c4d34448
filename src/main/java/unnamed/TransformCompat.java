/*
 * Value holding a packed scale, a packed offset, a rotation and two packed origins. The
 * constructor rejects an unspecified scale or offset through ThrowUtils, so every instance,
 * IDENTITY included, has both set; copy builds a modified instance, and equals, hashCode and
 * toString compare, hash and describe all five fields.
 */
package unnamed;

public final class TransformCompat {
    public static final TransformCompat IDENTITY;
    public final long scale;
    public final long offset;
    public final float rotation;
    public final long scaleOrigin;
    public final long rotationOrigin;

    static {
        // IDENTITY uses scale 1 on both axes, the default offset, no rotation and unspecified
        // origins.
        long scale = ScaleFactory.create(1.0f, 1.0f);
        long offset = FocusInfo.ORIGIN_DEFAULT;
        int originStable = OriginCompat.stable;
        IDENTITY = new TransformCompat(scale, offset, 0.0f, OriginUtils.unspecified(), OriginUtils.unspecified());
    }

    /**
     * Bit 1 of mask keeps the transform's own scale, otherwise the scale argument is used; the
     * offset argument is always taken, and rotation and both origins are carried over. With mask 1
     * and a new offset, only the offset changes.
     */
    public static TransformCompat copy(TransformCompat transform, long scale, long offset, int mask) {
        long newScale = (mask & 1) != 0 ? transform.scale : scale;
        float rotation = transform.rotation;
        long scaleOrigin = transform.scaleOrigin;
        long rotationOrigin = transform.rotationOrigin;
        transform.getClass();
        return new TransformCompat(newScale, offset, rotation, scaleOrigin, rotationOrigin);
    }

    public TransformCompat(long scale, long offset, float rotation, long scaleOrigin, long rotationOrigin) {
        this.scale= scale;
        this.offset= offset;
        this.rotation= rotation;
        this.scaleOrigin= scaleOrigin;
        this.rotationOrigin= rotationOrigin;
        // Scale is checked before offset, so when both are unspecified the scale message is the
        // one reported; a failed check throws, so the constructor returns no instance.
        if (scale == ScaleUtils.UNSPECIFIED) {
            ThrowUtils.throwIllegalArgumentForMessage("scale must be specified");
            throw null;
        } else if (offset == FocusInfo.UNSPECIFIED) {
            ThrowUtils.throwIllegalArgumentForMessage("offset must be specified");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformCompat)) {
            return false;
        }
        TransformCompat transform = (TransformCompat) other;
        // Scale and origins compare through their helpers, offset by raw long equality, and
        // rotation with Float.compare, so NaN rotations count as equal and 0.0 differs from -0.0.
        return ScaleUtils.areEqual(this.scale, transform.scale) && this.offset == transform.offset && Float.compare(this.rotation, transform.rotation) == 0 && OriginCompat.areEqual(this.scaleOrigin, transform.scaleOrigin) && OriginCompat.areEqual(this.rotationOrigin, transform.rotationOrigin);
    }

    @Override
    public final int hashCode() {
        int scaleStable = ScaleUtils.stable;
        // The hash mixes scale, offset, rotation and scale origin with factor 31, then adds the
        // rotation origin's hash without a final multiply.
        int scaleHash = Long.hashCode(this.scale) * 31;
        int offsetStable = FocusInfo.stable;
        int hashLong = AppHelpers.hashMixFloat(MessageFormatter.hashMixLong(scaleHash, 31, this.offset), this.rotation, 31);
        int originStable = OriginCompat.stable;
        int originHash = MessageFormatter.hashMixLong(hashLong, 31, this.scaleOrigin);
        return Long.hashCode(this.rotationOrigin) + originHash;
    }

    @Override
    public final String toString() {
        String scaleStr = ScaleFactory.describe(this.scale);
        String offsetStr = ViewModelEffects.formatOffset(this.offset);
        String scaleOriginUiStr = OriginUtils.describe(this.scaleOrigin);
        String rotationOriginStr = OriginUtils.describe(this.rotationOrigin);
        return KythingBaseObserver.join(KythingBaseObserver.builderOf("TransformCompat(scale=", scaleStr, ", offset=", offsetStr, ", rotation=").append(this.rotation).append(", scaleOrigin=").append(scaleOriginUiStr).append(", rotationOrigin="), rotationOriginStr, ")");
    }
}
