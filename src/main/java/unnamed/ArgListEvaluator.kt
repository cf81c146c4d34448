package unnamed

class ArgListEvaluator {
    suspend operator fun invoke(callingScope: Scope2, args: List<Any?>): Any? {
        val first = args.getOrNull(0)
        // A missing first argument, or one that is not a JsAny, yields a fresh empty ScriptObject
        // and copies nothing.
        val source = first as? JsAny ?: return ScriptObject()
        val target = Node2("Object")
        val keys = source.keys(callingScope)
        // Copy every key of the first argument onto the new object.
        for (key in keys) {
            val value = source.get(key, callingScope)
            target.set(key, value)
        }
        return target
    }
}
