package unnamed

class ExportCheck(
    val moduleName: String?,
    val source: Expression,
) : Expression() {
    override suspend fun process(vc: EvalContext): Any? {
        var curr: EvalContext = vc

        // The enclosing-module lookup does not change the outcome: exporting always fails here.
        while (curr !is ModuleNode) {
            // The walk stops at the first ModuleNode, or at a context that has no parent.
            curr = curr.parent ?: break
        }

        ScriptFailures.fail("Export is only available from modules")
        return null
    }
}
