/*
 * Four-way composable lambda whose branch is fixed by $r8$classId at construction, with three
 * captured values in f$0 to f$2 and four call arguments. Branches 0 and 3 forward directly to the
 * edit-profile and plan scaffold content functions. Branch 1 renders one calendar page: it takes
 * the month for the page index and builds a column holding an optional header and a row of week
 * columns filled by the day content. Branch 2 computes changed flags for a modifier and an enabled
 * flag. Unless skipped, it then calls the stored content with the controller, the modifier, the
 * sheet's animation spec and the flag.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffoldScope;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;
import com.sollavik.ancode.screen.person.EditProfileState;
import com.sollavik.ancode.screen.plan.PlanScreenKt;
import com.sollavik.ancode.screen.plan.PlanState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda5 implements Function4 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ ScreenContentLambda5(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object localExercise, Object lastName$iv) {
        switch (this.$r8$classId) {
            case 0:
                // The captured state and two callbacks come first, then the scaffold scope, scale
                // provider, composer and flags from the call.
                return EditProfileScreenKt.renderEditProfileContent((EditProfileState) this.f$0, (Function0) this.f$1, (Function0) this.f$2, (DynamicBackgroundScaffoldScope) obj, (ScaleProvider) p1, (Composer) localExercise, (Integer) lastName$iv);
            case 1:
                {
                    CalendarState calendarState = (CalendarState) this.f$0;
                    Function4 content$iv = (Function4) this.f$1;
                    ComposableContent2 content$iv2 = (ComposableContent2) this.f$2;
                    PagerItemScope pagerScope = (PagerItemScope) obj;
                    Integer page = (Integer) p1;
                    int pageIndex = page;
                    Composer composer = (Composer) localExercise;
                    int $dirty = (Integer) lastName$iv;
                    Integer childChanged = 6;
                    HorizontalAlignment horizontalAlignment$iv = Alignment2.Center;
                    pagerScope.getClass();
                    // Flag bits 0x30 belong to the page index; when the caller left them at 0, 32
                    // is added if changedInt returns true, else 16, so $dirty = 0 with an
                    // unchanged page becomes 16.
                    if (($dirty & 0x30) == 0) {
                        $dirty |= ((ComposerImpl) composer).changedInt(pageIndex) ? 32 : 16;
                    }
                    // 0x91 masks the low bit, the 16 bit and 128; only the pattern 144 (128 + 16)
                    // allows skipping, so $dirty = 16 alone still composes while 144 may skip.
                    boolean shouldCompose = ($dirty & 0x91) != 144;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute($dirty & 1, shouldCompose)) {
                        // The page index picks the month from calendarState.months; every week and
                        // day drawn below comes from that month.
                        CalendarMonth p4$iv = (CalendarMonth) calendarState.months.get(page);
                        EmptyModifier fillMaxSize$default$iv = EmptyModifier.INSTANCE;
                        Modifier modifier$iv = SizeModifiers.intrinsicHeight(fillMaxSize$default$iv, IntrinsicSizeMode.Max);
                        VerticalArrangement verticalArrangement$iv = Arrangements.Top;
                        ColumnMeasurePolicy columnMeasurePolicy$iv = ComposeStateHolder.rememberSizeState(verticalArrangement$iv, horizontalAlignment$iv, composerImpl, 0);
                        int compositeKeyHash$iv = Long.hashCode(composerImpl.compositeKeyHash);
                        ComposeCompositionContext currentCompositionLocalMap$iv = composerImpl.getCurrentLocalMap();
                        Modifier modifierMaterialized$iv = AnimatedVector2DefaultsKt.materialize(composerImpl, modifier$iv);
                        ComposeCompanion.instance.getClass();
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.inserting;
                        // A new node is created only while inserting; on recomposition the
                        // existing node at this slot is reused, and the setters below update it.
                        if (inserting) {
                            composerImpl.createNode(ComposeNodeConstructors.nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeEmitter.update(composerImpl, columnMeasurePolicy$iv, ComposeNodeSetters.setMeasurePolicy);
                        ResourceUtils.configureWithIndex(composerImpl, currentCompositionLocalMap$iv, ComposeNodeSetters.setCompositionLocalMap, compositeKeyHash$iv, composerImpl);
                        ComposeNodeEmitter.flush(composerImpl);
                        ComposeNodeEmitter.update(composerImpl, modifierMaterialized$iv, ComposeNodeSetters.setModifier);
                        EmptyScope scope$iv = EmptyScope.INSTANCE;
                        // The header is optional; the two replace-group keys keep the with-header
                        // and without-header shapes in separate groups, and endGroup(false) closes
                        // whichever one opened.
                        if (content$iv == null) {
                            composerImpl.startReplaceGroup(949435336);
                        } else {
                            composerImpl.startReplaceGroup(-1354846375);
                            // Header content receives the column scope, the month and changed
                            // flags of 6.
                            content$iv.invoke(scope$iv, p4$iv, composerImpl, childChanged);
                        }
                        composerImpl.endGroup(false);
                        RowMeasurePolicy rowMeasurePolicy$iv = RowPolicyFactory.rememberRowPolicy(Arrangements.Start, Alignment2.Top, composerImpl, 0);
                        int compositeKeyHash$iv2 = Long.hashCode(composerImpl.compositeKeyHash);
                        ComposeCompositionContext currentCompositionLocalMap$iv2 = composerImpl.getCurrentLocalMap();
                        Modifier materialized$iv = AnimatedVector2DefaultsKt.materialize(composerImpl, fillMaxSize$default$iv);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeNodeConstructors.nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeEmitter.update(composerImpl, rowMeasurePolicy$iv, ComposeNodeSetters.setMeasurePolicy);
                        ResourceUtils.configureWithIndex(composerImpl, currentCompositionLocalMap$iv2, ComposeNodeSetters.setCompositionLocalMap, compositeKeyHash$iv2, composerImpl);
                        ComposeNodeEmitter.flush(composerImpl);
                        ComposeNodeEmitter.update(composerImpl, materialized$iv, ComposeNodeSetters.setModifier);
                        // The week loop sits in its own replace group, which stays open until
                        // endGroups below.
                        composerImpl.startReplaceGroup(-546662054);
                        // Each week of the month gets its own column node inside the row, built
                        // the same way as the outer column.
                        for (List calendarWeek$iv : (ArrayList<List>) p4$iv.weeks) {
                            ColumnMeasurePolicy columnMeasurePolicy$iv2 = ComposeStateHolder.rememberSizeState(verticalArrangement$iv, horizontalAlignment$iv, composerImpl, 0);
                            int compositeKeyHash$iv3 = Long.hashCode(composerImpl.compositeKeyHash);
                            ComposeCompositionContext currentCompositionLocalMap$iv3 = composerImpl.getCurrentLocalMap();
                            Modifier materialized$iv2 = AnimatedVector2DefaultsKt.materialize(composerImpl, fillMaxSize$default$iv);
                            ComposeCompanion.instance.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(ComposeNodeConstructors.nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeEmitter.update(composerImpl, columnMeasurePolicy$iv2, ComposeNodeSetters.setMeasurePolicy);
                            ResourceUtils.configureWithIndex(composerImpl, currentCompositionLocalMap$iv3, ComposeNodeSetters.setCompositionLocalMap, compositeKeyHash$iv3, composerImpl);
                            ComposeNodeEmitter.flush(composerImpl);
                            ComposeNodeEmitter.update(composerImpl, materialized$iv2, ComposeNodeSetters.setModifier);
                            composerImpl.startReplaceGroup(1982982750);
                            for (CalendarDay it$iv$iv : (List<CalendarDay>) calendarWeek$iv) {
                                // Each day call gets a new CalendarWeek wrapping the same week
                                // list, so a seven-day week allocates seven wrappers per
                                // composition.
                                content$iv2.invoke(scope$iv, it$iv$iv, new CalendarWeek(calendarWeek$iv), composerImpl, childChanged);
                            }
                            // endGroup(false) closes the day-loop replace group, and
                            // endGroup(true) closes the week's column node.
                            composerImpl.endGroup(false);
                            composerImpl.endGroup(true);
                        }
                        // At this point the week-loop replace group, the row node and the outer
                        // column node are still open, and the flags false, true, true follow that
                        // order.
                        LabelledTextFormatter.endGroups(composerImpl, false, true, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableContent2 content$iv = (ComposableContent2) this.f$0;
                    MapController mapController$iv = (MapController) this.f$1;
                    MapState mapState$iv = (MapState) this.f$2;
                    Modifier modifier$iv = (Modifier) obj;
                    Boolean enabled$iv = (Boolean) p1;
                    boolean enabled = enabled$iv;
                    Composer composer = (Composer) localExercise;
                    int $changed = (Integer) lastName$iv;
                    modifier$iv.getClass();
                    int $dirty;
                    // Modifier bits 0x6 are filled only when the caller left them at 0: 4 if
                    // changed returns true, else 2; otherwise the caller's flags are kept as they
                    // are.
                    if (($changed & 6) == 0) {
                        $dirty = (((ComposerImpl) composer).changed(modifier$iv) ? 4 : 2) | $changed;
                    } else {
                        $dirty = $changed;
                    }
                    if (($changed & 0x30) == 0) {
                        $dirty |= ((ComposerImpl) composer).changedBoolean(enabled) ? 32 : 16;
                    }
                    // Skipping is possible only when the masked bits equal 146 (128 + 16 + 2); for
                    // example, $dirty = 0x12 masks to 0x12 and still composes.
                    boolean shouldCompose = ($dirty & 0x93) != 146;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute($dirty & 1, shouldCompose)) {
                        // For the callee, the modifier field moves from bits 1-2 to bits 4-5
                        // (shift 3), the enabled field moves from bits 4-5 to bits 10-11 (shift
                        // 6), and 8 is always set. Example: $dirty = 0x24 gives 0x20 | 8 | 0x800 =
                        // 0x828.
                        content$iv.invoke(mapController$iv, modifier$iv, mapState$iv.sheetState.animationSpec, enabled$iv, composerImpl, Integer.valueOf($dirty << 3 & 0x70 | 8 | $dirty << 6 & 0x1c00));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Same shape as branch 0: a Function1, a Function0 and the plan state first, then
                // the call arguments.
                return PlanScreenKt.planScreenUiScaffoldContent((Function1) this.f$0, (Function0) this.f$1, (PlanState) this.f$2, (DynamicBackgroundScaffoldScope) obj, (ScaleProvider) p1, (Composer) localExercise, (Integer) lastName$iv);
        }
    }
}
