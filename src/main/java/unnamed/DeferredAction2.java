/*
 * Runs one of many unrelated deferred actions chosen by `id` against a single `target` object.
 * Each branch casts `target` to the type it expects, so an id paired with the wrong target type
 * fails with a ClassCastException at invoke time rather than at construction. Branches build
 * messages, read or combine observable state, flag map entries as dirty and invalidate a node,
 * clear sessions, and enqueue a work continuation inside a database transaction.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.inputmethod.BaseInputConnection;
import android.webkit.WebView;

import androidx.camera.camera2.compat.workaround.UseTorchAsFlashImpl;
import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.camera.camera2.pipe.config.ThreadConfigModule;
import androidx.work.impl.WorkDatabase;

import com.sollavik.ancode.common.ui_components.UpdateVersionDialogKt;
import com.sollavik.ancode.screen.healthreport.component.SportBarChartKt;
import com.sollavik.ancode.screen.plan.UsageBillsScreenKt;
import com.sollavik.ancode.screen.plan.UsageBillsViewModel;

import io.ktor.util.StatelessHmacNonceManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
   public final int id;
   public final Object target;

   public DeferredAction2(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Stays null when case 12 lacks either value, or when the default branch finds a cycle and
      // the raise call returns.
      Object result = null;
      boolean contains = false;
      Object target = this.target;
      switch (this.id) {
         case 0: {
            return SportBarChartKt.toSecondOfDayMap((SportChartData) target);
         }
         case 1: {
            return StatelessHmacNonceManager.b((StatelessHmacNonceManager) target);
         }
         case 2: {
            return MessageFormatter.format("Source '", ((SourceState) target).getId(), "' was not added: the style already has a source with this ID");
         }
         case 3: {
            return MessageFormatter.format("Layer '", ((LayerDefinition) target).layerId, "' was not added: the style already has a layer with this ID");
         }
         case 4: {
            EntryRegistry registry = ((RegistryEntry) target).getRegistry();
            ComposeNodeConstructors detector = registry.node;
            int recompose = ((MutableNodeVector) ((NodeHolder) detector.getChildren()).items).size;
            // The dirty marking and invalidation run only when the live child count differs from
            // the count the registry last recorded.
            if (registry.knownChildCount != recompose) {
               NodeStateMap states = registry.states;
               Object[] values = states.values;
               long[] metadata = states.metadata;
               // Each metadata word covers a group of eight slots; a table with three words gives
               // lastGroup = 1, so groups 0 and 1 are scanned.
               int lastGroup = metadata.length - 2;
               // mark every occupied slot of the map as dirty
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long word = metadata[group];
                     // Skips any group in which every metadata byte has its high bit set and its
                     // low bit clear; other groups are scanned byte by byte.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup itself,
                        // because ~(group - lastGroup) is negative only when group equals
                        // lastGroup; group 0 of 2 scans 8 slots, and group 1 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A low byte below 128 marks an occupied slot, whose value sits at
                           // index group * 8 + slot.
                           if ((0xffL & word) < 128L) {
                              ((NodeSlot) values[(group << 3) + slot]).dirty = true;
                           }
                           // Shifts the word so the next slot's metadata byte moves into the low
                           // byte.
                           word >>= 8;
                        }
                        // A partial group can only be lastGroup, so the scan stops after it.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // An attached node is invalidated only when no measure is already pending; an
               // unattached node schedules a recompose only when it is not yet initialized.
               if (detector.owner != null) {
                  if (!detector.measureState.pending) {
                     ComposeNodeConstructors.invalidate(detector, false, 7);
                  }
               } else if (!detector.isInitialized()) {
                  ComposeNodeConstructors.scheduleRecompose(detector, false, 7);
               }
            }
            return Unit.INSTANCE;
         }
         case 5: {
            return ArgHelpers.concatStrings(((SubsamplingImage) target).imageSource.getKey(), "&imageInfo=null");
         }
         case 6: {
            ScaleState scaleState = ((ZoomController) target).scaleState;
            // Reports activity while the scale is either animating or being dragged.
            return scaleState.isAnimating() || scaleState.isDragging();
         }
         case 7: {
            InputSessionNode node = (InputSessionNode) target;
            // Clears the session before the owner cancels and prunes its work, so later steps
            // never see the old session; case 14 repeats the same sequence for a different node
            // type.
            node.session = null;
            NodeKindUtilsKt.requireOwner(node).cancelAll();
            NodeKindUtilsKt.requireOwner(node).prune();
            AnimatableFactory.rescheduleAll(node);
            return Boolean.TRUE;
         }
         case 8: {
            FileEntries.launch(((RemoteAction) target).getActionIntent());
            return Unit.INSTANCE;
         }
         case 9: {
            AttachableNode node = (CardJobHolder) target;
            // A detached node yields MenuData.EMPTY instead of collecting menu data.
            return node.isAttached() ? ComposeSupport.collectMenuData(node) : MenuData.EMPTY;
         }
         case 10: {
            GestureOwner owner = (GestureOwner) target;
            long offset = GestureMath.computeOffset(owner.anchor, owner.x, owner.y, ((Entry3) ((ObservableValue) owner.state).getValue()).value);
            return new PackedOffset(offset);
         }
         case 11: {
            return new BaseInputConnection(((InputConnectionHolder) target).view, false);
         }
         case 12: {
            TwoValueRing twoValueRing = ((MeasureScope2) target).ring;
            PrimaryValue primary = (PrimaryValue) ((ObservableValue) twoValueRing.primary).getValue();
            if (primary != null) {
               SecondaryValue secondary = (SecondaryValue) ((ObservableValue) twoValueRing.secondary).getValue();
               if (secondary != null) {
                  // The two values are combined only when both are non-null; otherwise the result
                  // stays null.
                  result = twoValueRing.combine(primary, secondary);
               }
            }
            return result;
         }
         case 13: {
            long packed = ((SizeSource) target).packedValue();
            return new Offsets(packed);
         }
         case 14: {
            TextSessionNode node = (TextSessionNode) target;
            node.session = null;
            NodeKindUtilsKt.requireOwner(node).cancelAll();
            NodeKindUtilsKt.requireOwner(node).prune();
            AnimatableFactory.rescheduleAll(node);
            return Boolean.TRUE;
         }
         case 15: {
            // Hands back the target itself, unchanged.
            return (CachedValue) target;
         }
         case 16: {
            return ThreadConfigModule.b((ThreadConfigModule) target);
         }
         case 17: {
            return ThreadConfigModule.g((Executor) target);
         }
         case 18: {
            SettleTracker tracker = (SettleTracker) target;
            // True only when the tracker is settled and the held flag is false.
            return tracker.isSettled() && !((Boolean) ((ObservableValue) tracker.held).getValue()).booleanValue();
         }
         case 19: {
            ToggleState toggleState = (ToggleState) target;
            // Passes the inverted checked value to the callback but does not change `checked`
            // itself.
            toggleState.onToggle.invoke(!toggleState.checked);
            return Unit.INSTANCE;
         }
         case 20: {
            ContinuationHolder3 continuationHolder = (ContinuationHolder3) target;
            // Resumes only a pending continuation, so calling this again when nothing is pending
            // does nothing.
            if (continuationHolder.isPending()) {
               continuationHolder.resume();
            }
            return Unit.INSTANCE;
         }
         case 21: {
            return UpdateVersionDialogKt.unboxFloat((Float) target);
         }
         case 22: {
            return UsageBillsScreenKt.loadUsageBills((UsageBillsViewModel) target);
         }
         case 23: {
            return UseCaseGraphContext.b((UseCaseGraphContext) target);
         }
         case 24: {
            return UseTorchAsFlashImpl.a((UseTorchAsFlashImpl) target);
         }
         case 25: {
            return "Ignoring an offline region with an unrecognized definition: " + (RegionDefinition) target;
         }
         case 26: {
            MirroredPainter painter = (MirroredPainter) target;
            Unit it = Unit.INSTANCE;
            ((ObservableValue) painter.redrawTrigger).setValue(it);
            return it;
         }
         case 27: {
            MotionSpec spec = Logger4.defaultSpec;
            FunctionHolder holder = (FunctionHolder) target;
            // Both spec arguments use Logger4.defaultSpec; a null holder fails fast with a
            // NullPointerException.
            return new OffsetAnimatable(spec, Logger4.defaultSpec, Objects.requireNonNull(holder), 0.0F, false);
         }
         case 28: {
            WebView view = (WebView) target;
            // A null WebView is ignored, and Unit is still returned.
            if (view != null) {
               view.goBack();
            }
            return Unit.INSTANCE;
         }
         default: {
            ContinuationGraph graph = (ContinuationGraph) target;
            String tag = ContinuationUtils.TAG;
            ContinuationContext context = graph.context;
            HashSet set = new HashSet<>();
            set.addAll(graph.ids);
            // A cycle exists when any id of this continuation also appears among the prerequisites
            // collected from the graph.
            HashSet prerequisites = ContinuationGraph.collectPrerequisites(graph);
            Iterator iterator = set.iterator();
            while (true) {
               if (!iterator.hasNext()) {
                  set.removeAll(graph.ids);
                  break;
               }
               if (prerequisites.contains((String) iterator.next())) {
                  contains = true;
                  break;
               }
            }
            if (!contains) {
               WorkConfig configuration = context.configuration;
               WorkDatabase workDatabase = context.database;
               // Preparation and processing share one transaction; setTransactionSuccessful is
               // reached only without an exception, and endTransaction in the finally block then
               // commits or rolls back.
               workDatabase.beginTransaction();
               boolean enqueueInternal;
               try {
                  ContinuationSupport.prepare(workDatabase, configuration, graph);
                  enqueueInternal = ContinuationUtils.processContinuation(graph);
                  workDatabase.setTransactionSuccessful();
               } finally {
                  workDatabase.endTransaction();
               }
               // Scheduling happens only after the transaction has ended, and only when processing
               // reported that work was enqueued.
               if (enqueueInternal) {
                  WorkScheduler.scheduleWork(configuration, workDatabase, context.schedulers);
               }
               result = Unit.INSTANCE;
            } else {
               ErrorThrower2.raise("WorkContinuation has cycles (", graph, ")");
            }
            return result;
         }
      }
   }
}
