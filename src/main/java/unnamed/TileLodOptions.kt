package unnamed

public data class TileLodOptions(
  public val algorithm: LodAlgorithm,
) {
  public companion object {
    /**
     * Shared default built from LodAlgorithm.DEFAULT. Equality compares only algorithm.
     */
    public val DEFAULT: TileLodOptions = TileLodOptions(
      algorithm = LodAlgorithm.DEFAULT
    )

    // Further instances built once at class load and not kept.
    init {
      TileLodOptions(algorithm = LodAlgorithm(LodSelector(5)))
      TileLodOptions(algorithm = LodAlgorithm(LodSelector(6)))
    }
  }
}
