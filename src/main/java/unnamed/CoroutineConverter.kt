/*
 * Dispatches a suspend call to one of several conversions chosen by the caseId fixed at
 * construction. Cases 0 to 14 cast the first argument to Scope2 and act on its receiver, and any
 * other id treats the arguments as a FlowCollector and a nullable PermissionService. String cases
 * return ValueFactory.ofString results, and iterable cases wrap an iterator with
 * ValueFactory.ofIterator. When the receiver has the wrong type, each converter reports through
 * scope.raise with a message naming the expected class. Arguments are cast without checks, so
 * wrong argument kinds throw ClassCastException before any converter runs.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Suspend entry point for the built-in value conversions, selected by [caseId]. */
class CoroutineConverter(
    private val caseId: Int
) {

    suspend operator fun invoke(arg1: Any?, arg2: Any?): Any? = when (caseId) {
        0 -> convertToBool(arg1 as Scope2, arg2 as List<*>)
        1 -> convertWithResolver(arg1 as Scope2, arg2 as List<*>, 1)
        2 -> convertWithResolver(arg1 as Scope2, arg2 as List<*>, 2)
        3 -> convertToIterable(arg1 as Scope2)
        4 -> convertToIterable(arg1 as Scope2)
        5 -> convertToIterable(arg1 as Scope2)
        6 -> convertToMutableCollectionClear(arg1 as Scope2)
        7 -> convertToTrimmedString(arg1 as Scope2)
        8 -> convertToTrimmedStartString(arg1 as Scope2)
        9 -> convertToTrimmedEndString(arg1 as Scope2)
        10 -> convertToUpperString(arg1 as Scope2)
        11 -> convertToUpperString(arg1 as Scope2)
        12 -> convertToLowerString(arg1 as Scope2)
        13 -> convertToLowerString(arg1 as Scope2)
        14 -> convertToCharIterable(arg1 as Scope2)
        else -> collectEvents(arg1 as FlowCollector<Any?>, arg2 as PermissionService?)
    }

    private suspend fun convertToBool(scope: Scope2, list: List<*>): Any? {
        // A null receiver gives BoolValue(false) without calling matches. Otherwise only the first
        // list element is used, and an empty list throws IndexOutOfBoundsException.
        val lhs = scope.receiver() ?: return BoolValue(false)

        val result = ChatEventBus.matches(lhs, list[0], scope, true) as Boolean
        return BoolValue(result)
    }

    private suspend fun convertWithResolver(scope: Scope2, list: List<*>, index: Int): Any? {
        // index - 1 maps cases 1 and 2 to 0 and 1 for ResolverLambda, and the whole list goes to
        // the resolver.
        return ContextAccess.resolverFor(scope).call(list, ResolverLambda(scope, null, index - 1))
    }

    private suspend fun convertToIterable(scope: Scope2): Any? {
        val lhs = scope.receiver()

        // Cases 3, 4 and 5 all land here, and each call takes a fresh iterator from the receiver.
        if (lhs is Iterable<*>) {
            return ValueFactory.ofIterator(lhs.iterator())
        }

        // raise reports the failure and does not return normally
        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", Iterable::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToMutableCollectionClear(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is MutableCollection<*>) {
            // The receiver is emptied in place, so every holder of that collection sees it
            // cleared, and the result is UndefinedValue.instance rather than the collection.
            lhs.clear()
            return UndefinedValue.instance
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", Collection::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToTrimmedString(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is CharSequence) {
            return ValueFactory.ofString(lhs.trim())
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", CharSequence::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToTrimmedStartString(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is CharSequence) {
            return ValueFactory.ofString(lhs.trimStart())
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", CharSequence::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToTrimmedEndString(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is CharSequence) {
            return ValueFactory.ofString(lhs.trimEnd())
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", CharSequence::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToUpperString(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is CharSequence) {
            // uppercase() uses the invariant locale, so "abc" becomes "ABC" whatever the device
            // locale is, and lowercase below works the same way.
            return ValueFactory.ofString(lhs.toString().uppercase())
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", CharSequence::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToLowerString(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is CharSequence) {
            return ValueFactory.ofString(lhs.toString().lowercase())
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", CharSequence::class))
        Unreachable.fail()
        return null
    }

    private suspend fun convertToCharIterable(scope: Scope2): Any? {
        val lhs = scope.receiver()

        if (lhs is CharSequence) {
            // Each char becomes its own one-character string value, so "ab" yields "a" then "b".
            // The list is built eagerly before the iterator is handed out.
            return ValueFactory.ofIterator(lhs.map { ValueFactory.ofString(it.toString()) }.iterator())
        }

        scope.raise(MessageFormatter.format("Cannot convert ", scope.receiver(), " to ", CharSequence::class))
        Unreachable.fail()
        return null
    }

    private suspend fun collectEvents(collector: FlowCollector<Any?>, value: PermissionService?): Any {
        // Allowed emits true and Pending emits false, while Resolved and Revoked emit nothing.
        // Denied emits nothing but dispatches ChatCallback(7) on the scope's channel and tag, then
        // resets that scope. A null value or any other subtype throws
        // NoWhenBranchMatchedException.
        when (value) {
            is AllowedPermission -> {
                collector.emit(true)
            }

            is DeniedPermission -> {
                val scope = value.scope
                ChatUtil.dispatch(scope.channel, scope.tag, ChatCallback(7))
                scope.reset()
            }

            is PendingPermission -> collector.emit(false)
            is ResolvedPermission, is RevokedPermission -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
