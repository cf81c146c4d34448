package unnamed

/** An item that may be revealed. */
internal data class Revealable(
  val key: Any,
  val shape: SessionFactory,
  val padding: ScaleProvider,
  val borderStroke: ColorSet?,
  val layout: RevealLayout,
  val onClick: ListenerWrapper?
)
