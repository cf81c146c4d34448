/*
 * PlanState2 value that pairs a back-press callback with an optional owner and compares by both.
 */
package unnamed

data class OnBackPressedCallbackInfo(
  val callback: Callback5,
  val owner: BackCallbackOwner?
) : PlanState2()
