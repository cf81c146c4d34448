/*
 * Performs a superclass constructor call as a suspend function object that builds through the
 * parent FunctionDefinition with the captured source and context, ignoring callerContext. The
 * shared BooleanRef allows one successful call.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * 超类构造器委托的闭包。
 *
 * 捕获定义、来源、作用域与调用标记引用，`super(...)` 只能被调用一次。
 */
class SuperCallLambda(
    private val definition: FunctionDefinition,
    private val source: ItemSource,
    private val context: EvalContext,
    private val called: Ref.BooleanRef
) : suspend (EvalContext, List<*>) -> Any {

    override suspend fun invoke(callerContext: EvalContext, args: List<*>): Any {
        // 先委托给父类构造器
        val result = (definition.superDefinition as FunctionDefinition).construct(source, args, context)
        // 只允许 super(...) 调用一次
        if (!called.element) {
            called.element = true
            return result
        }
        // construct has already run before this check, so a repeated call still executes the
        // parent constructor before throwing.
        throw ContextAccess.runtime(context).errorConstructor()
            .createError(ArgumentList(ValueFactory.wrapString("Super constructor may only be called once")), context)
    }
}
