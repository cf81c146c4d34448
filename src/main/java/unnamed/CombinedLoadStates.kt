package unnamed

/**
 * Load states of the refresh, prepend and append loads, together with the [LoadStates] of the
 * source and, if present, of the mediator.
 */
public class CombinedLoadStates(
  /** [LoadState] of the refresh load. */
  public val refresh: LoadState,
  /** [LoadState] of the prepend load. */
  public val prepend: LoadState,
  /** [LoadState] of the append load. */
  public val append: LoadState,
  /** [LoadStates] of the source. */
  public val source: LoadStates,
  /** [LoadStates] of the mediator, or `null` if there is none. */
  public val mediator: LoadStates?
) {

  init {
    // The source and mediator flags are read; the results are not kept.
    source.e && mediator?.e ?: true
    source.d
  }

  /**
   * Compares all five fields; keep in step with hashCode so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = when (other) {
    is CombinedLoadStates -> {
      refresh == other.refresh &&
        prepend == other.prepend &&
        append == other.append &&
        source == other.source &&
        mediator == other.mediator
    }
    else -> false
  }

  /**
   * Combines fields with multiplier 31 in equals order; a null mediator contributes 0.
   */
  override fun hashCode(): Int {
    var result = refresh.hashCode()
    result = 31 * result + prepend.hashCode()
    result = 31 * result + append.hashCode()
    result = 31 * result + source.hashCode()
    result = 31 * result + (mediator?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "CombinedLoadStates(" +
      "refresh=$refresh, " +
      "prepend=$prepend, " +
      "append=$append, " +
      "source=$source, " +
      "mediator=$mediator)"
}
