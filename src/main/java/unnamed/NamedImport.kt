package unnamed

class NamedImport(val importName: String, val aliasName: String?) : ResolveStep {

    /**
     * The alias falls back to importName when aliasName is null.
     */
    override suspend fun resolve(scope: ScopeBase, context: EvalContext) {
        val alias = JsObjectFactory.wrapString(aliasName ?: importName)

        JsObjectFactory.wrapString(importName)

        // Looking the import up in the scope always fails at this point
        throw NullPointerException()
    }

    override fun toString(): String {
        return "Named(import='$importName', alias=$aliasName)"
    }

}
