/*
 * Runs one of many unrelated actions chosen by an integer branch number, using three stored
 * arguments whose types differ per branch. Callers pick the branch and pass the arguments in the
 * order that branch expects. invoke casts each argument only when it runs, so a wrong order or
 * type fails with ClassCastException then, not at construction. Branches return Unit, a built
 * value such as a string, list or page result, or null.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.work.impl.WorkDatabase
import com.sollavik.ancode.common.repository.AppLanguage
import com.sollavik.ancode.common.ui_components.picker.monthYearPicker
import com.sollavik.ancode.feature.bluetooth.core.IProtocol
import com.sollavik.ancode.feature.bluetooth.ext.yucheng.YuChengOperationViewModel
import com.sollavik.ancode.feature.iot.provisioning.ProvisioningViewModel
import com.sollavik.ancode.feature.iot.provisioning.ShowWifiScanSheetAction
import com.sollavik.ancode.feature.iot.provisioning.provisioningStateCallback
import com.sollavik.ancode.screen.selectLanguage
import com.sollavik.ancode.screen.trendDetailState
import com.sollavik.ancode.vm.TrendMetric
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * A [Function0] whose behaviour is selected by [id]; the three stored arguments
 * are interpreted differently by each branch of [invoke].
 */
class BranchingLambda : Function0<Any?> {
    /**
     * Selects the branch in invoke; any value without its own case, including negatives, falls
     * through to the last branch.
     */
    @JvmField
    val id: Int

    /**
     * The three arguments are fixed at construction, and the meaning invoke gives them depends on
     * id.
     */
    @JvmField
    val sidebarArg: Any?

    @JvmField
    val idArg: Any?

    @JvmField
    val labelArg: Any?

    // Always runs branch 12
    constructor(sidebarState: ComposeState, labelProvider: Function2<*, *, *>, idsState: ComposeState) : this(labelProvider, sidebarState, idsState, 12)

    /**
     * Stores the arguments as given, with no type checks; a mismatch shows up only as a failing
     * cast in invoke.
     */
    constructor(sidebarArg: Any?, idArg: Any?, labelArg: Any?, id: Int) {
        this.id = id
        this.sidebarArg = sidebarArg
        this.idArg = idArg
        this.labelArg = labelArg
    }

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                // Finds or lazily creates the holder's entry table and the entry for key, marks
                // that entry inactive and passes it with key to updateNode; a later call with the
                // same key reuses the stored entry rather than adding a second one.
                val updateNode = this.sidebarArg as Function2<SlotEntry, SnapshotKey, Any?>
                val context = this.idArg as Ref.ObjectRef<*>
                val key = this.labelArg as SnapshotKey

                val slotHolder = context.element as SlotHolder
                var slotTable = slotHolder.entries
                if (slotTable == null) {
                    val emptyLongArray = ArrayUtils.EMPTY_LONG_ARRAY
                    slotTable = KeyedEntries()
                    slotHolder.entries = slotTable
                }
                var slotEntry = slotTable.get(key)
                if (slotEntry == null) {
                    slotEntry = SlotEntry(slotHolder)
                    slotTable.put(key, slotEntry)
                }

                val newEntry = slotEntry as SlotEntry
                newEntry.active = false
                updateNode.invoke(newEntry, key)
                Unit
            }
            1 -> {
                val inner = this.sidebarArg as Function0<Any?>
                val style = this.idArg as ScopeHolder
                val token = this.labelArg as RequestToken

                // inner runs before the snapshot is built, so the snapshot sees whatever inner
                // changed.
                inner.invoke()
                (style.state as MapStyleState).buildSnapshot(token)
            }
            2 -> {
                val style = this.sidebarArg as MapStyleState
                val token = this.idArg as RequestToken
                val block = this.labelArg as Function0<Any?>

                var result: Any? = null
                // If the token is inactive before the call, block never runs and null is returned;
                // a failure swallowed below also leaves the result null.
                if (style.isHandleActive(token)) {
                    try {
                        result = block.invoke()
                    } catch (ex: Exception) {
                        // Failures are ignored once the token is no longer active
                        if (style.isHandleActive(token)) {
                            throw ex
                        }
                    }
                }
                result
            }
            3 -> {
                val map = this.sidebarArg as MapController
                val cameraListener = this.idArg as CameraStream
                val layer = this.labelArg as Function1<Any?, Any?>

                // Hands map, cameraListener and layer to the map runtime's post call and returns
                // Unit.
                MapRuntime.post(map.mapRuntime, null, LambdaDispatcher3(map, cameraListener, layer, 8), 3)
                Unit
            }
            4 -> {
                val errorContext = this.sidebarArg as OfflineRegionResponseError
                val packId = this.idArg as String
                val note = this.labelArg as String

                val builded = HashCombine.join("Offline pack ", errorContext.regionId, " failed (", packId)
                ComposeSurface.concat(builded, "): ", note)
            }
            5 -> {
                val onlyToggleAndLink = this.sidebarArg as Function2<Any?, Any?, Any?>
                val label = this.idArg as PickerValueState
                val layout = this.labelArg as PickerValueState
                monthYearPicker(onlyToggleAndLink, label, layout)
            }
            6 -> {
                val ext = this.sidebarArg as ListState
                val scopes = this.idArg as SnapshotStateList<*>
                val liveListeners = this.labelArg as IndexMap

                // Keeps a visible item when its key has no value in liveListeners, when its value
                // is at least scrollOffset + 1, or when its value is below the size of scopes. For
                // offset 3.0 and 2 scopes, a value of 5 gives 3 - 5 = -2 and is kept, a value of 3
                // gives 0 and is not below 2, so it is dropped, and a value of 1 is kept.
                val offsetOffset = (ext.scrollOffset.value as Number).toFloat()
                val logicalMidScreen = scopes.size
                val sources = ext.items
                val debt = sources.size
                // The list is allocated only on the first match, so with no matches the shared
                // empty list is returned.
                var accumulator: MutableList<ListItem>? = null

                for (index in 0 until debt) {
                    val source = sources[index] as ListItem
                    if (source.info().visible) {
                        val mapMatch = liveListeners.get(source.key) as Int?
                        if (mapMatch == null || offsetOffset - mapMatch <= -1.0f || mapMatch < logicalMidScreen) {
                            if (accumulator == null) {
                                accumulator = ArrayList(sources.size)
                            }
                            accumulator.add(source)
                        }
                    }
                }
                accumulator ?: emptyList<ListItem>()
            }
            7 -> {
                val update = this.sidebarArg as Function1<Any?, Any?>
                val self = this.idArg as ViewState
                val tar = this.labelArg as Ref.BooleanRef
                val currentCtx = ViewState.measureScope

                // update changes the shared measure scope first, so the checks below see its new
                // options, flag and constraints.
                update.invoke(currentCtx)
                val styleOnlyUnchanged = self.lastOptions == currentCtx.options
                var forceValue = false
                if (self.lastFlag != currentCtx.flag) {
                    forceValue = true
                }

                val midOption = currentCtx.options
                val boundsLimit = currentCtx.constraints
                val layoutBounded = midOption.layout(boundsLimit, currentCtx.density, currentCtx.layoutDirection)
                currentCtx.result = layoutBounded

                // tar reports whether the laid-out bounds differ from the stored ones; a null
                // layout result compares null with lastText.
                val mapPrec = self.lastText == layoutBounded?.bounds()
                tar.element = !mapPrec

                // State is refreshed when options, flag or bounds changed; a null result stores
                // RectBounds.EMPTY in both lastText and rect.
                if (!styleOnlyUnchanged || forceValue || !mapPrec) {
                    self.lastOptions = currentCtx.options
                    self.lastFlag = currentCtx.flag

                    val raw = currentCtx.result?.bounds() ?: RectBounds.EMPTY
                    self.lastText = raw

                    val rgba = currentCtx.result?.bounds()
                    val conversion = if (rgba != null) {
                        val boxInternal = RectConverter.toRectBox(rgba)
                        RectBounds(boxInternal.left, boxInternal.top, boxInternal.right, boxInternal.bottom)
                    } else {
                        RectBounds.EMPTY
                    }

                    self.rect = conversion
                    // Invalidation is skipped on the first run. Because lastFlag was just copied
                    // from the scope, it fires only when the flag changed, or when the flag is set
                    // and the options changed; a change of bounds alone updates state without
                    // invalidating.
                    if (self.initialized) {
                        if (forceValue || (self.lastFlag && !styleOnlyUnchanged)) {
                            self.invalidator.invalidate()
                        }
                    }
                }
                self.initialized = true
                Unit
            }
            8 -> {
                val start = this.sidebarArg as Slots?
                val target = this.idArg as PageCursor
                val targetKey = this.labelArg as Block

                // A non-null start moves the cursor by its distance to start's offset, so fetching
                // begins there; for example, offset 10 and cursor 4 advance it by 6.
                if (start != null) {
                    val diff = target.offsetOf(start) - target.cursor
                    target.advance(diff)
                }
                // The last fetched entry's nextKey selects the next pages; with no entries, pages
                // is called with null.
                val tailEntries = PageFetcher.fetchPages(target, null, target.cursor, null)
                val invocationKey = tailEntries.lastOrNull() as PageEntry?
                val prompt = if (invocationKey != null) invocationKey.nextKey else null
                var payload = targetKey.pages(prompt)

                // When continuing from a key, the first new entry is replaced by one that carries
                // that key as its third value and null as its second, and the rest keep their
                // order. The result joins the fetched and new entries with the end-of-data flag.
                if (prompt != null && payload.isNotEmpty()) {
                    val selected = payload.first() as PageEntry
                    val rest = payload.drop(1)
                    val rebuilt = listOf(PageEntry(selected.key, null, prompt))
                    payload = rebuilt + rest
                }
                PageResult2(tailEntries + payload, targetKey.endOfData())
            }
            9 -> {
                val attempt = this.sidebarArg
                val data = this.idArg
                val metadata = this.labelArg as ValueHolder2

                StringBuilder("Attempting to assign conflicting values '")
                    .append(attempt)
                    .append("' and '")
                    .append(data)
                    .append("' to field '")
                    .append((metadata.value as EnumMapper).name)
                    .append('\'')
                    .toString()
            }
            10 -> {
                val render = this.sidebarArg as Function1<Any?, Any?>
                val updated = this.idArg as AppLanguage
                val prev = this.labelArg as ComposeState
                selectLanguage(render, updated, prev)
            }
            11 -> {
                val activeJob = this.sidebarArg as SessionHolder
                val anchor = this.idArg as Ref.ObjectRef<*>
                val bindingTarget = this.labelArg as LayoutHandler

                // bindingTarget is disposed only if the holder still holds the very session stored
                // in anchor, compared by identity; an unset anchor throws
                // UninitializedPropertyAccessException first.
                val current = activeJob.session
                val session = anchor.element
                    ?: throw UninitializedPropertyAccessException("lateinit property session has not been initialized")
                if (current === session) {
                    bindingTarget.dispose()
                }
                Unit
            }
            12 -> {
                // The secondary constructor stores the label provider in sidebarArg and the
                // sidebar state in idArg, so these reads are crossed to pass each to
                // ShowWifiScanSheetAction in its own place.
                val sidebar = this.idArg as ComposeState
                val label = this.sidebarArg as Function2<Any?, Any?, Any?>
                val items = this.labelArg as ComposeState
                ShowWifiScanSheetAction(sidebar, label, items)
            }
            13 -> {
                val viewModel = this.sidebarArg as ProvisioningViewModel
                val navController = this.idArg as Function0<Any?>
                val continueDelegate = this.labelArg as State<*>
                provisioningStateCallback(viewModel, navController, continueDelegate)
            }
            14 -> {
                // Clears the selection to EmptyValue.NONE, then installs the new item and header
                // lists.
                val masterPage = this.sidebarArg as PageSelectionState
                val selectedKey = this.idArg as List<*>
                val allSources = this.labelArg as List<*>

                (masterPage.selected as MutableStateBox<Any?>).value = EmptyValue.NONE
                (masterPage.listItems as MutableStateBox<Any?>).value = selectedKey
                (masterPage.headers as MutableStateBox<Any?>).value = allSources
                Unit
            }
            15 -> {
                val drawer = this.sidebarArg as String
                val labelBox = this.idArg as CalendarDateState
                val variables = this.labelArg as TrendMetric
                trendDetailState(drawer, labelBox, variables)
            }
            16 -> {
                val root: View = this.sidebarArg as HostView
                val listener = this.idArg as AttachListener
                val domainContext = this.labelArg as ContentBlock

                // Removes both the attach listener and the content block from the root's listener
                // holder.
                root.removeOnAttachStateChangeListener(listener)
                KeyUtils.holderOf(root).listeners.remove(domainContext)
                Unit
            }
            17 -> {
                val stage = this.sidebarArg as ProgressUpdater
                val taskId = this.idArg as UUID
                val context = this.labelArg as ProgressData

                val uuidStr = taskId.toString()
                val manager = WorkLogs.get()
                val tag = ProgressUpdater.TAG
                manager.debug(tag, "Updating progress for " + taskId + " (" + context + ")")
                val db: WorkDatabase = stage.database

                // A missing work record throws IllegalStateException. A RUNNING record gets its
                // progress written through the progress dao in a nested transaction. Any other
                // state is only logged as a warning, and the transaction still succeeds.
                db.beginTransaction()
                try {
                    val state = db.workSpecDao().getRecord(uuidStr) ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")

                    if (state.state == WorkState.RUNNING) {
                        val progressRecord = ProgressRecord(uuidStr, context)
                        val transactionDao = db.workProgressDao()
                        val setProgressAction = ApiCallBlock(0, transactionDao, progressRecord)
                        Combine.runInTransaction(transactionDao.db, false, true, setProgressAction)
                    } else {
                        WorkLogs.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($uuidStr) is not in a RUNNING state.")
                    }
                    db.setTransactionSuccessful()
                } catch (t: Throwable) {
                    // On any failure the error is logged, the transaction ends without being
                    // marked successful, and the throwable is rethrown; the success path ends the
                    // transaction below and returns null.
                    try {
                        WorkLogs.get().error(tag, "Error updating Worker progress", t)
                        throw t
                    } finally {
                        db.endTransaction()
                    }
                }
                db.endTransaction()
                null
            }
            else -> {
                val context = this.sidebarArg as YuChengOperationViewModel
                val tagPayload = this.idArg as String
                val targetProtocol = this.labelArg as IProtocol
                YuChengOperationViewModel.process(context, tagPayload, targetProtocol)
            }
        }
    }
}
