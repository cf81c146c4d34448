/*
 * A second undefined value whose type is "undefined" and which forwards property tests, assignment
 * and member lookup to UndefinedValue. Both asReceiver and valueOf yield UndefinedValue rather
 * than this object. accepts returns true for any target, and listChildren is empty whatever
 * includeHidden is.
 */
package unnamed

object UndefinedValue2 : JsObject {
    override val type = "undefined"

    override fun asReceiver(scope: Scope2): JsObject {
        return UndefinedValue
    }

    override suspend fun accepts(target: JsObject, scope: Scope2): Boolean {
        return true
    }

    override suspend fun valueOf(scope: Scope2) = UndefinedValue

    override suspend fun hasPropertyOf(target: JsObject, scope: Scope2) =
        UndefinedValue.hasPropertyOf(target, scope)

    override suspend fun assignMember(target: JsObject, value: JsObject, scope: Scope2) =
        UndefinedValue.assignMember(target, value, scope)

    override suspend fun lookupMember(target: JsObject, scope: Scope2) =
        UndefinedValue.lookupMember(target, scope)

    override suspend fun listChildren(scope: Scope2, includeHidden: Boolean) = emptyList<String>()
}
