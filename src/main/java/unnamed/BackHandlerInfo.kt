/*
 * Value state pairing any owner object with a Long composite key.
 */
package unnamed

data class BackHandlerInfo(
    val owner: Any,
    val compositeKey: Long
) : PlanState2()
