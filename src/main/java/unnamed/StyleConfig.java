/*
 * Holds an immutable style made of three palette specs and seven font specs. Accent, shape and
 * motion are optional, and the rest default from PaletteDefaults and FontDefaults. The mask
 * constructor fills each field whose bit is clear with its default, and the no-argument
 * constructor gives the all-default style. deepCopy rebuilds the style from copies of each spec.
 */
package unnamed;

@SerializedWith
public final class StyleConfig extends StyleSpec {
    public final PaletteSpec primary;
    public final FontSpec headline;
    public final PaletteSpec secondary;
    public final FontSpec typography;
    public final FontSpec accent;
    public final FontSpec shape;
    public final PaletteSpec tertiary;
    public final FontSpec motion;
    public final FontSpec label;
    public final FontSpec caption;

    public static final StyleConfigCompanion Companion = new StyleConfigCompanion();

    /**
     * Each mask bit follows parameter order: 1 primary, 2 secondary, 4 tertiary, 8 typography, 16
     * accent, 32 shape, 64 motion, 128 headline, 256 label, 512 caption. The argument for a clear
     * bit is ignored. For example, mask 513 takes only primary and caption from the arguments. The
     * other required fields then come from defaults, and accent, shape and motion stay null.
     */
    public StyleConfig(int i, PaletteSpec primary, PaletteSpec secondary, PaletteSpec tertiary, FontSpec typography, FontSpec accent, FontSpec shape, FontSpec motion, FontSpec headline, FontSpec label, FontSpec caption) {
        if ((i & 1) == 0) {
            this.primary = PaletteDefaults.primary(PaletteSpec.Companion);
        } else {
            this.primary = primary;
        }
        if ((i & 2) == 0) {
            this.secondary = PaletteDefaults.secondary(PaletteSpec.Companion);
        } else {
            this.secondary = secondary;
        }
        if ((i & 4) == 0) {
            this.tertiary = PaletteDefaults.tertiary(PaletteSpec.Companion);
        } else {
            this.tertiary = tertiary;
        }
        if ((i & 8) == 0) {
            this.typography = FontDefaults.typography(FontSpec.Companion);
        } else {
            this.typography = typography;
        }
        if ((i & 16) == 0) {
            // Unlike the other fields, the three optional font specs become null when their bit is
            // clear, so all three are null under mask 0.
            this.accent = null;
        } else {
            this.accent = accent;
        }
        if ((i & 32) == 0) {
            this.shape = null;
        } else {
            this.shape = shape;
        }
        if ((i & 64) == 0) {
            this.motion = null;
        } else {
            this.motion = motion;
        }
        if ((i & 128) == 0) {
            this.headline = FontDefaults.headline(FontSpec.Companion);
        } else {
            this.headline = headline;
        }
        if ((i & 256) == 0) {
            this.label = FontDefaults.label(FontSpec.Companion);
        } else {
            this.label = label;
        }
        if ((i & 512) == 0) {
            this.caption = FontDefaults.caption(FontSpec.Companion);
        } else {
            this.caption = caption;
        }
    }

    /**
     * Gives the same values as the mask constructor with mask 0, without going through the mask
     * checks.
     */
    public StyleConfig() {
        this(PaletteDefaults.primary(PaletteSpec.Companion), PaletteDefaults.secondary(PaletteSpec.Companion), PaletteDefaults.tertiary(PaletteSpec.Companion), FontDefaults.typography(FontSpec.Companion), null, null, null, FontDefaults.headline(FontSpec.Companion), FontDefaults.label(FontSpec.Companion), FontDefaults.caption(FontSpec.Companion));
    }

    /**
     * The getters return the stored spec objects themselves, so callers share them; deepCopy
     * builds new ones through each spec's copy().
     */
    @Override
    public final PaletteSpec getPrimary() {
        return this.primary;
    }

    @Override
    public final FontSpec getHeadline() {
        return this.headline;
    }

    @Override
    public final PaletteSpec getSecondary() {
        return this.secondary;
    }

    @Override
    public final FontSpec getTypography() {
        return this.typography;
    }

    @Override
    public final FontSpec getAccent() {
        return this.accent;
    }

    @Override
    public final FontSpec getShape() {
        return this.shape;
    }

    @Override
    public final FontSpec getMotion() {
        return this.motion;
    }

    @Override
    public final PaletteSpec getTertiary() {
        return this.tertiary;
    }

    @Override
    public final FontSpec getLabel() {
        return this.label;
    }

    @Override
    public final FontSpec getCaption() {
        return this.caption;
    }

    /**
     * Stores every argument as given, including any null; no defaults are applied here.
     */
    public StyleConfig(PaletteSpec primary, PaletteSpec secondary, PaletteSpec tertiary, FontSpec typography, FontSpec accent, FontSpec shape, FontSpec motion, FontSpec headline, FontSpec label, FontSpec caption) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.typography = typography;
        this.accent = accent;
        this.shape = shape;
        this.motion = motion;
        this.headline = headline;
        this.label = label;
        this.caption = caption;
    }

    public final StyleConfig deepCopy() {
        // The seven required specs are copied without a null check, so a null passed for one of
        // them through the plain constructor throws NullPointerException here. Only accent, shape
        // and motion are checked for null.
        PaletteSpec primaryCopy = this.primary.copy();
        PaletteSpec secondaryCopy = this.secondary.copy();
        PaletteSpec tertiaryCopy = this.tertiary.copy();
        FontSpec typographyCopy = this.typography.copy();
        FontSpec accentSpec = this.accent;
        FontSpec accentCopy = accentSpec != null ? accentSpec.copy() : null;
        FontSpec shapeSpec = this.shape;
        FontSpec shapeCopy = shapeSpec != null ? shapeSpec.copy() : null;
        FontSpec motionSpec = this.motion;
        FontSpec motionCopy = motionSpec != null ? motionSpec.copy() : null;
        FontSpec headlineCopy = this.headline.copy();
        FontSpec labelCopy = this.label.copy();
        FontSpec captionCopy = this.caption.copy();
        return new StyleConfig(primaryCopy, secondaryCopy, tertiaryCopy, typographyCopy, accentCopy, shapeCopy, motionCopy, headlineCopy, labelCopy, captionCopy);
    }
}
