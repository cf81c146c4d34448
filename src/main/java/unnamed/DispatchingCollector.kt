/*
 * A FlowCollector whose emit behaviour is chosen by the integer kind, with owner, target and extra
 * holding that branch's context and cast back on every emission. Kind 1 turns each chunk of
 * encoded audio bytes from the source format into normalized samples, resamples them linearly to
 * the destination rate, remixes them to the destination channel count, encodes them again and
 * emits one byte array to the collector in target. The other kinds combine a boolean with a
 * predicate, clear a flag after an optional request, launch a callback, load a data source, update
 * a picker on change, or pass events through only when their info matches. Because every branch
 * casts its fields, the objects given to a constructor must suit the kind it is used with, or the
 * first emission throws ClassCastException.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.flow.FlowCollector

class DispatchingCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; any value other than 0 to 5 takes the final info-matching
     * branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning of owner, target and extra depends on kind, and emit casts them unchecked each
     * time it runs.
     */
    @JvmField val owner: Any?
    @JvmField val target: Any?
    @JvmField val extra: Any?

    constructor(owner: bv4<*>, target: Any?, extra: Any?, kind: Int) {
        // Both constructors only store their four arguments; this one requires owner to be a bv4.
        this.kind = kind
        this.owner = owner
        this.target = target
        this.extra = extra
    }

    /**
     * Stores the same fields as the first constructor but takes them in a different order and
     * accepts any owner.
     */
    constructor(target: Any?, extra: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.owner = owner
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
            val result = (value as Boolean)
        val derived = extra as InputState
            // Because of the short-circuit, the predicate in owner runs only when the incoming
            // boolean is true; it gets the data and current value from the InputState in extra.
            val outcome = result && (owner as bv4<(Any?, Any?) -> Boolean>).value(derived.data, derived.valueState.value)
        (target as q26<Boolean>).value = outcome
            }
            1 -> {
        // Kind 1: owner is the destination format, extra is the source format, and target receives
        // the converted bytes.
        val dstInfo = owner as AudioInfo
            val collector = target as FlowCollector<Any?>
        val encodedBytes = value as ByteArray
        SampleWriter.logger.A(LogLevel.Trace) { "Input bytes: ${encodedBytes.size}" }
        val srcFormat = extra as AudioInfo
        val srcChannels = srcFormat.channels

        // 1. Deserialize: Bytes -> decimal samples (-1.0 to 1.0)
        val input = gg0()
        input.write(encodedBytes, 0, encodedBytes.size)

        // Integer division drops bytes that don't fill a whole sample, e.g. 10 bytes at 4 bytes
        // per sample give 2 samples and the last 2 bytes are never read.
        val bytesPerSample = srcFormat.bytesPerSample
        // Guard against a zero sample size to avoid division by zero
        val sampleCount = if (bytesPerSample == 0) 0 else encodedBytes.size / bytesPerSample
        var samples = Array(sampleCount) { f80.n }

        when (val encoding = srcFormat.encoding) {
            is PCM -> {
                val bits = encoding.bitDepth.bits
                val endianness = encoding.endianness
                val signed = encoding.signed
                val signBit = bits - 1
                // Every decoded integer is scaled by this divisor, which is derived from the sign
                // bit position.
                val fullScale = p4.l(k80.m.m(signBit))
                for (i in 0 until sampleCount) {
                    val v: Long = when (bits) {
                        8 -> {
                            // Signed 8-bit bytes keep their sign; unsigned ones are masked to
                            // 0..255, so byte 0x80 reads as 128 rather than -128.
                            var b = input.readByte().toInt()
                            if (!signed) {
                                b = b and 0xFF
                            }
                            b.toLong()
                        }
                        16 -> {
                            val word = when (endianness) {
                                // The two bytes are joined in the stated order and toShort
                                // sign-extends them; unsigned data is masked back, so 0xFFFF gives
                                // -1 when signed and 65535 when unsigned.
                                Endianness.Little -> (input.readByte().toInt() and 0xFF) or (input.readByte().toInt() shl 8)
                                else -> (input.readByte().toInt() shl 8) or (input.readByte().toInt() and 0xFF)
                            }
                            var s = word.toShort().toInt()
                            if (!signed) {
                                s = s and 0xFFFF
                            }
                            s.toLong()
                        }
                        24 -> {
                            // Read 3 bytes.
                            val b1 = input.readByte().toInt() and 0xFF
                            val b2 = input.readByte().toInt() and 0xFF
                            val b3 = input.readByte().toInt() and 0xFF
                            // The three bytes fill the low 24 bits; for signed data with bit 23
                            // set the top byte is filled in, so 0xFFFFFF becomes -1, while
                            // unsigned values stay in 0..16777215.
                            var value24 = when (endianness) {
                                Endianness.Little -> b1 or (b2 shl 8) or (b3 shl 16)
                                else -> b3 or (b2 shl 8) or (b1 shl 16)
                            }
                            // Sign-extend if Signed
                            if (signed && (value24 and 0x800000) != 0) {
                                value24 = value24 or 0xFF000000.toInt()
                            }
                            if (!signed) {
                                value24 = value24 and 0xFFFFFF
                            }
                            value24.toLong()
                        }
                        32 -> {
                            val i32 = when (endianness) {
                                // Little-endian words are read through SampleReader; the
                                // big-endian branch joins the four bytes by hand, most significant
                                // first.
                                Endianness.Little -> SampleReader.readIntLittleEndian(input)
                                else -> {
                                    val b1 = input.readByte().toInt()
                                    val b2 = input.readByte().toInt() and 0xFF
                                    val b3 = input.readByte().toInt() and 0xFF
                                    (input.readByte().toInt() and 0xFF) or ((b1 shl 24) or (b2 shl 16) or (b3 shl 8))
                                }
                            }
                            var l = i32.toLong()
                            if (!signed) {
                                // The mask keeps unsigned 32-bit values non-negative in a Long,
                                // e.g. 0xFFFFFFFF becomes 4294967295.
                                l = l and 0xFFFFFFFFL
                            }
                            l
                        }
                        else -> error("Unsupported PCM-Int bit depth: $bits")
                    }
                    // Unsigned samples are centred by removing half of the range
                    val integer = if (signed) {
                        o8.r(v)
                    } else {
                        // The offset is 1 shl signBit, which is 128 for 8 bits, so a stored 0 is
                        // centred to -128 and 255 to 127 before scaling.
                        o8.r(v).g(o8.r(1L shl signBit))
                    }
                    samples[i] = p4.l(integer).e(fullScale, SampleReader.decimalMode)
                }
            }
            is FloatEncoding -> {
                for (i in 0 until sampleCount) {
                    // Float input is read little-endian: ordinal 0 takes 4 bytes as a Float, and
                    // ordinal 1 takes 8 bytes, least significant first, as a Double narrowed to
                    // Float.
                    val f: Float = when (encoding.precision.ordinal) {
                        0 -> Float.fromBits(SampleReader.readIntLittleEndian(input))
                        1 -> {
                            var rawBits = 0L
                            for (byteIndex in 0 until 8) {
                                rawBits = rawBits or ((input.readByte().toLong() and 0xFFL) shl (byteIndex * 8))
                            }
                            Double.fromBits(rawBits).toFloat()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // NaN can't be clamped, so it is logged and replaced by f80.n; infinities are
                    // not NaN and clamp to -1 or 1.
                    if (f.isNaN()) {
                        SampleReader.logger.A(LogLevel.Warn) { "NaN Float encountered at sample $i" }
                        samples[i] = f80.n
                    } else {
                        // Clipping (-1.0..1.0)
                        val clippedF = f.coerceIn(-1.0f, 1.0f)
                        samples[i] = p4.n(clippedF)
                    }
                }
            }
        }
        SampleWriter.logger.A(LogLevel.Trace) { "Decoded samples: ${samples.size}" }

        // 2. Resample
        val srcRate = srcFormat.sampleRate
        val dstRate = dstInfo.sampleRate
        val channelCount = srcChannels.count
        // Runs only when the rates differ and there is at least one channel; samples are
        // interleaved, so frame f of channel c sits at index f * channelCount + c.
        if (channelCount > 0 && srcRate != dstRate) {
            // If the sample count isn't a multiple of the channel count, the trailing partial
            // frame is left out of the planar arrays.
            val framesPerChannel = sampleCount / channelCount
            val planar = Array(channelCount) { channel ->
                Array(framesPerChannel) { frame -> samples[frame * channelCount + channel] }
            }
            // From 22050 to 44100 the ratio is 2.0, so 100 frames per channel become 200 and the
            // source step per output frame is 0.5.
            val ratio = dstRate.toDouble() / srcRate
            val mode = zg1(10L, ak6.ROUND_HALF_AWAY_FROM_ZERO, 4)
            val resampled = Array(channelCount) { channel ->
                val channelSamples = planar[channel]
                if (channelSamples.isEmpty()) {
                    emptyArray<f80>()
                } else {
                    // A non-empty channel always yields at least one output frame, even when size
                    // times ratio floors to 0.
                    val outLength = max(1, floor(channelSamples.size * ratio).toInt())
                    val out = Array(outLength) { f80.n }
                    val step = 1.0 / ratio
                    // Linear interpolation between the two nearest source samples
                    for (position in 0 until outLength) {
                        // With step 0.5, output position 3 maps to source 1.5, giving sourceIndex
                        // 1 and fraction 0.5, so samples 1 and 2 are mixed.
                        val sourcePosition = position * step
                        val sourceIndex = floor(sourcePosition).toInt()
                        val fraction = p4.m(sourcePosition - sourceIndex, mode)
                        // Both indices are clamped to the last sample, so positions at or past the
                        // end repeat the final value instead of reading out of bounds.
                        val before = channelSamples[min(sourceIndex, channelSamples.lastIndex)]
                        val after = channelSamples[min(sourceIndex + 1, channelSamples.lastIndex)]
                        val one = f80.o
                        val weightedBefore = before.p(one.o(fraction, one.d(fraction)))
                        val weightedAfter = after.p(fraction)
                        out[position] = weightedBefore.a(weightedAfter, weightedBefore.d(weightedAfter))
                    }
                    out
                }
            }
            // All channels share one length because each uses the same frame count and ratio, so
            // the first channel's length sets the frame count.
            val total = (resampled.firstOrNull()?.size ?: 0) * channelCount
            samples = Array(total) { f80.n }
            for (channel in 0 until channelCount) {
                val channelSamples = resampled[channel]
                for (frame in channelSamples.indices) {
                    samples[frame * channelCount + channel] = channelSamples[frame]
                }
            }
        }
        SampleWriter.logger.A(LogLevel.Trace) { "Resampled samples: ${samples.size}" }

        // 3. Remix
        val dstChannels = dstInfo.channels
        if (srcChannels != dstChannels) {
            val srcCount = srcChannels.count
            val dstCount = dstChannels.count
            // Mono to stereo writes each sample to both the left and right slots, doubling the
            // array.
            if (srcCount == 1 && dstCount == 2) {
                val stereo = Array(samples.size * 2) { f80.n }
                for (i in samples.indices) {
                    val sample = samples[i]
                    stereo[i * 2] = sample
                    stereo[i * 2 + 1] = sample
                }
                samples = stereo
            } else if (srcCount != 2 || dstCount != 1) {
                // Average all source channels and copy the result to every destination channel
                val frameCount = samples.size / srcCount
                val remixed = Array(frameCount * dstCount) { f80.n }
                for (frame in 0 until frameCount) {
                    var sum = f80.n
                    for (channel in 0 until srcCount) {
                        val sample = samples[frame * srcCount + channel]
                        sum = sum.a(sample, sum.d(sample))
                    }
                    val divisor = p4.o(srcCount)
                    val average = sum.e(divisor, sum.d(divisor))
                    for (channel in 0 until dstCount) {
                        remixed[frame * dstCount + channel] = average
                    }
                }
                samples = remixed
            } else {
                // Stereo to mono averages each left and right pair; with an odd sample count the
                // last sample is dropped.
                val source = samples
                samples = Array(source.size / 2) { i ->
                    val left = source[i * 2]
                    val right = source[i * 2 + 1]
                    val sum = left.a(right, left.d(right))
                    val two = p4.o(2)
                    sum.e(two, sum.d(two))
                }
            }
        }
        SampleWriter.logger.A(LogLevel.Trace) { "Remixed samples: ${samples.size}" }

        // 4. Serialize: decimal samples -> Dest Bytes
        val output = gg0()
        when (val dstEncoding = dstInfo.encoding) {
            is PCM -> {
                val bits = dstEncoding.bitDepth.bits
                val endianness = dstEncoding.endianness
                // The bounds below are computed once from bits and signBit and then used for every
                // sample in the chunk.
                val one = k80.m
                val signBit = bits - 1
                val halfScale = one.m(signBit)
                val maxSigned = one.m(signBit).g(one)
                val minSigned = one.m(signBit).i()
                val maxUnsigned = one.m(bits).g(one)
                val zero = k80.l
                for (v in samples) {
                    val limit = f80.o
                    // The sample is clamped before scaling, and the rounded integer is clamped
                    // again to the signed or unsigned bounds of the target width.
                    val clipped = v.coerceIn(f80(limit.e.i(), limit.g, limit.k), limit)
                    val quantized = if (dstEncoding.signed) {
                        // Signed output rounds with ROUND_HALF_TO_EVEN; the unsigned branch uses
                        // ROUND_HALF_CEILING.
                        clipped.p(p4.l(halfScale)).n(ak6.ROUND_HALF_TO_EVEN).r().coerceIn(minSigned, maxSigned)
                    } else {
                        // Unsigned output maps -1..1 onto 0..2^bits
                        val fullScale = p4.l(k80.m.m(bits))
                        val shifted = clipped.a(limit, clipped.d(limit))
                        val two = f80.p
                        shifted.e(two, shifted.d(two)).p(fullScale).n(ak6.ROUND_HALF_CEILING).r().coerceIn(zero, maxUnsigned)
                    }

                    when (bits) {
                        // Each byte goes out through output.u; for 8 bits toByte keeps only the
                        // low byte of the quantized value.
                        8 -> output.u(quantized.f().toByte())
                        16 -> {
                            // toShort keeps the low 16 bits, so an unsigned 65535 still writes the
                            // bytes 0xFF 0xFF.
                            val s = quantized.d().toShort().toInt()
                            when (endianness) {
                                Endianness.Little -> {
                                    output.u((s and 0xFF).toByte())
                                    output.u(((s ushr 8) and 0xFF).toByte())
                                }
                                else -> {
                                    output.u(((s ushr 8) and 0xFF).toByte())
                                    output.u((s and 0xFF).toByte())
                                }
                            }
                        }
                        24 -> {
                            // Masking keeps the low 24 bits, so a signed -1 is written as three
                            // 0xFF bytes.
                            val value24 = (quantized.f() and 0xFFFFFFL).toInt()
                            when (endianness) {
                                Endianness.Little -> {
                                    output.u((value24 and 0xFF).toByte())
                                    output.u(((value24 ushr 8) and 0xFF).toByte())
                                    output.u(((value24 ushr 16) and 0xFF).toByte())
                                }
                                else -> {
                                    output.u(((value24 ushr 16) and 0xFF).toByte())
                                    output.u(((value24 ushr 8) and 0xFF).toByte())
                                    output.u((value24 and 0xFF).toByte())
                                }
                            }
                        }
                        // 32-bit samples go through SampleWriter.writeInt with the destination
                        // endianness.
                        32 -> SampleWriter.writeInt(output, quantized.d(), endianness)
                        else -> error("Unsupported PCM-Int bit depth: $bits")
                    }
                }
            }
            is FloatEncoding -> {
                for (vDec in samples) {
                    // Output should be within -1..1
                    val limit = f80.o
                    val lower = f80(limit.e.i(), limit.g, limit.k)
                    val vClipped = vDec.coerceIn(lower, limit)
                    // When the direct conversion throws ArithmeticException, the value is written
                    // out as plain decimal text and parsed; text that fails to parse becomes 0.0f.
                    val vFloat = try {
                        vClipped.f()
                    } catch (e: ArithmeticException) {
                        // No exact float: parse the expanded decimal text instead
                        val exponent = vClipped.g
                        val significand = vClipped.e
                        val expanded = if (significand.e()) {
                            "0"
                        } else {
                            val digitCount = significand.j()
                            if (exponent > Int.MAX_VALUE) {
                                throw RuntimeException("Invalid toStringExpanded request (exponent > Int.MAX_VALUE)")
                            }
                            val digits = significand.q()
                            val sign = if (significand.e == i37.NEGATIVE) "-" else ""
                            if (exponent > 0L) {
                                val padding = exponent - digitCount + 1L
                                sign + (if (padding > 0L) digits + f80.q(padding) else f80.j(digits.length - exponent.toInt() - 1, digits))
                            } else if (exponent < 0L) {
                                val shift = abs(exponent.toInt())
                                sign + (if (shift > 0) f80.j(digits.length + shift - 1, f80.q(abs(exponent)) + digits) else f80.j(digits.length - 1, digits))
                            } else {
                                if (exponent != 0L) {
                                    throw RuntimeException("Invalid state, please report a bug (Integer compareTo invalid)")
                                }
                                if (digitCount == 1L) sign + digits else sign + f80.j(digits.length - 1, digits)
                            }
                        }
                        expanded.toFloatOrNull() ?: 0.0f
                    }
                    // Output Conversion and Write
                    when (dstEncoding.precision.ordinal) {
                        // Float output is little-endian, matching the reader: ordinal 0 writes the
                        // 32-bit pattern, and ordinal 1 widens to Double and writes 8 bytes, least
                        // significant first.
                        0 -> SampleWriter.writeInt(output, vFloat.toRawBits(), Endianness.Little)
                        1 -> {
                            var doubleBits = vFloat.toDouble().toRawBits()
                            for (byteIndex in 0 until 8) {
                                output.u((doubleBits and 0xFFL).toByte())
                                doubleBits = doubleBits ushr 8
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        val resultBytes = oa7.e(output, -1)
        SampleWriter.logger.A(LogLevel.Trace) { "Output bytes: ${resultBytes.size}" }

        // The chunk is emitted only after every sample has been converted, so each input chunk
        // yields exactly one downstream emission.
        collector.emit(resultBytes)
            }
            2 -> {
        // Kind 2 ignores the value; when the flag is set it tries the request in extra, with
        // runCatching swallowing any exception, and then clears the flag in every case.
        val state = owner as bv4<Boolean>
        if (state.value) {
            val requester = extra as pe2
            runCatching { pe2.b(requester) }
        }
        state.value = false
            }
            3 -> {
        // Kind 3 ignores the value and starts the callback through Launcher on every emission,
        // with owner and the scope in target.
        val callback = extra as Function1<Scope, Unit>
        Launcher.launch(owner as bv4<*>, target as Scope, callback)
            }
            4 -> {
            val collector = target as FlowCollector<Any?>
        // Kind 4 ignores the value, loads the data source in extra with the params in owner on
        // every emission and emits the result to target.
        val loaded = Loader.load(extra as DataSource, true, owner as LoadParams)
        collector.emit(loaded)
            }
            5 -> {
            // Nothing happens when the number equals picker.h(); otherwise target gets a(9) if the
            // owner flag is set, and then picker.i is called with the new number.
            val incoming = (value as Number).toInt()
        val picker = extra as v87
        if (incoming != picker.h()) {
            if ((owner as bv4<Boolean>).value) {
                (target as vt5).a(9)
            }
            picker.i(incoming)
        }
            }
            else -> {
            // Events go downstream only when their info matches extra: a BasicInfo is compared
            // with equals, and other types by both primaryKey and secondaryKey; events that don't
            // match are dropped without notice.
            val collector = target as FlowCollector<Any?>
        val event = value as InfoEvent
        val next = extra as Info
        val current = event.info
        val same = if (next is BasicInfo) {
            current == next
        } else {
            current.primaryKey() == next.primaryKey() && current.secondaryKey() == next.secondaryKey()
        }
        if (same) {
            collector.emit(value)
        }
            }
        }
    }
}
