/*
 * A three-argument function whose kind picks one of seventeen branches: 0 to 15, plus a default
 * for every other value. Each branch casts the captured first, second and third values and the
 * three call arguments to the types it needs. Most branches forward everything to one
 * screen-content function, or for kind 1 to BufferedChannel.c. Kinds 10 to 12 hold their own
 * logic: 10 decides whether to render a layout or skip it, 11 wires a map controller and its
 * remembered callbacks before drawing content, and 12 turns a camera move into an action
 * dispatched on a map handle. Callers must place each captured value in the slot its kind reads,
 * or invoke fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.sollavik.ancode.AppKt;
import com.sollavik.ancode.api_contract.Route;
import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO;
import com.sollavik.ancode.common.ui_components.TestScaffoldKt;
import com.sollavik.ancode.feature.chat.ChatScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningScreenKt;
import com.sollavik.ancode.feature.iot.provisioning.ScanUiState;
import com.sollavik.ancode.screen.HealthDashboardScreenKt;
import com.sollavik.ancode.screen.KeepAliveScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.family.FamilyArchiveScreenKt;
import com.sollavik.ancode.screen.family.FamilyCreateScreenKt;
import com.sollavik.ancode.screen.family.FamilyGroupEditScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDataPreviewKt;
import com.sollavik.ancode.screen.person.EditProfileScreenKt;
import com.sollavik.ancode.screen.person.EditProfileViewModel;
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt;
import com.sollavik.ancode.vm.HealthDashboardViewModel;
import com.sollavik.ancode.vm.MapTrackState;
import com.sollavik.ancode.vm.family.FamilyArchiveViewModel;
import com.sollavik.ancode.vm.family.FamilyCreateViewModel;
import com.sollavik.ancode.vm.family.FamilyGroupEditViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

public final class DispatchLambda3 implements Function3 {
   /**
    * Selects the branch in invoke; it is fixed at construction.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * The marker argument is accepted but never stored or read.
    */
   public DispatchLambda3(int kind, Object first, Object second, Object third, boolean marker) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Takes the value for the second slot first and the kind last; the next constructor orders its
    * slots differently, so mixing the two up stores values in the wrong fields.
    */
   public DispatchLambda3(Function0 second, Object first, Object third, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * Slot order here is first, third, second, then kind.
    */
   public DispatchLambda3(Object first, Object third, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      // Negative kinds and kinds above 15 all fall through to the default branch.
      switch (this.kind) {
         case 0:
            // The third slot is passed as the Function1 and the second as the Function0, the
            // reverse of their field order.
            return AppKt.archiveManageEditEntry(
               (SnapshotStateList)this.first,
               (Function1)this.third,
               (Function0)this.second,
               (Route.ArchiveManageEditKey)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 1:
            return BufferedChannel.c(
                  this.first,
                  (BufferedChannel)this.third,
                  (SelectInstance)this.second,
                  (Throwable)arg1,
                  arg2,
                  (CoroutineContext)arg3
               );
         case 2:
            return ChatScreenKt.chatMessageColumn(
               (List)this.first,
               (Map)this.second,
               (Function1)this.third,
               (ColumnContentScope)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 3:
            // The second slot goes in ahead of the first here; kinds 5 and 6 pass their slots in
            // the same reordered way.
            return EditProfileScreenKt.editProfileContent(
               (Function0)this.second,
               (EditProfileViewModel)this.first,
               (AngleState)this.third,
               (Function0)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 4:
            return FamilyArchiveScreenKt.familyArchiveItem(
               (FamilyArchiveViewModel)this.first,
               (Function0)this.second,
               (AngleState)this.third,
               (LazyItemContext)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 5:
            return FamilyCreateScreenKt.familyCreateContent(
               (Function0)this.second,
               (AngleState)this.first,
               (FamilyCreateViewModel)this.third,
               (Function0)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 6:
            return FamilyGroupEditScreenKt.familyGroupEditContent(
               (Function0)this.second,
               (FamilyGroupEditViewModel)this.first,
               (AngleState)this.third,
               (Function0)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 7:
            return HealthDashboardScreenKt.healthDashboardContent(
               (HealthDashboardViewModel)this.first,
               (Function1)this.third,
               (AngleState)this.second,
               (ScaleProvider)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 8:
            return KeepAliveScreenKt.keepAliveContent(
               (MutableState2)this.first,
               (Function1)this.third,
               (MutableState2)this.second,
               (ColumnContentScope)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 9:
            return MapTrackScreenKt.mapTrackSheetContent(
               (SheetState2)this.first,
               (MapTrackState)this.third,
               (Function0)this.second,
               (ColumnContentScope)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 10: {
            ComposableContent2 content = (ComposableContent2)this.first;
            MapState mapState = (MapState)this.third;
            ScaleProvider scaleProvider = (ScaleProvider)this.second;
            LayoutScope scope = (LayoutScope)arg1;
            UiComposer composer = (UiComposer)arg2;
            int changedFlags = (Integer)arg3;
            // getClass throws NullPointerException right away if the scope argument is null.
            scope.getClass();
            // When bits 1 and 2 (mask 6) hold no state for the scope, they are filled from the
            // composer: 4 if the scope changed since the last pass, 2 if it did not.
            if ((changedFlags & 6) == 0) {
               changedFlags |= !((UiComposerImpl)composer).changed(scope) ? 2 : 4;
            }

            // Rendering is wanted unless the bits under mask 19 are exactly 18. For example,
            // incoming flags of 16 with an unchanged scope become 18, and 18 & 19 = 18 gives
            // false; incoming flags of 0 become 2, which gives true.
            boolean shouldRender = (changedFlags & 19) != 18;
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            // The low bit is handed to shouldExecute together with shouldRender; when it declines,
            // the group is skipped to its end instead of rendered.
            if (composerImpl.shouldExecute(changedFlags & 1, shouldRender)) {
               ContentLayoutHelper.renderLayout(content, mapState, scaleProvider, ComposableLambdas.composableOf(scope.getContent()), composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Pair source = (Pair)this.first;
            MapState mapState = (MapState)this.third;
            LambdaFunction5 content = (LambdaFunction5)this.second;
            MapParams params = (MapParams)arg1;
            UiComposer composer = (UiComposer)arg2;
            ((Integer)arg3).intValue();
            params.getClass();
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            // This group is closed by endGroup just before the final return. The remembered slots
            // inside are read in a fixed order: visibility flag, dismiss callback, factory,
            // effect, style callback, event callback, load action.
            composerImpl.startGroup(-453549959);
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // A slot still equal to ComposerEmpty.EMPTY has never been filled, so the visibility
            // flag is created once, starting false, and stored.
            if (remembered == empty) {
               remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
               composerImpl.updateValue(remembered);
            }

            MutableState2 visibleState = (MutableState2)remembered;
            Object dismissRemembered = composerImpl.rememberedValue();
            if (dismissRemembered == empty) {
               // Built only once, so the dismiss callback keeps pointing at the same visibility
               // flag across passes.
               dismissRemembered = new ConfirmDismissCallback(27, visibleState);
               composerImpl.updateValue(dismissRemembered);
            }

            Function0 onDismiss = (Function0)dismissRemembered;
            LayoutDirectionType direction = (LayoutDirectionType)composerImpl.consume(CompositionLocalProviders.LocalLayoutDirection);
            MapSourceType sourceType = (MapSourceType)source.getFirst();
            double sourceValue = ((Number)source.getSecond()).doubleValue();
            SafeLogger logger = mapState.styleSource.logger;
            MapConfig config = params.config;
            StyleSource style = (StyleSource)((SnapshotValueState)(MutableState2)mapState.styleHolder.stateValue).getValue();
            AdapterController cameraController = mapState.cameraController;
            // The | operator does not short-circuit, so every changed check runs on each pass. The
            // factory is rebuilt when the map state, config, logger, source type, source value or
            // layout direction differs.
            boolean changed = composerImpl.changed(mapState)
               | composerImpl.changedInstance(config)
               | composerImpl.changed(logger)
               | composerImpl.changedInt(sourceType.ordinal())
               | composerImpl.changedDouble(sourceValue);
            changed |= composerImpl.changedInt(direction.ordinal());
            Object factoryRemembered = composerImpl.rememberedValue();
            AngleState shownState = visibleState;
            if (changed || factoryRemembered == empty) {
               factoryRemembered = new ContentFactory(mapState, config, logger, sourceType, sourceValue, direction);
               composerImpl.updateValue(factoryRemembered);
            }

            Function0 factory = (Function0)factoryRemembered;
            // After the null checks, the controller's thread is checked; a closed controller is
            // rejected through throwIllegalStateForMessage.
            cameraController.getClass();
            factory.getClass();
            cameraController.checkThread();
            if (cameraController.closed.get()) {
               ThrowUtils.throwIllegalStateForMessage("The map state is closed");
               return null;
            }

            FlowSource adapter = cameraController.adapter;
            // An adapter is made from the factory only when none is attached yet; later passes
            // reuse the attached one, even if a newer factory was remembered.
            if (adapter == null) {
               adapter = (FlowSource)factory.invoke();
               cameraController.attach(adapter);
            }

            MapController controller = (MapController)adapter;
            // Listener, callbacks, error reporter and surface are reassigned on every pass, so the
            // controller follows the current config, logger and direction.
            StateCallback stateCallback = new StateCallback(29);
            controller.stateListener = new StateListener(mapState, stateCallback);
            config.getClass();
            controller.callbacks = config;
            controller.errorReporter = logger;
            controller.surface = direction;
            // rememberUpdatedState keeps these holders pointed at the latest config, start and end
            // values, so the remembered actions below read current values without being rebuilt
            // for each change.
            MutableState2 configState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(config, composerImpl);
            MutableState2 startState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(params.startState, composerImpl);
            MutableState2 endState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(params.endState, composerImpl);
            // The effect is rebuilt only when the controller or the end-state holder changes; it
            // receives the dismiss callback, which holds the visibility flag.
            changed = composerImpl.changedInstance(controller) | composerImpl.changed(endState);
            Object effectRemembered = composerImpl.rememberedValue();
            if (changed || effectRemembered == empty) {
               effectRemembered = new LambdaDispatch2(controller, onDismiss, endState, 12);
               composerImpl.updateValue(effectRemembered);
            }

            TextFieldDialogEffect.registerEffect(controller, (Function1)effectRemembered, composerImpl);
            changed = composerImpl.changedInstance(controller) | composerImpl.changed(style);
            Object styleRemembered = composerImpl.rememberedValue();
            if (changed || styleRemembered == empty) {
               styleRemembered = new DispatchThunk2(4, controller, style);
               composerImpl.updateValue(styleRemembered);
            }

            TextFieldDialogEffect.registerCallback((Function0)styleRemembered, composerImpl);
            changed = composerImpl.changedInstance(controller)
               | composerImpl.changed(mapState)
               | composerImpl.changedInt(sourceType.ordinal())
               | composerImpl.changedDouble(sourceValue)
               | composerImpl.changed(startState);
            Object eventRemembered = composerImpl.rememberedValue();
            if (changed || eventRemembered == empty) {
               eventRemembered = new MapEventAction(controller, sourceType, sourceValue, startState, mapState);
               composerImpl.updateValue(eventRemembered);
            }

            TextFieldDialogEffect.registerCallback((Function0)eventRemembered, composerImpl);
            changed = composerImpl.changedInstance(controller)
               | composerImpl.changedInt(sourceType.ordinal())
               | composerImpl.changedDouble(sourceValue)
               | composerImpl.changed(configState)
               | composerImpl.changed(startState)
               | composerImpl.changed(mapState)
               | composerImpl.changedInstance(config);
            Object loadRemembered = composerImpl.rememberedValue();
            if (changed || loadRemembered == empty) {
               loadRemembered = new MapLoadAction(controller, sourceType, sourceValue, configState, startState, mapState, config, null);
               composerImpl.updateValue(loadRemembered);
            }

            // Unlike the two callbacks above, the load action is a Function2 handed to
            // registerSuspend together with the controller.
            TextFieldDialogEffect.registerSuspend(composerImpl, controller, (Function2)loadRemembered);
            // Content gets true only when the remembered flag, which starts false, is set and the
            // controller reports itself visible.
            Object result = content.invoke(controller, params.options, (Boolean)shownState.getValue() && controller.isVisible(), composerImpl, 8);
            composerImpl.endGroup(false);
            return result;
         }
         case 12: {
            MapController controller = (MapController)this.first;
            Easing3 easing = (Easing3)this.third;
            CameraMove cameraMove = (CameraMove)this.second;
            MapHandle mapHandle = (MapHandle)arg1;
            SymbolOptions symbolOptions = (SymbolOptions)arg2;
            ChatActionHandler actionHandler = (ChatActionHandler)arg3;
            // Null checks on all three call arguments.
            mapHandle.getClass();
            symbolOptions.getClass();
            actionHandler.getClass();
            EasingKind easingKind;
            // Ease2 maps to EASE and FlyEffect to FLY; any other Easing3 goes to
            // throwNoWhenBranchMatched.
            if (easing instanceof Ease2) {
               easingKind = EasingKind.EASE;
            } else {
               if (!(easing instanceof FlyEffect)) {
                  Preconditions2.throwNoWhenBranchMatched();
                  return null;
               }

               easingKind = EasingKind.FLY;
            }

            // The controller's current padding is read first because any padding in the move is
            // subtracted from it.
            EdgeInsets currentPadding = controller.cameraController.getPadding();
            cameraMove.getClass();
            LatLngTarget target = cameraMove.target;
            GeoLatLng latLng = null;
            // A null target leaves latLng null rather than converting it.
            if (target != null) {
               latLng = CommonUtilsKt.toLatLng(target);
            }

            Double zoom = cameraMove.zoom;
            Double bearing = cameraMove.bearing;
            Double tilt = cameraMove.tilt;
            DpPadding extraPadding = cameraMove.padding;
            EdgeInsets insets = null;
            // With no padding in the move, the insets stay null; otherwise they are the current
            // padding minus the move's padding, converted back to EdgeInsets.
            if (extraPadding != null) {
               insets = CommonUtilsKt.toRect(CommonUtilsKt.toDoubleRect(currentPadding).minus(extraPadding));
            }

            // Zoom, bearing and tilt go into the camera spec as they are, nulls included, beside
            // the target and insets.
            ChatEventBus.dispatch(
               mapHandle,
               mapHandle.handle,
               mapHandle.lifecycle,
               new ChatEventCallback(new ChatActionRequest(easingKind, new CameraSpec(latLng, insets, zoom, bearing, tilt, 394), symbolOptions, null, 8), 0)
            );
            return Unit.INSTANCE;
         }
         case 13:
            return PlanOrderRecordsScreenKt.planOrderRecordContent(
               (PlanOrderRecordVO)this.first,
               (Function2)this.second,
               (Function1)this.third,
               (ColumnContentScope)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 14:
            return ProvisioningScreenKt.scanStateContent(
               (ScanUiState)this.first,
               (Function0)this.second,
               (Function0)this.third,
               (ColumnContentScope)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         case 15:
            return ReportDailyDataPreviewKt.dailyDataPreviewContent(
               (String)this.first,
               (Function0)this.second,
               (String)this.third,
               (ScaleProvider)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
         default:
            // Handles every kind outside 0 to 15, negative values included.
            return TestScaffoldKt.testScaffoldContent(
               (ScaleProvider)this.first,
               (DensityScope2)this.third,
               (MutableState2)this.second,
               (LayoutScope)arg1,
               (UiComposer)arg2,
               (Integer)arg3
            );
      }
   }
}
