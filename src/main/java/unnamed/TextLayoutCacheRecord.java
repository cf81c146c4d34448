/*
 * Record of text layout inputs (text, annotations, style, line flags, density, font scale,
 * direction, font resolver, constraints) along with the last layout result, built on
 * CacheRecordBase so it can be recreated with newInstance and filled with copyFrom. The
 * constructor passes the superclass the result of StoreHolder.shared().create(). copyFrom carries
 * over every field by reference, and toString prints all of them.
 */
package unnamed;

import java.util.List;

public final class TextLayoutCacheRecord extends CacheRecordBase {
    public List annotations;
    public long constraints;
    public TextStyleHolder composition;
    public CharSequence visualText;
    public GridInfo layoutResult;
    public LayoutDirection layoutDirection;
    public FontFamilyResolver fontFamilyResolver;
    public Density defaultLocaleList;
    public TextStyle textStyle;
    public boolean softWrap;
    public boolean singleLine;
    /**
     * NaN marks density and font scale as unset, and since NaN never equals itself, any == test
     * against these fields is false until they are set.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;

    public TextLayoutCacheRecord() {
        super(StoreHolder.shared().create());
        this.constraints = ConstraintsKt.createConstraints(0, 0, 0, 0, 15);
    }

    @Override
    public final void copyFrom(CacheRecordBase cacheRecordBase) {
        // Null throws first, and a record of any other CacheRecordBase subclass fails the cast
        // with ClassCastException.
        cacheRecordBase.getClass();
        TextLayoutCacheRecord other = (TextLayoutCacheRecord) cacheRecordBase;
        // Only references are copied, so both records then share the same list and style objects.
        this.visualText = other.visualText;
        this.annotations = other.annotations;
        this.composition = other.composition;
        this.textStyle = other.textStyle;
        this.singleLine = other.singleLine;
        this.softWrap = other.softWrap;
        this.densityValue = other.densityValue;
        this.fontScale = other.fontScale;
        this.layoutDirection = other.layoutDirection;
        this.fontFamilyResolver = other.fontFamilyResolver;
        this.defaultLocaleList = other.defaultLocaleList;
        this.constraints = other.constraints;
        this.layoutResult = other.layoutResult;
    }

    @Override
    public final CacheRecordBase newInstance() {
        // Returns a blank record with the constructor defaults, not a copy of this one.
        return new TextLayoutCacheRecord();
    }

    @Override
    public final String toString() {
        CharSequence charSequence = this.visualText;
        List list = this.annotations;
        TextStyleHolder textStyleHolder = this.composition;
        TextStyle textStyle = this.textStyle;
        boolean z = this.singleLine;
        boolean z2 = this.softWrap;
        float f = this.densityValue;
        float f2 = this.fontScale;
        LayoutDirection layoutDirection = this.layoutDirection;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        Density density = this.defaultLocaleList;
        // Constraints are stored as a long, so they are turned into readable text before printing.
        String debugString = ConstraintsFormatter.toDebugString(this.constraints);
        GridInfo gridInfo = this.layoutResult;
        // The output is labelled CacheRecord, and the fields appear in this order rather than in
        // the order they are declared.
        StringBuilder sb = new StringBuilder("CacheRecord(visualText=");
        sb.append((Object) charSequence);
        sb.append(", annotations=");
        sb.append(list);
        sb.append(", composition=");
        sb.append(textStyleHolder);
        sb.append(", textStyle=");
        sb.append(textStyle);
        sb.append(", singleLine=");
        MessageFormatter.append(sb, z, ", softWrap=", z2, ", densityValue=");
        JsonScope.appendFloatPair(sb, f, ", fontScale=", f2, ", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(fontFamilyResolver);
        sb.append(", defaultLocaleList=");
        sb.append(density);
        sb.append(", constraints=");
        sb.append(debugString);
        sb.append(", layoutResult=");
        sb.append(gridInfo);
        sb.append(")");
        return sb.toString();
    }
}
