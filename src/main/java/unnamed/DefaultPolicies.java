/*
 * Holds a fixed list of four shared default instances, in the order declared.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DefaultPolicies {

    public static final List ALL = CollectionsKt.listOf(new dx3[]{cx3.a, ax3.a, zw3.a, bx3.a});
}
