/*
 * Runs an export step inside a module. It walks up from the context to the nearest ScopeBase,
 * evaluates the expression to a module name and looks it up in the runtime. A missing name raises
 * an error built by the root context's error constructor. Otherwise the target is loaded and each
 * exported entry is declared as a const in the calling context.
 */
package unnamed

class ModuleExporter(private val expression: Step, val items: List<Any?>) : suspend EvalContext.() -> Value {
    override suspend fun invoke(context: EvalContext): Value {
        var current: EvalContext? = context
        // If the context itself is a ScopeBase, the loop body never runs; if the chain ends,
        // current is null and throwError follows.
        while (current !is ScopeBase) {
            current = current?.getParent()
            if (current == null) break
        }

        val module = current as? ScopeBase ?: throwError("Export is only available from modules")

        val moduleName = context.stringify(expression.evaluate(context))
        val target = context.runtime().modules[moduleName] as ModuleRecord?
        if (target == null) {
            var root: EvalContext = context
            while (true) {
                val parent = root.getParent() ?: break
                root = parent
            }
            throw (root as ModuleHandle).lookupErrorConstructor()
                .construct(Arguments(stringValue("Module with name $moduleName not found")), context) as ScriptException
        }

        // The target is loaded before any entry is resolved.
        target.ensureLoaded()

        for (item in items) {
            val entry = item as ExportEntry
            // Every entry is resolved, but only those that are exported and have a name get
            // declared.
            val value = entry.resolve(module, null, context)
            val exportName = entry.exportName()
            if (entry.isExported() && exportName != null) {
                context.declare(stringValue(exportName), value, DeclarationKind.Const)
            }
        }

        return Undefined
    }
}
