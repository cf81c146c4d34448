/*
 * Exposes one shared, fixed list of two suffix strings used with class names.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ClassNameSuffixes {
    public static final List suffixes = CollectionsKt.listOf(new String[]{"Kt$", "$"});
}
