/*
 * Composable lambda that calls LayoutNodeBoundsKt.render with a fixed angle state, spec, four
 * options, stoppable, two label styles and content. The constructor used decides the branch. The
 * MutableAngleState constructor sets kind 1, the normal entry that checks the composer's changed
 * bits and may skip. The constructor with a trailing int sets kind 0, which always renders with
 * changed flags derived from 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock2 implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor. Every other field is passed to render unchanged in
     * both branches.
     */
    public final int kind;
    public final AngleState state;
    public final ControlSpec spec;
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final Stoppable2 stoppable;
    public final LabelStyle labelStyle;
    public final LabelStyle secondLabelStyle;
    public final Function3 content;

    public ComposableBlock2(MutableAngleState state, ControlSpec spec, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, Stoppable2 stoppable, LabelStyle labelStyle, LabelStyle secondLabelStyle, Function3 content) {
        this.kind = 1;
        this.state = state;
        this.spec = spec;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.stoppable = stoppable;
        this.labelStyle = labelStyle;
        this.secondLabelStyle = secondLabelStyle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // In this branch the second invoke argument is ignored, and the changed mask is
                // computed from 1 by ComposeSupport.updateChangedFlags.
                int changed = ComposeSupport.updateChangedFlags(1);
                AngleState angleState = this.state;
                LayoutNodeBoundsKt.render(angleState, this.spec, this.firstOption, this.secondOption, this.thirdOption, this.fourthOption, this.stoppable, this.labelStyle, this.secondLabelStyle, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerBackend backend = (ComposerBackend) composer2;
                // Bit 0 of the changed value and whether its low two bits differ from 2 are passed
                // to shouldExecute. For example, 2 gives (0, false), while 3 gives (1, true).
                if (backend.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LayoutNodeBoundsKt.render(this.state, this.spec, this.firstOption, this.secondOption, this.thirdOption, this.fourthOption, this.stoppable, this.labelStyle, this.secondLabelStyle, this.content, backend, 0);
                } else {
                    // When execution is declined, the composer skips to the end of the group
                    // instead of rendering.
                    backend.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing int is not stored, and this constructor always sets kind 0.
     */
    public ComposableBlock2(AngleState state, ControlSpec spec, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, Stoppable2 stoppable, LabelStyle labelStyle, LabelStyle secondLabelStyle, Function3 content, int i) {
        this.kind = 0;
        this.state = state;
        this.spec = spec;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.stoppable = stoppable;
        this.labelStyle = labelStyle;
        this.secondLabelStyle = secondLabelStyle;
        this.content = content;
    }
}
