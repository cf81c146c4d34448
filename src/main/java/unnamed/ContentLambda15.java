/*
 * Composable content for a list marker: invoked with two integers, an optional tree node, the
 * composer and a change-flag int, it works out which arguments changed and either draws the
 * formatted marker text or skips the group. The mode selects ordered markers (0) or unordered ones
 * (any other value). The formatter, label and text style are captured at construction and shared
 * by both branches.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ContentLambda15 implements Function5 {
    public final int mode;
    public final ListMarkerFormatter state;
    public final String label;
    public final TextStyle content;

    public ContentLambda15(ListMarkerFormatter listMarkerFormatter, String str, int i, TextStyle textStyle, int i2) {
        this.mode = i2;
        this.state = listMarkerFormatter;
        this.label = str;
        this.content = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The fifth argument carries the incoming change flags; each argument slot is filled in
        // below only when the caller left it empty.
        int cacheSkeletonJar = (Integer) obj5;
        int i = 16;
        String str = this.label;
        ListMarkerFormatter state = this.state;
        int i2 = 2;
        switch (this.mode) {
            case 0:
                int block = (Integer) obj;
                int start = (Integer) obj2;
                TreeNode node = (TreeNode) obj3;
                ComposeContext $composer = (ComposeContext) obj4;
                // Slot bits 0x6 get 4 when the first integer changed and 2 when it did not, e.g.
                // an unchanged value adds 2.
                if ((cacheSkeletonJar & 6) == 0) {
                    cacheSkeletonJar |= ((ComposerImpl) $composer).changed(block) ? 4 : i2;
                }
                if ((cacheSkeletonJar & 0x30) == 0) {
                    cacheSkeletonJar |= ((ComposerImpl) $composer).changed(start) ? 32 : i;
                }
                if ((cacheSkeletonJar & 0x180) == 0) {
                    cacheSkeletonJar |= ((ComposerImpl) $composer).changedInstance(node) ? 256 : 128;
                }
                // The body runs unless bit 1 is clear and the bits under 0x493 equal exactly 1170
                // (0x492), i.e. all three slots marked unchanged (2, 16, 128) plus 0x400 from the
                // incoming flags; shouldExecute then decides.
                if (((ComposerImpl) $composer).shouldExecute(1 & cacheSkeletonJar, (cacheSkeletonJar & 0x493) != 1170)) {
                    MarkerType markerType = MarkerType.Ordered;
                    // A non-null node has its text cleaned with the label before drawing; a null
                    // node only skips that step.
                    if (node != null) {
                        UiUtils.cleanText(node, str);
                    }
                    // The drawn text comes from the formatter with the Ordered marker type and the
                    // two integer arguments, styled with the captured TextStyle.
                    ScaffoldKt2.text(state.format(markerType, block, start), this.content, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, $composer, 0, 131068);
                } else {
                    ((ComposerImpl) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same flow as mode 0 but formats with MarkerType.Unordered; every mode other than 0
            // lands here.
            default:
                int paragraph = (Integer) obj;
                int skeleton = (Integer) obj2;
                TreeNode block2 = (TreeNode) obj3;
                ComposeContext $composer2 = (ComposeContext) obj4;
                if ((cacheSkeletonJar & 6) == 0) {
                    cacheSkeletonJar |= ((ComposerImpl) $composer2).changed(paragraph) ? 4 : i2;
                }
                if ((cacheSkeletonJar & 0x30) == 0) {
                    cacheSkeletonJar |= ((ComposerImpl) $composer2).changed(skeleton) ? 32 : i;
                }
                if ((cacheSkeletonJar & 0x180) == 0) {
                    cacheSkeletonJar |= ((ComposerImpl) $composer2).changedInstance(block2) ? 256 : 128;
                }
                if (((ComposerImpl) $composer2).shouldExecute(1 & cacheSkeletonJar, (cacheSkeletonJar & 0x493) != 1170)) {
                    MarkerType markerType2 = MarkerType.Unordered;
                    if (block2 != null) {
                        UiUtils.cleanText(block2, str);
                    }
                    ScaffoldKt2.text(state.format(markerType2, paragraph, skeleton), this.content, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, $composer2, 0, 131068);
                } else {
                    ((ComposerImpl) $composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
