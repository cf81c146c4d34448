/*
 * Packs three unrelated callbacks into one Function1. Each constructor stores its arguments in the
 * shared untyped fields and fixes kind, and invoke casts those fields back to the types that
 * constructor took. Kind 0 removes a timed entry from a map and may start a playback coroutine,
 * kind 1 forwards to reportListItems, and kind 2 adds list items to a ListContentBuilder.
 */
package unnamed

import com.sollavik.ancode.screen.healthreport.reportListItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiStepCallback : Function1<Any?, Any?> {

    // kind selects which of the merged callbacks runs in invoke
    val kind: Int
    val subject: Any?
    val flags: Int
    val state: Any?
    val target: Any?
    val extra: Any?
    val callback: Any?

    constructor(subject: ChangeEvent, state: ViewModelHolder, target: Function1<*, *>, extra: Function1<*, *>, callback: Function1<*, *>, flags: Int) {
        this.kind = 1
        this.subject = subject
        this.state = state
        this.target = target
        this.extra = extra
        this.callback = callback
        this.flags = flags
    }

    constructor(subject: List<*>, flags: Int, state: MutableState2, target: ComposeSupport, extra: ComposeLambda4, callback: ItemActions) {
        this.kind = 2
        this.subject = subject
        this.flags = flags
        this.state = state
        this.target = target
        this.extra = extra
        this.callback = callback
    }

    /**
     * Fields are assigned by name, so the argument order here need not match the field order; for
     * this kind, flags and callback are passed on to PlaybackCoroutine.
     */
    constructor(subject: Map<*, *>, state: LongCounter, target: AnimatedListState, extra: CoroutineScope, flags: Int, callback: dw7) {
        this.kind = 0
        this.subject = subject
        this.state = state
        this.target = target
        this.extra = extra
        this.flags = flags
        this.callback = callback
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Long key, and the entry is removed from the map whether
                // or not playback starts.
                val entry = (subject as MutableMap<Any?, Any?>).remove(o as Long) as TimedFloat?
                return if (entry == null || !(state as LongCounter).contains(entry.key)) {
                    Unit
                } else {
                    (target as AnimatedListState).offset = 0.0f
                    (extra as CoroutineScope).launch(
                        block = PlaybackCoroutine(target, flags, callback as dw7, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                    Unit
                }
            }
            // The argument must be a b54; the five stored values and flags go through unchanged.
            1 -> return reportListItems(
                subject as ChangeEvent,
                state as ViewModelHolder,
                target as Function1<*, *>,
                extra as Function1<*, *>,
                callback as Function1<*, *>,
                flags,
                o as b54,
            )
            else -> {
                // Any kind other than 0 or 1 lands here, but only the List constructor sets 2. The
                // argument must be a b54 that is also a ListContentBuilder. One item is added per
                // list element, so a three-element list adds 3 items, keyed by an ArrowDef over
                // the same list, with a composable content lambda that captures every stored
                // value.
                val databaseRequestRunner = subject as List<*>
                val flagValue = flags
                val foodControllerFuelConsumptionDetail = state as MutableState2
                val coroutineScope = target as ComposeSupport
                val removeCircleOuter = extra as ComposeLambda4
                val stateFlow = callback as ItemActions
                val fuelRecord = o as b54
                val size = databaseRequestRunner.size
                val arrowDef = ArrowDef(13, databaseRequestRunner)
                val contentLambda = LazyListContentLambda(databaseRequestRunner, flagValue, foodControllerFuelConsumptionDetail, coroutineScope, removeCircleOuter, stateFlow)
                val content = ComposableContent2(2039820996, true, contentLambda)
                (fuelRecord as ListContentBuilder).addItems(size, null, arrowDef, content)
                return Unit
            }
        }
    }
}
