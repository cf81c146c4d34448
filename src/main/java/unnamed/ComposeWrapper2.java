/*
 * Runs a composable content lambda inside composer groups when Y allows it, then stores a restart
 * object in the scope returned by w(); class initialization also builds a CompositionLocal2 from a
 * jq4 factory.
 */
package unnamed;

public abstract class ComposeWrapper2 {
    static {
        jq4 factory = new jq4(22);
        new CompositionLocal2(1, factory);
    }

    public static final void Content(ComposableContent2 TabWrapper4, d91 composer, int $changed) {
        int $dirty = $changed;
        ow2 $composer = (ow2) composer;
        $composer.i0(442516910);
        if ($composer.Y($dirty & 1, ($dirty & 3) != 2)) {
            $composer.h0(1766838549);
            $composer.s(false);
            $composer.h0(1767392772);
            TabWrapper4.invoke($composer, Integer.valueOf(6));
            $composer.s(false);
        } else {
            $composer.b0();
        }
        cq6 scopeUpdateScope = $composer.w();
        if (scopeUpdateScope != null) {
            // The bf0 keeps the content and the caller's original $changed, not $dirty, so it
            // holds the same flags the caller passed in.
            scopeUpdateScope.d = new bf0(TabWrapper4, $changed, 9);
        }
    }
}
