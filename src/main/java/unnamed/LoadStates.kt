/*
 * Groups the refresh, prepend and append load results and derives two summary flags from them.
 */
package unnamed

/**
 * 加载状态
 */
data class LoadStates(
    val refresh: LoadResult,
    val prepend: LoadResult,
    val append: LoadResult,
) {
    /**
     * Computed once at construction: any error sets hasError, while isIdle needs all three idle.
     */
    val hasError: Boolean = refresh is ErrorLoadResult || append is ErrorLoadResult || prepend is ErrorLoadResult
    val isIdle: Boolean = refresh is IdleLoadResult && append is IdleLoadResult && prepend is IdleLoadResult

    companion object {
        val EMPTY = LoadStates(IdleLoadResult.DEFAULT, IdleLoadResult.DEFAULT, IdleLoadResult.DEFAULT)
    }
}
