/*
 * Runs as a composable body with a boolean, a content lambda, a composer and change flags. When
 * the boolean is true it shows a dialog through ColorKt.showDialog, passing a remembered
 * DeferredAction4 built from the stored visible flag and content state, plus a composable lambda
 * that wraps the content argument. When the boolean is false it emits an empty group. The composer
 * can skip the whole body when neither argument has changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ConditionalContent implements Function4 {
    public final boolean visible;
    public final MutableState2 content;

    public ConditionalContent(MutableState2 content, boolean visible) {
        this.visible = visible;
        this.content = content;
    }

    @Override
    public final Object invoke(Object visibleObject, Object contentObject, Object composerObject, Object changedObject) {
        boolean booleanValue = (Boolean) visibleObject;
        Function2 content = (Function2) contentObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The getClass call makes a null content lambda fail at once with NullPointerException.
        content.getClass();
        int dirty;
        // When values 2 and 4 are both clear in changed, the caller did not say whether the
        // boolean changed, so the composer is asked: 4 is recorded for changed and 2 for
        // unchanged. Values 16 and 32 play the same role for content below.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(booleanValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (((ComposerImpl) composer).changedInstance(content) ? 32 : 16);
        }
        // The body is skipped only when the masked flags equal 146. For example, boolean unchanged
        // (2), content unchanged (16), the caller's 128 bit set and the force bit 1 clear give
        // 146.
        boolean shouldRun = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            if (booleanValue) {
                composerImpl.startReplaceGroup(-991142842);
                boolean visible = this.visible;
                boolean visibleChanged = composerImpl.changed(visible);
                MutableState2 mutableState2 = this.content;
                boolean invalid = composerImpl.changedObject(mutableState2) | visibleChanged;
                Object remembered = composerImpl.rememberedValue();
                // The DeferredAction4 is rebuilt when this.visible or the content state object
                // differs from the last composition, or when nothing has been remembered yet.
                // Otherwise the same instance is reused across recompositions.
                if (invalid || remembered == ComposerEmpty.EMPTY) {
                    remembered = new DeferredAction4(visible, mutableState2, 6);
                    composerImpl.updateRememberedValue(remembered);
                }
                ColorKt.showDialog((Function0) remembered, BindingsFactory.createDefault(), ComposableLambdas.composableLambda(123583344, new ContentWrapper(2, content), composerImpl), composerImpl, 384, 0);
                composerImpl.end(false);
            } else {
                // The false branch still opens and closes a group under its own key, so each
                // branch keeps a distinct group.
                composerImpl.startReplaceGroup(-990656576);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
