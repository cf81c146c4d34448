/*
 * Evaluates a class definition at runtime. It runs the optional parent step, checks that the
 * result is a constructor, evaluates the member bindings against the parent's prototype and
 * resolves each field source, then builds a ClassObject. When there is a parent, the new class is
 * linked to it, and its prototype object is linked to the parent's prototype.
 */
package unnamed

internal class ExpressionEvaluator2(
        private val name: String,
        private val bindings: LinkedHashMap<String, JsObject>,
        private val sourceMap: LinkedHashMap<String, FieldSource>,
        private val resolver: ErrorInfo?,
        private val fallback: Step?,
    ) :
        Step(),
        JsObject {
        override suspend fun evaluate(scope: Scope2): JsObject? {
            val parent = fallback?.execute(scope)
            // The parent, when present, must be a constructor; its prototype is handed to member evaluation.
            val parentPrototype = if (parent == null || parent is ConstructorObject) {
                parent?.getProperty(PrototypeSupport.PROTOTYPE_KEY, scope)
            } else {
                // A non-null parent that is not a ConstructorObject throws a runtime error created
                // by the scope's error factory.
                throw ErrorHelpers.toThrowable(
                    Scopes.runtimeOf(scope).errorFactory(),
                    ErrorValue(JsValues.fromString("$parent is not a constructor")),
                    scope,
                )
            }
            val members = MemberEvaluation.evaluateAll(bindings, scope, parentPrototype)
            // Constant fields keep their stored value; computed fields run their step in this
            // scope, in the map's insertion order.
            val fields = sourceMap.mapValues { (_, value) ->
                when (value) {
                    is ConstantField -> value.value
                    is ComputedField -> value.step.execute(scope)
                }
            }
            val created = ClassObject(name, fields, resolver, parent as ConstructorObject?, members)
            // With no parent, no prototype links are made.
            if (parent == null) {
                return created
            }
            PrototypeSupport.setPrototype(created, scope, parent)
            val prototype = created.getProperty(PrototypeSupport.PROTOTYPE_KEY, scope)
            // If the class's prototype is not an ObjectInstance, the second link is skipped.
            if (prototype !is ObjectInstance) {
                return created
            }
            // Repeats the parent relation one level down, from the class's prototype object to the
            // parent's prototype.
            PrototypeSupport.setPrototype(
                prototype,
                scope,
                parent.getProperty(PrototypeSupport.PROTOTYPE_KEY, scope),
            )
            return created
        }
    }
