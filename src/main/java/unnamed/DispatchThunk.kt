/*
 * Bundles a case number and two untyped arguments into one zero-argument function, so that many
 * small callbacks share one class. invoke switches on caseId and runs the matching private body,
 * which casts firstArg and secondArg to the types that case expects. Each case number must be
 * paired with arguments of the matching types, because a mismatch only shows up as a
 * ClassCastException when the function runs. Many cases simply forward to a screen-level helper.
 * Others build a message, locate a dragged selection handle, install a cancel callback, unregister
 * a shared network callback or open a link.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.net.ConnectivityManager
import android.view.textclassifier.TextClassification

import androidx.compose.runtime.State

import com.sollavik.ancode.api_contract.vo.PlanOrderRecordVO
import com.sollavik.ancode.api_contract.vo.PlanVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.picker.TimePickerKt
import com.sollavik.ancode.common.ui_components.picker.model.PickerTime
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.network.ServerApi
import com.sollavik.ancode.screen.PersonCenterScreenKt
import com.sollavik.ancode.screen.StepCalendarScreenKt
import com.sollavik.ancode.screen.component.SleepStructureRingKt
import com.sollavik.ancode.screen.component.SleepStructureView
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt
import com.sollavik.ancode.screen.home.SideMenuKt
import com.sollavik.ancode.screen.home.SideMenuState
import com.sollavik.ancode.screen.plan.PlanOrderRecordsScreenKt
import com.sollavik.ancode.screen.plan.PlanOrderRecordsState
import com.sollavik.ancode.screen.plan.PlanScreenKt

import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * caseId picks the body that invoke runs, and the two arguments are read only inside those bodies;
 * all three are vals, so a thunk never changes case after it is built.
 */
class DispatchThunk(
  @JvmField val caseId: Int,
  @JvmField val firstArg: Any?,
  @JvmField val secondArg: Any?
) : () -> Any? {

  /**
   * Stores the counter as firstArg and the node as secondArg, the order in which invoke_24 casts
   * them.
   */
  constructor(node: AttachableNode, counter: Ref.IntRef) : this(24, counter, node)

  /**
   * Stores the range as firstArg and the opener as secondArg, the pair that invoke_27 reads.
   */
  constructor(scope: LinkScope, range: AnnotatedRange, opener: UriOpener) : this(27, range, opener)

  override fun invoke(): Any? {
    // Any caseId outside 0 through 28, negatives included, falls through to case 29.
    return when (caseId) {
      0 -> invoke_0()
      1 -> invoke_1()
      2 -> invoke_2()
      3 -> invoke_3()
      4 -> invoke_4()
      5 -> invoke_5()
      6 -> invoke_6()
      7 -> invoke_7()
      8 -> invoke_8()
      9 -> invoke_9()
      10 -> invoke_10()
      11 -> invoke_11()
      12 -> invoke_12()
      13 -> invoke_13()
      14 -> invoke_14()
      15 -> invoke_15()
      16 -> invoke_16()
      17 -> invoke_17()
      18 -> invoke_18()
      19 -> invoke_19()
      20 -> invoke_20()
      21 -> invoke_21()
      22 -> invoke_22()
      23 -> invoke_23()
      24 -> invoke_24()
      25 -> invoke_25()
      26 -> invoke_26()
      27 -> invoke_27()
      28 -> invoke_28()
      else -> invoke_29()
    }
  }

  /**
   * Builds a parse error from the digit count in the IntRef and the reader's required length; e.g.
   * element 3 and a required length of 4 give "Only found 3 digits in a row, but need to parse 4".
   */
  private fun invoke_0(): Any? {
    val joinChunk = firstArg as Ref.IntRef
    val tokenReader = secondArg as TokenReader
    return "Only found ${joinChunk.element} digits in a row, but need to parse " +
        tokenReader.requiredLength()
  }

  private fun invoke_1(): Any? {
    return ObjectSerializer.a(firstArg as String, secondArg as ObjectSerializer<*>)
  }

  private fun invoke_2(): Any? {
    return OkHttpEngineKt.a(
          firstArg as CoroutineContext,
          secondArg as OutgoingContent.WriteChannelContent
      )
  }

  /**
   * The forwarding cases only cast and pass both arguments on, and the thunk returns whatever the
   * helper returns.
   */
  private fun invoke_3(): Any? {
    return PersonCenterScreenKt.applyGlobalState(
          firstArg as GlobalViewModel,
          secondArg as ObservableValue
      )
  }

  private fun invoke_4(): Any? {
    return PersonCenterScreenKt.onUserClick(firstArg as Function1<UserVo, Unit>, secondArg as UserVo)
  }

  private fun invoke_5(): Any? {
    return PlanOrderRecordsScreenKt.handleRecordsStateAction(
          firstArg as PlanOrderRecordsState,
          secondArg as () -> Unit
      )
  }

  private fun invoke_6(): Any? {
    return PlanOrderRecordsScreenKt.onRecordAction(
          firstArg as Function2<PlanOrderRecordVO, Any?, Unit>,
          secondArg as PlanOrderRecordVO
      )
  }

  private fun invoke_7(): Any? {
    return PlanOrderRecordsScreenKt.onRecordClick(
          firstArg as Function1<PlanOrderRecordVO, Unit>,
          secondArg as PlanOrderRecordVO
      )
  }

  private fun invoke_8(): Any? {
    return PlanScreenKt.onPlanClick(firstArg as Function1<PlanVO, Unit>, secondArg as PlanVO)
  }

  /**
   * Replaces the node's content lambda and returns Unit, so the thunk still yields a value.
   */
  private fun invoke_9(): Any? {
    (firstArg as ComposeNodeRef).content = secondArg as Function2<Any, Any?, Unit>
    return Unit
  }

  /**
   * Picks a label for the current phase: none at the start, the first entry only once progress
   * passes half, then entries 1 to 3 for later phases; a missing index gives an empty string
   * instead of throwing.
   */
  private fun invoke_10(): Any? {
    val predictionList = firstArg as PhaseProgressState
    val outputArray = secondArg as List<Any?>
    return when (predictionList.phase()) {
      StartPhase -> ""
      // The test is strict, so progress of exactly 0.5 still gives the empty string; e.g. 0.6 with
      // the list [a, b] gives a.
      FirstPhase -> if (predictionList.progress() > 0.5) {
        outputArray.getOrElse(0) { "" }
      } else {
        ""
      }

      SecondPhase -> outputArray.getOrElse(1) { "" }
      ThirdPhase -> outputArray.getOrElse(2) { "" }
      FourthPhase -> outputArray.getOrElse(3) { "" }
      else -> {
        // Covers a phase outside the five listed; null is returned only if this call returns at
        // all.
        Unreachable.noWhenBranchMatched()
        return null
      }
    } as String
  }

  /**
   * Passes extent minus offset through the scope's toDp and wraps the result in DpValue; e.g.
   * extent 300 and offset 100 convert 200.
   */
  private fun invoke_11(): Any? {
    val measureScope = firstArg as ScreenDensity
    val constraints = secondArg as PhaseProgressState
    return DpValue(measureScope.toDp(constraints.extent() - constraints.offset))
  }

  /**
   * Walks a hash table stored as 8-slot groups, one Long of metadata bytes per group, and records
   * a read on the holder for every occupied key.
   */
  private fun invoke_12(): Any? {
    val keysArray = firstArg as HashMapBucketView
    val valuesArray = secondArg as KeyedStateHolder
    val keys = keysArray.elements
    val metadata = keysArray.metadata
    // The final metadata word is never scanned; with fewer than two words the loop is skipped
    // entirely.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
      var index = 0
      while (true) {
        var slot = metadata[index]
        // each metadata byte below 0x80 marks an occupied slot
        if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
          // Groups before lastIndex scan all 8 slots; at lastIndex the shifted term is 1, so only
          // 7 are scanned and the loop then ends. E.g. with lastIndex 2, groups 0 and 1 scan 8
          // slots and group 2 scans 7.
          val count = 8 - ((index - lastIndex).inv() ushr 31)
          for (pos in 0 until count) {
            // Only the low byte is tested, then slot shifts right by 8 to bring the next position
            // down; the key index is the group times 8 plus the position.
            if ((slot and 0xFFL) < 128L) {
              (valuesArray as StateReadRecorder).recordRead(keys[(index shl 3) + pos])
            }
            slot = slot shr 8
          }
          if (count != 8) break
        }
        if (index == lastIndex) break
        index = index + 1
      }
    }
    return Unit
  }

  private fun invoke_13(): Any? {
    return ReportManagerScreenKt.requestReports(
          firstArg as ServerApi,
          secondArg as State<*>
      )
  }

  /**
   * Installs callback in the request's empty cancel slot, registers the request under a fresh id,
   * then runs the handler and resolves the result.
   */
  private fun invoke_14(): Any? {
    val builder = firstArg as ResourceRequest
    val callback = secondArg as CancelCallback
    val requestRef = builder.handle
    val resourceRef = requestRef.tracker
    val cancellationHandle = requestRef.cancelCallback
    // The compare-and-set is retried only while the slot still reads null; once any callback holds
    // it, the exception below is thrown.
    do {
      if (cancellationHandle.compareAndSet(null, callback)) {
        // The shared counter gives each call its own id even when calls run concurrently.
        val requestId = ResourceRequestRegistry.nextId.getAndAdd(1L)
        retry@ while (true) {
          val registry = ResourceRequestRegistry.handles as AtomicReference<Any?>
          val requestIdMap = registry.get() as Map<Any?, Any?>
          val newRequestIdMap = requestIdMap + (requestId to HandleEntry(requestRef))
          if (newRequestIdMap !== requestIdMap) {
            // another writer changed the map: rebuild it from the fresh value
            while (!registry.compareAndSet(requestIdMap, newRequestIdMap)) {
              // If the compare-and-set failed while the reference still holds the same map, it is
              // simply retried; if the map changed, the whole insert restarts.
              if (registry.get() !== requestIdMap) continue@retry
            }
          }
          (resourceRef.requestId as AtomicLong).set(requestId)
          val resource = try {
            // The handler receives the params and the new id. If it throws, the tracker is
            // released and the slot is cleared before the error is rethrown.
            builder.handler.invoke(builder.params, requestId) as RequestResult
          } catch (e: Throwable) {
            resourceRef.release()
            // clears the cancel callback unless another one replaced it
            while (!cancellationHandle.compareAndSet(callback, null) && cancellationHandle.get() === callback) {
            }
            throw e
          }
          val status = resource.status
          // Status 0 means success. A completed result releases the tracker, clears the slot and
          // returns the callback, while an uncompleted one returns null and leaves both in place.
          if (status == 0) {
            if (resource.completed) {
              resourceRef.release()
              cancellationHandle.set(null)
              return callback
            }
            return null
          }
          // Any other status becomes an exception, with the same release and slot clearing as the
          // throw path above.
          val error = PlatformUtils.errorForStatus(status)
          resourceRef.release()
          while (!cancellationHandle.compareAndSet(callback, null) && cancellationHandle.get() === callback) {
          }
          throw error
        }
      }
    } while (cancellationHandle.get() == null)
    // Reached when the slot already holds a callback; both codes are passed as -2.
    throw RequestStateException("ResourceRequestHandle already has a cancel callback", -2, -2)
  }

  private fun invoke_15(): Any? {
    (firstArg as CallbackHolder).callback = secondArg as HolderCallback
    return Unit
  }

  private fun invoke_16(): Any? {
    return SealedClassSerializer.a(firstArg as String, secondArg as SealedClassSerializer<*>)
  }

  /**
   * Removes the listener under the shared lock. Only when no listeners remain is the shared
   * network callback unregistered, its cached state cleared and registered set to false.
   */
  private fun invoke_17(): Any? {
    val constraintTracker = firstArg as ConstraintListener
    val manager = secondArg as ConnectivityManager
    synchronized(SharedNetworkCallback.lock) {
      val trackers = SharedNetworkCallback.trackers
      trackers.remove(constraintTracker)
      if (trackers.isEmpty()) {
        WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback")
        manager.unregisterNetworkCallback(
            SharedNetworkCallback.networkCallback)
        SharedNetworkCallback.pendingUpdate = null
        SharedNetworkCallback.lastState = null
        SharedNetworkCallback.registered = false
      }
      Unit
    }
    return Unit
  }

  private fun invoke_18(): Any? {
    val preferenceFlowScope = firstArg as PreferenceFlowScope
    val store = secondArg as SharedPreferencesStore
    // Reads whatever is stored under the USER_INFO key and passes it straight to the scope.
    preferenceFlowScope.invoke(store.read("USER_INFO"))
    return Unit
  }

  private fun invoke_19(): Any? {
    return SideMenuKt.onSideMenuAction(
          firstArg as SideMenuState,
          secondArg as () -> Unit
      )
  }

  private fun invoke_20(): Any? {
    return SleepStructureRingKt.onStructureClick(
          firstArg as Function1<SleepStructureView, Unit>,
          secondArg as SleepStructureView
      )
  }

  private fun invoke_21(): Any? {
    return StepCalendarScreenKt.onCalendarDayClick(
          firstArg as Function1<CalendarDay, Unit>,
          secondArg as CalendarDay
      )
  }

  private fun invoke_22(): Any? {
    return StepCalendarScreenKt.onCalendarStateAction(
          firstArg as CalendarDateState,
          secondArg as () -> Unit
      )
  }

  /**
   * Wraps the classification's intent in an immutable PendingIntent, using the text's hash as
   * request code or 0 when there is no text; FLAG_CANCEL_CURRENT replaces any earlier intent with
   * the same code.
   */
  private fun invoke_23(): Any? {
    val context = firstArg as Context
    val classification = secondArg as TextClassification
    val text = classification.text
    PlatformUtils.sendIntent(
        PendingIntent.getActivity(
            context,
            if (text != null) text.hashCode() else 0,
            classification.getIntent(),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    )
    return Unit
  }

  /**
   * Refreshes the tracker, then returns the counter times 2 if the node is detached or the setting
   * is off, and times 1 otherwise. E.g. element 3 on a detached node returns 6 and leaves -3, so
   * the next call returns -6.
   */
  private fun invoke_24(): Any? {
    val blickRef = firstArg as Ref.IntRef
    val stubBuffer = secondArg as AttachableNode
    stubBuffer.tracker.update()
    val kDEBUG = 1
    val unDEBUG = 2
    // Attachment is tested first, so the local value is read only from an attached node.
    val factor = if (!stubBuffer.isAttached() ||
        !(NodeLocals.currentValueOf(stubBuffer, AppLocals.localSetting) as SettingValue).isEnabled()) {
      unDEBUG
    } else {
      kDEBUG
    }
    val element = blickRef.element
    // the sign flips on every call
    blickRef.element = element * -1
    return factor * element
  }

  /**
   * Invalidates the draw node's owner unless the flags mark updates as suppressed; a detached
   * coordinator is skipped.
   */
  private fun invoke_25(): Any? {
    val modifierNode = firstArg as UpdateFlags
    val drawModifierNode = secondArg as DrawNode
    if (!modifierNode.suppressed) {

      val coordinator = drawModifierNode.coordinator
      if (coordinator.isAttached()) {
        Invalidation.invalidate(coordinator.owner)
      }
    }
    return Unit
  }

  /**
   * Finds where the dragged handle sits, packed as float bits with x in the high 32 bits and y in
   * the low 32. A missing drag position, text, handle, layout or content keeps the default.
   */
  private fun invoke_26(): Any? {
    val focusScope = firstArg as SelectionController
    val bounds = ((secondArg as ObservableValue).value as PackedSize).packed
    val dragPosition = focusScope.dragPosition()
    // packed (NaN, NaN) position when no handle position can be computed
    var result = 0x7FC000007FC00000L
    if (dragPosition != null) {
      val position = dragPosition.packed
      val layout = focusScope.currentText()
      if (layout != null && layout.text.length != 0) {
        val layoutDirection = (focusScope.draggingHandle as MutableStateBox).value as SelectionHandle?
        if (layoutDirection != null) {
          // Cursor and start handles read the selection start from the high half, and the end
          // handle reads the low half; e.g. (5 shl 32) or 9 gives 5 or 9.
          val axisPosition = when (layoutDirection) {
            SelectionHandle.Cursor, SelectionHandle.SelectionStart ->
              (focusScope.textFieldValue().selection shr 32).toInt()

            SelectionHandle.SelectionEnd ->
              (focusScope.textFieldValue().selection and 0xFFFFFFFFL).toInt()

            else -> {
              Unreachable.noWhenBranchMatched()
              return null
            }
          }
          val rect = focusScope.layoutState
          if (rect != null) {
            val point = rect.layoutResult()
            if (point != null) {
              val focusRect = focusScope.layoutState
              if (focusRect != null) {
                val textLayout = focusRect.params.text as TextContent?
                if (textLayout != null) {
                  val charOffsetCount = textLayout.text.length
                  // The offset is mapped into transformed text and clamped to 0 through the text
                  // length, so an offset past the end lands on the last position.
                  val charOffset = focusScope.offsetMapping.originalToTransformed(axisPosition).coerceIn(0, charOffsetCount)
                  // x comes from the high 32 bits of the drag position after it is translated into
                  // layout coordinates.
                  val referenceX = Float.fromBits((point.toLayoutPosition(position) shr 32).toInt())
                  val layoutInput = point.paragraphs
                  val baseLayoutInput = layoutInput.lines
                  val lineInfo = baseLayoutInput.lineForOffset(charOffset)
                  val lineStart = layoutInput.lineLeft(lineInfo)
                  val lineEnd = layoutInput.lineRight(lineInfo)
                  // min and max order the line's left and right edges so the clamp range is always
                  // valid.
                  val lineBoundsStart = Math.min(lineStart, lineEnd)
                  val lineBoundsEnd = Math.max(lineStart, lineEnd)
                  val clampedX = referenceX.coerceIn(lineBoundsStart, lineBoundsEnd)
                  // A zero size turns the distance check off. Otherwise the result is dropped when
                  // x lies more than half of the high 32 bits of the size outside the line; e.g. a
                  // width of 40 allows 20.
                  if (PackedSize.areEqual(bounds, 0L) || !(Math.abs(referenceX - clampedX) > (bounds shr 32).toInt() / 2)) {
                    val top = baseLayoutInput.lineTop(lineInfo)
                    val bottom = baseLayoutInput.lineBottom(lineInfo)
                    // y is the line's vertical middle; e.g. top 10 and bottom 30 give 20.
                    val yValue = (bottom - top) / 2.0f + top
                    result = (clampedX.toRawBits().toLong() shl 32) or
                        (yValue.toRawBits().toLong() and 0xFFFFFFFFL)
                  }
                }
              }
            }
          }
        }
      }
    }
    return PackedLongBox(result)
  }

  /**
   * A URL link with a listener notifies that listener, and without one its URL goes to the opener.
   * A clickable link only notifies its listener, if it has one.
   */
  private fun invoke_27(): Any? {
    val parameters = firstArg as AnnotatedRange
    val metadata = secondArg as UriOpener
    when (val item = parameters.item as LinkTarget) {
      is UrlLink -> {
        val listener = item.listener
        if (listener != null) {
          listener.onClick(item)
        } else {
          try {
            (metadata as PlatformUriHandler).openUri(item.url)
          } catch (e: IllegalArgumentException) {
            // a URI that cannot be opened is ignored
          }
        }
      }

      is ClickableLink -> {
        item.listener?.onClick(item)
      }
    }
    return Unit
  }

  /**
   * Builds a log line from the grid level, its tiles in brackets each formatted by
   * DispatchTransform(6), and the loader source's description.
   */
  private fun invoke_28(): Any? {
    val rowIndex = firstArg as TileGridLevel
    val startRowIndex = secondArg as TileLoader
    val rowOffsets = rowIndex.tiles.joinToString(prefix = "[", postfix = "]", transform = DispatchTransform(6))
    val columnOffset = rowIndex.level
    val time = startRowIndex.source.describe()
    return "TileManager. init. sortedTileGridMap. $columnOffset:$rowOffsets. '$time'"
  }

  private fun invoke_29(): Any? {
    return TimePickerKt.onTimePicked(
          firstArg as Function1<PickerTime, Unit>,
          secondArg as PickerTime
      )
  }
}
