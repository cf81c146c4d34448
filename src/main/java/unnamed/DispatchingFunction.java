/*
 * Two-argument function whose behavior is chosen by kind, with one shared instance per kind. keyOf
 * (0) turns a Color2 into its ARGB Integer, or Boolean.FALSE for the unspecified marker; mergeOf
 * (1) combines two accessibility actions field by field.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

/** @noinspection rawtypes*/

public final class DispatchingFunction implements Function2 {
    public static final DispatchingFunction keyOf = new DispatchingFunction(0);
    public static final DispatchingFunction mergeOf = new DispatchingFunction(1);

    public final int kind;

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        switch (this.kind) {
            case 0: {
                // The scope argument is cast but not otherwise used.
                SaverScope scope = (SaverScope) object1;
                long color1 = ((Color2) object2).value;
                // 16L marks an unspecified color
                if (color1 == 16L)
                    return Boolean.FALSE;
                else
                    return Integer.valueOf(ColorFactory.toArgb(color1));
            }
            default: {
                // Each field comes from first when first and that field are non-null, else from
                // second; for example first ("A", no action) and second ("B", f) merge to ("A",
                // f). When first is null, second must be non-null.
                AccessibilityAction first = (AccessibilityAction) object1;
                AccessibilityAction second = (AccessibilityAction) object2;
                String label;
                if (first == null || (label = first.label) == null)
                    label = second.label;
                Function function;
                if (first == null || (function = first.action) == null)
                    function = second.action;
                return new AccessibilityAction(label, function);
            }
        }

    }
}
