/*
 * Gathers the four singleton default sources into one static list, built once at class load, in
 * the fixed order first through fourth.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultSources {
    public static final List all =
            CollectionsKt.listOf(
                    new DefaultSources[]{
                        FirstDefaultSource.instance,
                        SecondDefaultSource.instance,
                        ThirdDefaultSource.instance,
                        FourthDefaultSource.instance
                    });
}
