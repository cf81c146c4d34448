/*
 * Builds static defaults for a shimmering tile. These are a linear keyframe animation repeated
 * with restart, a three-stop gradient of one color at alpha 0.25, 1 and 0.25 placed at 0, 0.5 and
 * 1, and a composition local default.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TileAnimationDefaults {
    public static final DefaultHolder compositionLocal;
    public static final GradientAnimationSpec spec;

    static {
        RepeatedAnimation animation = LocalsUtil.repeated(UiHelpers.buildKeyframes(800, 1500, EasingCurves.LINEAR), RepeatKind.Restart, 4);
        Color2[] color = new Color2[]{
                new Color2(Color2.withAlpha(0.25f, ColorMath.fromArgb(4294967295L))),
                new Color2(Color2.withAlpha(1.0f, ColorMath.fromArgb(4294967295L))),
                new Color2(Color2.withAlpha(0.25f, ColorMath.fromArgb(4294967295L)))
        };
        List colors = CollectionsKt.listOf(color);
        List stops = CollectionsKt.listOf(0.0f, 0.5f, 1.0f);
        spec = new GradientAnimationSpec(animation, 6, colors, stops, 400.0f);
        compositionLocal = new DefaultHolder(1, new SwitchSupplier(25));
    }
}
