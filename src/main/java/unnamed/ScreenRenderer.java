/*
 * Puts eight Compose functions that take a scope, a composer and int flags behind one Function3,
 * chosen by variant. Variants 0 to 6 forward the two captured objects and the boolean to screen
 * content functions, with the argument order set by each target. Every other value builds a swipe
 * modifier from a ColorsValue inside a replaceable group, remembering its helper objects across
 * compositions, and returns that Modifier.
 */
package unnamed;

import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningUiState;
import com.sollavik.ancode.screen.device.DeviceSettingsCardsKt;
import com.sollavik.ancode.screen.family.FamilyJoinScreenKt;
import com.sollavik.ancode.screen.family.FamilyMemberReportsScreenKt;
import com.sollavik.ancode.screen.family.FamilyShareSettingsScreenKt;
import com.sollavik.ancode.screen.notice.NoticeCenterScreenKt;
import com.sollavik.ancode.vm.family.FamilyJoinState;
import com.sollavik.ancode.vm.family.FamilyMemberReportsState;
import com.sollavik.ancode.vm.family.FamilyShareSettingsState;
import com.sollavik.ancode.vm.notice.NoticeListState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenRenderer implements Function3 {
    /**
     * Its type depends on the variant: variant 5 holds a NoticeListState here and the default
     * branch a CoroutineOwner.
     */
    public final Object $callback;
    public final boolean $showHiddenNetworks$inlined;
    public final Object $state;
    public final int variant;

    /**
     * Always builds variant 2, the family join content.
     */
    public ScreenRenderer(FamilyJoinState state, Function1 callback, boolean showHiddenNetworks) {
        this.variant = 2;
        this.$state = state;
        this.$callback = callback;
        this.$showHiddenNetworks$inlined = showHiddenNetworks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // obj is the receiver scope, obj2 the composer and obj3 the Integer flags, which
                // must be non-null to unbox.
                return ArchiveEditScreenKt.archiveEditSectionContent((AngleState) this.$state, this.$showHiddenNetworks$inlined, (Function1) this.$callback, (CoroutineScopeHolder) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return DeviceSettingsCardsKt.deviceSettingsToggleRow(this.$showHiddenNetworks$inlined, (MutableState2) this.$state, (MutableState2) this.$callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return FamilyJoinScreenKt.buildArchiveOption((FamilyJoinState) this.$state, (Function1) this.$callback, this.$showHiddenNetworks$inlined, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return FamilyMemberReportsScreenKt.buildReportList((FamilyMemberReportsState) this.$state, this.$showHiddenNetworks$inlined, (Function1) this.$callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return FamilyShareSettingsScreenKt.renderArchiveSection((FamilyShareSettingsState) this.$state, this.$showHiddenNetworks$inlined, (Function1) this.$callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                // Here $state holds the click function and $callback the notice list state, the
                // reverse of the other branches.
                return NoticeCenterScreenKt.renderMarkAllReadAction(this.$showHiddenNetworks$inlined, (Function0) this.$state, (NoticeListState) this.$callback, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return ProvisioningScreenKt.provisioningStepContent((ProvisioningUiState) this.$state, this.$showHiddenNetworks$inlined, (Function0) this.$callback, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ColorsValue swipeState = (ColorsValue) this.$state;
                ComposerImpl composer = (ComposerImpl) ((Composer) obj2);
                composer.startReplaceableGroup(-2137546592);
                boolean isRtl = composer.consume(CompositionLocalProviders.LocalLayoutDirection) == LayoutDirection.Rtl;
                // False only for a non-vertical orientation in a right-to-left layout; e.g.
                // Vertical with Rtl gives true, and a horizontal orientation with Rtl gives false.
                boolean reverseDirection = ((Orientation2) ((MutableState) swipeState.orientationState).getValue()) == Orientation2.Vertical || !isRtl;
                boolean changed = composer.changed(swipeState);
                Object rememberedValue = composer.rememberedValue();
                ArrangementType composerEmptyObj = ComposerEmpty.EMPTY;
                // Rebuilt whenever swipeState changes, so the function always wraps the current
                // state.
                if (changed || rememberedValue == composerEmptyObj) {
                    rememberedValue = new MultiFunction1(6, swipeState);
                    composer.updateRememberedValue(rememberedValue);
                }
                MutableState2 postRevertedEnabled = androidx.compose.runtime.c.j((Function1) rememberedValue, composer);
                Object rememberedValue2 = composer.rememberedValue();
                // Keyed on nothing, so it is created on the first composition and kept afterwards,
                // even when swipeState changes.
                if (rememberedValue2 == composerEmptyObj) {
                    rememberedValue2 = new StateUpdateHolder(new StateUpdateLambda(
                            21, postRevertedEnabled));

                    composer.updateRememberedValue(rememberedValue2);
                }
                Scrollable scrollable = (Scrollable) rememberedValue2;

                // 组件使用的滑动状态
                boolean changedScrollable = composer.changed(scrollable);
                boolean changedState = composer.changed(swipeState);
                // The non-short-circuit or runs both changed calls every time, so each slot is
                // checked; the object is rebuilt when either the scrollable or the swipe state
                // changes.
                boolean changed1 = changedScrollable | changedState;
                Object rememberedValue3 = composer.rememberedValue();
                if (changed1 || rememberedValue3 == composerEmptyObj) {
                    rememberedValue3 = new OrientedSwipeState(scrollable, swipeState);
                    composer.updateRememberedValue(rememberedValue3);
                }
                OrientedSwipeState localOrientedSwipeState = (OrientedSwipeState) rememberedValue3;

                Orientation2 orientation = (Orientation2) ((MutableState) swipeState.orientationState).getValue();
                // Enabled only when the captured flag is true and progress is non-zero; e.g. flag
                // true with progress 0.0 gives false.
                boolean isLocalEnabled = this.$showHiddenNetworks$inlined
                        && ((SnapshotFloatState) swipeState.progress).getFloatValue() != 0.0f;
                // In this branch $callback is cast to CoroutineOwner.
                Modifier swipeModifier = TimedDelay.create(ModifierCompanion.companion, localOrientedSwipeState, orientation, isLocalEnabled, reverseDirection, null, (CoroutineOwner) this.$callback, 160);
                // The group is closed before returning, so groups stay balanced whenever the
                // modifier is built.
                composer.endReplaceableGroup(false);
                return swipeModifier;
        }
    }

    /**
     * The two general constructors differ only in parameter order; both take the variant as given.
     */
    public ScreenRenderer(Object state, boolean showHiddenNetworks, Object callback, int variant) {
        this.variant = variant;
        this.$state = state;
        this.$showHiddenNetworks$inlined = showHiddenNetworks;
        this.$callback = callback;
    }

    public ScreenRenderer(boolean showHiddenNetworks, Object state, Object callback, int variant) {
        this.variant = variant;
        this.$showHiddenNetworks$inlined = showHiddenNetworks;
        this.$state = state;
        this.$callback = callback;
    }
}
