/*
 * Holds a fixed settings bundle made of an idling registry, two dispatcher providers and FAN_OUT
 * side-effect mode, with equality over those four fields. The fixed buffer size, exception handler
 * and timeouts exist only as constants in hashCode and toString.
 */
package unnamed

class RealSettings {
  val idlingRegistry: IdlingRegistry = IdlingRegistry(0)
  /**
   * Each instance builds its own providers, so whether two instances are equal depends on how
   * DispatcherProvider and IdlingRegistry define equals.
   */
  val eventLoopDispatcher: () -> Any? = DispatcherProvider(2)
  val intentLaunchingDispatcher: () -> Any? = DispatcherProvider(3)
  val sideEffectMode: SideEffectMode = SideEffectMode.FAN_OUT

  override fun equals(other: Any?) = this === other || other is RealSettings && idlingRegistry == other.idlingRegistry && eventLoopDispatcher == other.eventLoopDispatcher && intentLaunchingDispatcher == other.intentLaunchingDispatcher && sideEffectMode == other.sideEffectMode

  // sideEffectBufferSize, exceptionHandler and both timeouts are fixed, so only their constant hashes enter here
  override fun hashCode() = (HashUtils.mix((intentLaunchingDispatcher.hashCode() + (eventLoopDispatcher.hashCode() + (idlingRegistry.hashCode() + (-2).hashCode() * 31) * 31) * 31) * 961, 31, 100L) + sideEffectMode.hashCode()) * 31 + 100L.hashCode()
  override fun toString() = "RealSettings(sideEffectBufferSize=-2, idlingRegistry=$idlingRegistry, eventLoopDispatcher=$eventLoopDispatcher, intentLaunchingDispatcher=$intentLaunchingDispatcher, exceptionHandler=null, repeatOnSubscribedStopTimeout=100, sideEffectMode=$sideEffectMode, sideEffectReplayClearDelayMs=100)"
}
