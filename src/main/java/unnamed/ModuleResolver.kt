/*
 * Evaluates the fallback expression to a module name and throws if the scope has no module by that
 * name. It then initializes every declaration and returns undefined.
 */
package unnamed

class ModuleResolver(
    private val modules: List<ModuleDeclaration>,
    private val fallback: Expression
) : Expression() {
    override suspend fun resolveModule(context: ExecutionContext): Any? {
        val scope = context.scope
        val name = context.toStringValue(fallback.evaluate(context)) as String
        // Only the presence of the name is checked, so a missing name throws before any
        // declaration is initialized.
        scope.modules[name]
            ?: throw ModuleNotFoundException("Module with name '$name' not found", null)
        for (module in modules) {
            module.initialize(null, context)
        }
        return UndefinedValue.instance
    }
}
