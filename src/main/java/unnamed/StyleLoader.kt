/*
 * A Step that also accepts a style URL. handleInput registers handleEvent with the scope's runner
 * and completes, and setStyleUrl only stores the URL.
 */
package unnamed

public class StyleLoader(
    @JvmField public val dispatchLambda: DispatchLambda?,
    @JvmField public val primaryStep: Step,
    @JvmField public val secondaryStep: Step,
) : Step(), StyleUrlTarget {
    @JvmField public var styleUrl: String? = null

    override suspend fun handleInput(scope: Scope): CompletedResult {
        scope.runHandler { handleEvent(it) }
        return CompletedResult
    }

    override fun setStyleUrl(url: String?) {
        styleUrl = url
    }
}
