package unnamed

/**
 * A [ResolverStrategy] that offsets the timing of another [ResolverStrategy].
 *
 * Times passed to [build] and [createFrom] are forwarded to [delegate] with `offset` subtracted.
 *
 * @property offset The time offset to apply to the start of the `delegate` interpolator.
 * @property delegate The underlying [ResolverStrategy] whose timing will be offset.
 */
class OffsetTimingInterpolator(
    private val delegate: ResolverStrategy,
    private val offset: Long,
) : ResolverStrategy {
    /**
     * Taken directly from the `isValid` property of the underlying [delegate].
     */
    override val isValid: Boolean
        get() = delegate.isValid

    /**
     * Computes the value for a given `timeMs`, taking into account the `offset`.
     *
     * If `timeMs` is earlier than the configured `offset`, `a` is returned. Otherwise, the time is
     * reduced by the `offset` and passed to the [delegate]'s `build` method.
     *
     * @param timeMs The current time.
     * @param a The value returned before the offset has passed.
     * @param b Forwarded to the `delegate`.
     * @param c Forwarded to the `delegate`.
     * @return The value at the given `timeMs`, shifted by `offset`.
     */
    override fun build(timeMs: Long, a: VectorValue, b: VectorValue, c: VectorValue): VectorValue {
        // The delegate starts at zero when timeMs equals offset: with offset 100, time 150 passes
        // 50 and time 99 returns a.
        return if (offset > timeMs) {
            a
        } else {
            delegate.build(timeMs - offset, a, b, c)
        }
    }

    /**
     * Computes a value for a given time, applying the time offset before delegating.
     *
     * If `time` is less than `offset`, `c` is returned. Otherwise, the time is reduced by the
     * `offset` and passed to the [delegate]'s `createFrom` method.
     *
     * @param time The input time.
     * @param a Forwarded to the `delegate`.
     * @param b Forwarded to the `delegate`.
     * @param c The value returned before the offset has passed.
     * @return The value at the given `time` after applying the time offset.
     */
    override fun createFrom(time: Long, a: VectorValue, b: VectorValue, c: VectorValue): VectorValue {
        // Before the offset this returns c, whereas build returns a.
        return if (offset > time) c else delegate.createFrom(time - offset, a, b, c)
    }

    /**
     * Returns the key computed by the [delegate] plus the configured [offset].
     *
     * @param a Forwarded to the `delegate`.
     * @param b Forwarded to the `delegate`.
     * @param c Forwarded to the `delegate`.
     * @return The `delegate`'s key plus the internal `offset`.
     */
    override fun computeKey(a: VectorValue, b: VectorValue, c: VectorValue): Long {
        // With a delegate key of 300 and an offset of 100 the result is 400.
        return delegate.computeKey(a, b, c) + offset
    }

    /**
     * Two instances are equal if the other object is also an [OffsetTimingInterpolator]
     * with an equal [delegate] and [offset].
     *
     * @param other The object to compare with this [OffsetTimingInterpolator].
     * @return `true` if the specified object is equal to this [OffsetTimingInterpolator], otherwise `false`.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is OffsetTimingInterpolator) {
            return false
        }
        // Uses the same fields as hashCode, so equal instances hash alike.
        return other.offset == offset && other.delegate == delegate
    }

    /**
     * The hash code is computed from the hash codes of [delegate] and [offset].
     *
     * @return The integer hash code for this object.
     */
    override fun hashCode(): Int {
        return delegate.hashCode() * 31 + offset.hashCode()
    }
}
