/*
 * Holds a serializable list of FontAsset entries and builds a lookup map from each font's family
 * and from its name to the same loaded value. Both constructors store the list and then fill
 * fontsByName. The one that takes a presence mask is the deserialization path and requires bit 0
 * to be set.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.FontList$$serializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

@SerializableClass
public final class FontList {
    public static final FontListSerializerProvider Companion = new FontListSerializerProvider();
    /**
     * One child serializer is created lazily; in PUBLICATION mode concurrent first reads may
     * compute it more than once, but only one value is kept.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(23))};

    public final Map fontsByName;

    public final List fonts;

    public FontList(ArrayList fonts) {
        this.fonts = fonts;

        ArrayList pairs = new ArrayList();

        for (Object item : fonts) {
            FontAsset font = (FontAsset) item;
            // Reading lazyFont forces each font to load during construction. Every font adds two
            // pairs, and when keys repeat, toMap keeps the last pair.
            List entries = CollectionsKt.listOf(
                    TuplesKt.to(font.family, (ColorStop) font.lazyFont.getValue()),
                    TuplesKt.to(font.name, (ColorStop) font.lazyFont.getValue())
            );
            CollectionsKt.addAll(pairs, entries);
        }

        this.fontsByName = MapsKt.toMap(pairs);
    }

    public FontList(int seen0, List fonts) {
        // seen0 = 1 passes; seen0 = 0 goes to the invalid-mask error.
        if (1 != (seen0 & 1)) {
            ComposeSupport.throwInvalidMaskIndices(FontList$$serializer.INSTANCE.getDescriptor(), seen0, 1);
            // Ensures the constructor never continues past a bad mask, raising
            // NullPointerException if the helper returns.
            throw null;
        }
        this.fonts = fonts;

        ArrayList pairs = new ArrayList();

        for (Object item : fonts) {
            FontAsset font = (FontAsset) item;
            List entries = CollectionsKt.listOf(
                    TuplesKt.to(font.family, (ColorStop) font.lazyFont.getValue()),
                    TuplesKt.to(font.name, (ColorStop) font.lazyFont.getValue())
            );
            CollectionsKt.addAll(pairs, entries);
        }

        this.fontsByName = MapsKt.toMap(pairs);
    }
}
