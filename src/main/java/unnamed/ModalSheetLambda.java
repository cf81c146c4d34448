/*
 * A composable lambda that holds every setting of a sheet. On recomposition it remembers two
 * DismissState callbacks keyed on the sheet state and value. It then calls the three style lambdas
 * with the sheet value to get the handle, content and dismiss styles. All of this, plus the
 * remaining settings, goes to UiHelpers.buildAnimatedCarousel. The Composer and the changed mask
 * arrive as the two invoke arguments. The result is Unit whether the group is composed or skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ModalSheetLambda implements Function2 {

    public final DismissScheduler sheetState;

    public final TimedKey sheetValue;

    public final int maxWidth;

    public final StatefulToast sheetConfig;

    public final int gap;

    public final Function3 dragHandle;

    public final boolean scrimEnabled;

    public final int tonalElevation;

    public final float scrimAlpha;

    public final long containerColor;

    public final long contentColor;

    public final Function3 sheetContent;

    public final Function3 sheetDismiss;

    public final Placement alignment;

    public final int minHeight;

    public final int maxHeight;

    public final SheetAnimation sheetAnimation;

    public final SheetInsets sheetInsets;

    public final SheetBorder sheetBorder;

    public final SheetElevation sheetElevation;

    public final Function3 headerContent;

    public final Function3 footerContent;

    public final Function3 overlayContent;

    public final Function4 layoutContent;


    public ModalSheetLambda(DismissScheduler sheetState, TimedKey sheetValue, int maxWidth, StatefulToast sheetConfig,
            int gap, Function3 dragHandle, boolean scrimEnabled, int tonalElevation, float scrimAlpha,
            long containerColor, long contentColor, Function3 sheetContent, Function3 sheetDismiss,
            Placement alignment, int minHeight, int maxHeight, SheetAnimation sheetAnimation, SheetInsets sheetInsets,
            SheetBorder sheetBorder, SheetElevation sheetElevation, Function3 headerContent, Function3 footerContent,
            Function3 overlayContent, Function4 layoutContent) {
        this.sheetState = sheetState;
        this.sheetValue = sheetValue;
        this.maxWidth = maxWidth;
        this.sheetConfig = sheetConfig;
        this.gap = gap;
        this.dragHandle = dragHandle;
        this.scrimEnabled = scrimEnabled;
        this.tonalElevation = tonalElevation;
        this.scrimAlpha = scrimAlpha;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.sheetContent = sheetContent;
        this.sheetDismiss = sheetDismiss;
        this.alignment = alignment;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.sheetAnimation = sheetAnimation;
        this.sheetInsets = sheetInsets;
        this.sheetBorder = sheetBorder;
        this.sheetElevation = sheetElevation;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.overlayContent = overlayContent;
        this.layoutContent = layoutContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Integer zero = 0;
        // The low two bits of changed decide shouldRun. For example, changed 6 gives 2, so
        // shouldRun is false and the group may skip. Changed 5 gives 1, so it must run.
        boolean shouldRun = (changed & 3) != 2;
        SlotComposer slots = (SlotComposer) composer;
        if (slots.shouldExecute(changed & 1, shouldRun)) {
            // Both callbacks are remembered and recreated only when the state or value changes
            boolean stateChanged = slots.changed(sheetState) | slots.changed(sheetValue);
            Object remembered = slots.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // A new DismissState replaces the slot when either input changed or the slot still
            // holds the EMPTY marker; otherwise the stored one is reused.
            if (stateChanged || remembered == empty) {
                remembered = new DismissState(sheetState, sheetValue, 0);
                slots.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            // Remembered slots are read by position, so these two remember blocks must keep this
            // order on every composition.
            boolean stateChanged2 = slots.changed(sheetState) | slots.changed(sheetValue);
            Object remembered2 = slots.rememberedValue();
            if (stateChanged2 || remembered2 == empty) {
                // Built with 1 instead of 0, so this is a separate DismissState from the one
                // above, used as onSettle.
                remembered2 = new DismissState(sheetState, sheetValue, 1);
                slots.updateRememberedValue(remembered2);
            }
            Function0 onSettle = (Function0) remembered2;
            TimedKey toast = sheetConfig.toast;
            // dismissing is true only while the config's state is DismissPhase.Dismissing.
            boolean dismissing = sheetConfig.state == DismissPhase.Dismissing;
            // Each style lambda gets the sheet value, the composer and a changed mask of zero.
            HandleStyle handle = (HandleStyle) dragHandle.invoke(sheetValue, slots, zero);
            // When the scrim is off, the elevation passed on is 0; for example, scrimEnabled false
            // with tonalElevation 6 passes 0.
            int elevation = scrimEnabled ? tonalElevation : 0;
            ContentStyle content = (ContentStyle) sheetContent.invoke(sheetValue, slots, zero);
            DismissStyle dismiss = (DismissStyle) sheetDismiss.invoke(sheetValue, slots, zero);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // A changed mask of 0 and the plain modifier companion are passed along with the
            // captured settings.
            UiHelpers.buildAnimatedCarousel(onDismiss, onSettle, maxWidth, toast, dismissing, gap, handle, elevation,
                    scrimAlpha, containerColor, contentColor, content, dismiss, alignment, minHeight, maxHeight,
                    sheetAnimation, sheetInsets, modifier, sheetBorder, sheetElevation, headerContent, footerContent,
                    overlayContent, layoutContent, slots, 0);
        } else {
            // On skip, no style lambda runs and no remembered slot is read.
            slots.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
