/*
 * Wraps two different no-argument lambdas in one Function0, and the constructor that is called
 * decides which one runs by setting kind. Both constructors put their arguments into the same
 * seven generic fields. invoke casts those fields back to the types that constructor stored, so
 * each field's meaning depends on kind. With kind 0, invoke attaches the event listener to the
 * session and, if the card is disabled, stops any pending job. It then copies the card settings
 * into the editing state. Any other kind passes the captured values to submitOptionSelection and
 * returns its result.
 */
package unnamed

import com.sollavik.ancode.api_contract.OptionsToolResult
import com.sollavik.ancode.feature.chat.components.submitOptionSelection
import kotlinx.coroutines.Job

/** Shared lambda body for the tool call card; [kind] selects which behaviour runs. */
class ToolCardFunction : Function0<Any?> {
  /**
   * Only 0 takes the editing branch; any other value, including the 1 set by the first
   * constructor, runs option submission.
   */
  @JvmField val kind: Int
  @JvmField val owner: Any?
  @JvmField val callback: Any?
  @JvmField val subject: Any?
  @JvmField val flag: Boolean
  @JvmField val payload: Any?
  @JvmField val selection: Any?
  @JvmField val extra: Any?

  constructor(appState: TextFieldState, onSend: Function1<*, *>, plan: OptionsToolResult, isSending: Boolean, outcomeJson: String, selectedOption: MutableState, note: MutableState) {
    kind = 1
    this.owner = appState
    this.callback = onSend
    this.subject = plan
    this.flag = isSending
    this.payload = outcomeJson
    this.selection = selectedOption
    this.extra = note
  }

  /**
   * Here payload holds the flow and subject holds the editing state, which is the reverse of what
   * a reader might expect from the field names.
   */
  constructor(session: CardSession, onEvent: EventListener, editingState: EditingState, flow: ToolCardFlow, options: ToolCardOptions, args: ToolCardArgs, compositionLocals: DensityScope2, enabled: Boolean) {
    kind = 0
    this.owner = session
    this.callback = onEvent
    this.subject = editingState
    this.payload = flow
    this.selection = options
    this.extra = compositionLocals
    this.flag = enabled
  }

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val session = owner as CardSession
        val onEvent = callback as EventListener
        val editingState = subject as EditingState
        val flow = payload as ToolCardFlow
        val options = selection as ToolCardOptions
        val compositionLocals = extra as DensityScope2
        session.listener = onEvent
        val enabled = flag
        if (!enabled) {
          // Cancel any running job when the card gets disabled
          val jobHolder: TypeMatchTypeHolder? = editingState.holder.jobHolder
          // The job is cancelled only when both the holder and its job exist, so a disabled card
          // with no running work changes nothing here.
          if (jobHolder != null) {
            val job: Job? = jobHolder.job
            if (job != null) {
              job.cancel()
              // Clearing the reference means a later disabled invoke does not cancel the same job
              // again.
              jobHolder.job = null
            }
          }
        }
        // These writes happen whether or not the card is enabled, so the editing state always
        // reflects the latest captured values.
        editingState.flow = flow
        editingState.options = options
        editingState.compositionLocals = compositionLocals
        editingState.enabled = enabled
        return Unit
      }
      else -> {
        val appState = owner as TextFieldState
        val onSend = callback as Function1<*, *>
        val plan = subject as OptionsToolResult
        val outcomeJson = payload as String
        val selectedOption = selection as MutableState
        val note = extra as MutableState
        return submitOptionSelection(appState, onSend, plan, flag, outcomeJson, selectedOption, note)
      }
    }
  }
}
