/*
 * Looks up a BoxAlignmentSpec for a numeric style in a pk7 shape set. Some numbers return a field
 * directly; others derive a SpacingSpec from a field through SpacingSpec.create$default, with
 * ThemeTokens.defaultSize in chosen slots. selectFromState reads the shape set from the composer
 * and delegates to select.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LayoutSpecs {
    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SwitchSupplier(17));
    }

    // 按编号从形状集合中选出对应的形状规格，未知编号返回默认值。
    public static final BoxAlignmentSpec select(pk7 shapes, int i) {
        // For example, 3 returns shapes.e passed through withDefaultSpacing, while 1 returns
        // shapes.e unchanged. 13 is tested explicitly but still ends at
        // ComposeUtils2.defaultStrategy.
        if (i == 1) {
            return shapes.e;
        }
        if (i == 2) {
            return shapes.g;
        }
        if (i == 0) {
            return shapes.h;
        }
        if (i == 3) {
            return withDefaultSpacing(shapes.e);
        }
        if (i == 4) {
            return shapes.a;
        }
        if (i == 5) {
            return withDefaultSpacing(shapes.a);
        }
        if (i == 6) {
            return CornerSize2.defaultSpec;
        }
        if (i == 7) {
            return shapes.d;
        }
        if (i == 9) {
            return shapes.f;
        }
        if (i == 8) {
            return SpacingSpec.create$default(shapes.d, ThemeTokens.defaultSize, null, null, ThemeTokens.defaultSize, 6);
        }
        if (i == 11) {
            return withDefaultSpacing(shapes.d);
        }
        if (i == 12) {
            return shapes.c;
        }
        if (i != 13) {
            if (i == 14) {
                return shapes.b;
            }
            if (i == 10) {
                return SpacingSpec.create$default(shapes.d, null, ThemeTokens.defaultSize, ThemeTokens.defaultSize, null, 9);
            }
        }
        return ComposeUtils2.defaultStrategy;
    }

    public static final BoxAlignmentSpec selectFromState(d91 composer, int i) {
        return select(((SectionHolder) ((ow2) composer).l(ComposeSectionHelpers.sectionLocal)).shapes, i);
    }

    public static SpacingSpec withDefaultSpacing(SpacingSpec spacingSpec) {
        // Leaves the first two slots null and puts ThemeTokens.defaultSize in the third and
        // fourth, with 3 as the last argument.
        return SpacingSpec.create$default(spacingSpec, null, null, ThemeTokens.defaultSize, ThemeTokens.defaultSize, 3);
    }
}
