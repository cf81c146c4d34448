/*
 * Implements one Function2 whose constructor picks a branch and stores its arguments in generic
 * fields. Those fields mean different things per branch; in branch 2, onBack holds the FAB slot
 * and config the insets provider. Branch 0 renders the health dashboard body and branch 1 the
 * person center screen, each by unpacking the fields and forwarding them with the composer and
 * change flags. Branch 2 acts as a scaffold measure policy. It measures each slot, computes FAB,
 * floating toolbar and snackbar positions, and publishes content padding through the insets
 * provider's state. It then returns a full-size layout whose ScaffoldPlacer positions everything.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.DashboardData;
import com.sollavik.ancode.common.repository.AppLanguage;
import com.sollavik.ancode.common.repository.GlobalConfig;
import com.sollavik.ancode.data.vo.BpPrivateMode;
import com.sollavik.ancode.data.vo.UserVo;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;
import com.sollavik.ancode.vm.HealthDashboardState;

import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class DashboardScreenFunction implements Function2 {
    /**
     * Chooses the body in invoke: the first constructor sets 0, the third sets 1 and the second
     * sets 2. Any value other than 1 or 2 runs the dashboard body.
     */
    public final int branch;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Slot fields reused across branches; read the constructor for a branch to see what each one
     * holds.
     */
    public final Function onBack;
    public final Function onNavigate;
    public final Object config;
    public final Function onSettings;
    public final Function onRetry;
    /**
     * In branch 2 this is the FAB position and variant is the floating toolbar position; in the
     * other branches both pass through as trailing ints.
     */
    public final int layoutMode;
    public final int variant;

    /**
     * Builds branch 0, the health dashboard body.
     */
    public DashboardScreenFunction(ModifierChain modifier, DashboardData dashboardData, HealthDashboardState healthDashboardState, BpPrivateMode bpPrivateMode, Function1 onBack, Function0 onNavigate, Function0 config, Function0 onRetry, Function1 onSettings, int layoutMode, int variant) {
        this.branch = 0;
        this.first = modifier;
        this.second = dashboardData;
        this.third = healthDashboardState;
        this.fourth = bpPrivateMode;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.config = config;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.layoutMode = layoutMode;
        this.variant = variant;
    }

    /**
     * Builds branch 2, the scaffold measure policy; note that fab lands in onBack, bottomBar in
     * onSettings, floatingToolbar in onNavigate and content in onRetry.
     */
    public DashboardScreenFunction(SizeHolder sizeHolder, Function2 popup, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition, Function2 bottomBar, Function2 floatingToolbar, int toolbarPosition, ObservableInsetsProvider insetsProvider, Function2 content) {
        this.branch = 2;
        this.first = sizeHolder;
        this.second = popup;
        this.third = topBar;
        this.fourth = snackbar;
        this.onBack = fab;
        this.layoutMode = fabPosition;
        this.onSettings = bottomBar;
        this.onNavigate = floatingToolbar;
        this.variant = toolbarPosition;
        this.config = insetsProvider;
        this.onRetry = content;
    }

    /**
     * Builds branch 1, the person center screen.
     */
    public DashboardScreenFunction(UserVo userVo, GlobalConfig globalConfig, String str, AppLanguage appLanguage, Function0 onNavigate, Function1 onBack, Function0 config, Function1 onSettings, Function0 onRetry, int layoutMode, int variant) {
        this.branch = 1;
        this.first = userVo;
        this.second = globalConfig;
        this.third = str;
        this.fourth = appLanguage;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.config = config;
        this.onSettings = onSettings;
        this.onRetry = onRetry;
        this.layoutMode = layoutMode;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.branch) {
            case 1: {
                UserVo userVo = (UserVo) this.first;
                GlobalConfig globalConfig = (GlobalConfig) this.second;
                String str = (String) this.third;
                AppLanguage appLanguage = (AppLanguage) this.fourth;
                Function0 navigateAction = (Function0) this.onNavigate;
                Function1 backAction = (Function1) this.onBack;
                Function0 configAction = (Function0) this.config;
                Function1 settingsAction = (Function1) this.onSettings;
                Function0 retryAction = (Function0) this.onRetry;
                Composer currentComposer = (Composer) composer;
                int changed = (Integer) num;
                // Unpacks branch-1 fields in the order PersonCenterScreen expects; unboxing a null
                // flags Integer would throw.
                return PersonCenterScreenKt.PersonCenterScreen(userVo, globalConfig, str, appLanguage, navigateAction, backAction, configAction, settingsAction, retryAction, this.layoutMode, this.variant, currentComposer, changed);
            }
            case 2: {
                // Measures the scaffold slots and places them around the main content.
                SizeHolder sizeHolder = (SizeHolder) this.first;
                Function2 popup = (Function2) this.second;
                Function2 topBar = (Function2) this.third;
                Function2 snackbar = (Function2) this.fourth;
                Function2 fab = (Function2) this.onBack;
                Function2 bottomBar = (Function2) this.onSettings;
                Function2 floatingToolbar = (Function2) this.onNavigate;
                ObservableInsetsProvider insetsProvider = (ObservableInsetsProvider) this.config;
                Function2 content = (Function2) this.onRetry;
                ChildrenMeasurer measurer = (ChildrenMeasurer) composer;
                ConstraintsKt constraints = (ConstraintsKt) num;
                measurer.getClass();
                // The incoming maximum width and height become the size of the whole layout.
                int layoutWidth = ConstraintsKt.getMaxWidth(constraints.value);
                int layoutHeight = ConstraintsKt.getMaxHeight(constraints.value);
                // Derives looseConstraints from the incoming constraints through
                // ConstraintsKt.copy; it is used for the popup, top bar, bottom bar and main
                // content.
                long looseConstraints = ConstraintsKt.copy(constraints.value, 0, 0, 0, 0, 10);
                // Window insets from sizeHolder; the left and right values depend on layout
                // direction, while top and bottom do not.
                int topInset = sizeHolder.getTop(measurer);
                int leftInset = sizeHolder.getLeft(measurer, measurer.getLayoutDirection());
                int rightInset = sizeHolder.getRight(measurer, measurer.getLayoutDirection());
                int bottomInset = sizeHolder.getBottom(measurer);
                // Each slot is measured by collecting its children and taking the first, so
                // CollectionsKt.first throws NoSuchElementException if a slot yields none.
                Placeable popupPlaceable = ((ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.Popup, popup))).convertRange(looseConstraints);
                Placeable topBarPlaceable = ((ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.TopBar, topBar))).convertRange(looseConstraints);
                ScalarSource snackbarSource = (ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.Snackbar, snackbar));
                // The snackbar, FAB and floating toolbar are measured with constraints offset by
                // minus the sum of the side insets and minus the bottom inset. For example, left
                // 10, right 20 and bottom 30 give offsets of -30 and -30.
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                Placeable snackbarPlaceable = snackbarSource.convertRange(ConstraintsFactory.offset(horizontalOffset, verticalOffset, looseConstraints));
                Placeable fabPlaceable = ((ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.Fab, fab))).convertRange(ConstraintsFactory.offset(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.width;
                int fabPosition = this.layoutMode;
                Integer bottomBarHeightOrNull = null;
                FabLayoutInfo fabInfo;
                // A FAB that measures 0 by 0 counts as absent. fabInfo then stays null, so the FAB
                // plays no part in the snackbar offset, and the placer receives null.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                    fabInfo = null;
                } else {
                    int fabHeight = fabPlaceable.height;
                    int fabLeft;
                    // Position 0 puts the FAB at the start edge: 12dp plus the left inset in LTR,
                    // or mirrored against the right edge and right inset in RTL.
                    if (fabPosition == 0) {
                        if (measurer.getLayoutDirection() != LayoutDirection.Ltr) {
                            fabLeft = layoutWidth - measurer.roundToPx(12.0F) - fabWidth - rightInset;
                        } else {
                            fabLeft = measurer.roundToPx(12.0F) + leftInset;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Any position other than 0, 2 or 3 centres the FAB between the side
                        // insets. For example, width 1080, FAB 168 and no insets give a left edge
                        // of 456.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (measurer.getLayoutDirection() == LayoutDirection.Ltr) {
                        // Positions 2 and 3 put the FAB at the end edge, which is the right side
                        // in LTR and the left side in RTL.
                        fabLeft = layoutWidth - measurer.roundToPx(12.0F) - fabWidth - rightInset;
                    } else {
                        fabLeft = measurer.roundToPx(12.0F) + leftInset;
                    }
                    // Records only the left edge and height; the vertical position is derived next
                    // as a distance from the bottom.
                    fabInfo = new FabLayoutInfo(fabLeft, fabHeight);
                }
                Placeable bottomBarPlaceable = ((ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.BottomBar, bottomBar))).convertRange(looseConstraints);
                // A 0 by 0 bottom bar counts as absent, for the FAB lift, the snackbar offset and
                // the bottom padding alike.
                boolean bottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
                Integer fabOffsetFromBottom;
                if (fabInfo != null) {
                    int fabHeight = fabInfo.height;
                    int base;
                    int spacing;
                    // A visible bottom bar lifts the FAB above it by bar height plus 12dp, except
                    // at position 3. Without a bar, or at position 3, the FAB sits 12dp above the
                    // bottom inset. For example, bar 210, FAB 168 and 12dp at 36px give 414 from
                    // the bottom.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        base = bottomBarPlaceable.height + fabHeight;
                        spacing = measurer.roundToPx(12.0F);
                    } else {
                        base = measurer.roundToPx(12.0F) + fabHeight;
                        spacing = sizeHolder.getBottom(measurer);
                    }
                    fabOffsetFromBottom = spacing + base;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.height;
                Placeable toolbarPlaceable = ((ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.FloatingToolbar, floatingToolbar))).convertRange(ConstraintsFactory.offset(horizontalOffset, verticalOffset, looseConstraints));
                int toolbarWidth = toolbarPlaceable.width;
                int toolbarPosition = this.variant;
                Offsets toolbarOffset;
                // As with the FAB, a 0 by 0 toolbar is absent and leaves toolbarOffset null.
                if (toolbarWidth == 0 && toolbarPlaceable.height == 0) {
                    toolbarOffset = null;
                } else {
                    Alignment alignment = ComposeUiHelper.BOTTOM_CENTER;
                    // Maps positions 0 to 6 to explicit alignments; any other value, including 7,
                    // keeps BOTTOM_CENTER.
                    if (toolbarPosition == 0) {
                        alignment = ComposeUiHelper.TOP_START;
                    } else if (toolbarPosition == 1) {
                        alignment = ComposeUiHelper.CENTER_START;
                    } else if (toolbarPosition == 2) {
                        alignment = ComposeUiHelper.BOTTOM_START;
                    } else if (toolbarPosition == 3) {
                        alignment = ComposeUiHelper.TOP_END;
                    } else if (toolbarPosition == 4) {
                        alignment = ComposeUiHelper.CENTER_END;
                    } else if (toolbarPosition == 5) {
                        alignment = ComposeUiHelper.BOTTOM_END;
                    } else if (toolbarPosition == 6) {
                        alignment = ComposeUiHelper.TOP_CENTER;
                    }
                    // The toolbar is aligned within the area below the top bar and between the top
                    // and bottom insets.
                    int availableHeight = layoutHeight - topBarPlaceable.height - topInset - bottomInset;
                    // Sizes and positions are packed as (x << 32 | y).
                    long aligned = alignment.align((long) toolbarWidth << 32 | toolbarPlaceable.height & 0xffffffffL,
                            (long) (layoutWidth - leftInset - rightInset) << 32 | availableHeight & 0xffffffffL, measurer.getLayoutDirection());
                    // Moves the aligned y down past the top bar and top inset, then raises it by
                    // 4dp. For example, top bar 100, inset 20, aligned y 500 and 4dp at 12px give
                    // 608.
                    int toolbarY = topBarPlaceable.height + topInset + (int) (aligned & 0xffffffffL) - measurer.roundToPx(4.0F);
                    // Repacks the result with x, shifted right by the left inset, in the high 32
                    // bits and y in the low 32 bits.
                    toolbarOffset = new Offsets(toolbarY & 0xffffffffL | (long) (leftInset + (int) (aligned >> 32)) << 32);
                }
                // Positions 2, 5 and 7 count as bottom-placed; 7 has no explicit case above, so it
                // aligns BOTTOM_CENTER.
                boolean toolbarAtBottom = toolbarOffset != null && (toolbarPosition == 2 || toolbarPosition == 7 || toolbarPosition == 5);
                int snackbarOffsetFromBottom;
                // A snackbar with no height gets offset 0. Otherwise it sits above the FAB if one
                // exists, else above a visible bottom bar, else above the bottom inset, and never
                // lower than the toolbar clearance.
                if (snackbarHeight != 0) {
                    int toolbarClearance;
                    if (toolbarAtBottom) {
                        // toolbarOffset is non-null here because toolbarAtBottom requires it. The
                        // distance runs from the toolbar top to the layout bottom.
                        int distance = layoutHeight - (int) (toolbarOffset.packedValue & 0xffffffffL);
                        // Adds 4dp and clamps at zero. For example, layout 2000, toolbar y 1800
                        // and 4dp at 12px give a clearance of 212.
                        toolbarClearance = RangesKt.coerceAtLeast(measurer.roundToPx(4.0F) + distance, 0);
                    } else {
                        toolbarClearance = 0;
                    }
                    int bottomOffset;
                    if (fabOffsetFromBottom != null) {
                        bottomOffset = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.height;
                        if (!bottomBarEmpty) {
                            // bottomBarHeightOrNull stays null for an empty bar, which makes the
                            // next line fall back to the bottom inset.
                            bottomBarHeightOrNull = bottomBarHeight;
                        }
                        bottomOffset = bottomBarHeightOrNull != null ? bottomBarHeightOrNull.intValue() : sizeHolder.getBottom(measurer);
                    }
                    // The offset is the snackbar top measured from the layout bottom. For example,
                    // a bar of 150 against a clearance of 212 gives max 212, plus a snackbar of
                    // 60, which is 272.
                    snackbarOffsetFromBottom = RangesKt.coerceAtLeast(bottomOffset, toolbarClearance) + snackbarHeight;
                } else {
                    snackbarOffsetFromBottom = 0;
                }
                InsetsPadding sizeScope = new InsetsPadding(sizeHolder, measurer);
                // Content top padding is the top bar height in dp, or the top inset when there is
                // no top bar; the bottom works the same way with the bottom bar.
                float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? sizeScope.getTop() : measurer.toDp(topBarPlaceable.height);
                float bottomPadding = bottomBarEmpty ? sizeScope.getBottom() : measurer.toDp(bottomBarPlaceable.height);
                float startPadding = ModifierExtensions2.startPadding(sizeScope, measurer.getLayoutDirection());
                float endPadding = ModifierExtensions2.endPadding(sizeScope, measurer.getLayoutDirection());
                // Padding is published to the insets provider's state before the main content is
                // measured on the following line, and that order must be kept.
                ContentPadding contentPadding = new ContentPadding(startPadding, topPadding, endPadding, bottomPadding);
                ((MutableState) insetsProvider.state).setValue(contentPadding);

                // The main content is measured last, with looseConstraints, after every other slot
                // size is known.
                Placeable contentPlaceable = ((ScalarSource) CollectionsKt.first(measurer.collectChildren(ScaffoldSlot.MainContent, content))).convertRange(looseConstraints);

                // Reports a layout of the full incoming maximum size and hands every placeable and
                // computed offset to ScaffoldPlacer for the placement pass.
                return SizedLayoutFactory.createSizedDefault(measurer, layoutWidth, layoutHeight, new ScaffoldPlacer(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, sizeHolder, measurer, layoutHeight, snackbarOffsetFromBottom, bottomBarPlaceable, toolbarOffset, fabInfo, popupPlaceable, toolbarPlaceable, fabPlaceable, fabOffsetFromBottom));
            }
            default: {
                // Branch 0 unpacks its fields and forwards them to HealthDashboardSectionBody with
                // the composer and change flags.
                ModifierChain modifier = (ModifierChain) this.first;
                DashboardData dashboardData = (DashboardData) this.second;
                HealthDashboardState healthDashboardState = (HealthDashboardState) this.third;
                BpPrivateMode bpPrivateMode = (BpPrivateMode) this.fourth;
                Function1 backAction = (Function1) this.onBack;
                Function0 navigateAction = (Function0) this.onNavigate;
                Function0 configAction = (Function0) this.config;
                Function0 retryAction = (Function0) this.onRetry;
                Function1 settingsAction = (Function1) this.onSettings;
                Composer currentComposer = (Composer) composer;
                int changed = (Integer) num;
                return HealthDashboardScreenKt.HealthDashboardSectionBody(modifier, dashboardData, healthDashboardState, bpPrivateMode, backAction, navigateAction, configAction, retryAction, settingsAction, this.layoutMode, this.variant, currentComposer, changed);
            }
        }
    }
}
