/*
 * Lists four FormatWriter singletons in a fixed order, built once when the class loads.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ItemRegistry {
    public static final List entries = CollectionsKt.listOf(new FormatWriter[]{PrimaryFormatWriter.INSTANCE, SecondaryFormatWriter.INSTANCE, TertiaryFormatWriter.INSTANCE, UnsupportedMp3Encoder.INSTANCE});
}
