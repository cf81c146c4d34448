/*
 * Converts and routes values arriving from a flow, choosing one of six behaviours by `idx`. For
 * `idx` 0, a byte chunk in the `context` format is turned into `option`-format bytes. It is
 * decoded to channel-interleaved samples, resampled by linear interpolation, remapped to the
 * target channel layout, re-encoded, and emitted to `downstream`. The other branches do small
 * jobs: they update UI state and focus, apply a filter to text state, run a database query per
 * emitted set, track an int state with an event, and forward matching characteristic changes. The
 * three untyped fields are cast inside each branch, so every `idx` expects its own types and
 * throws `ClassCastException` otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * The meaning of `downstream`, `context` and `option` depends on `idx`, and `idx` is fixed for the
 * collector's lifetime, so every emitted value takes the same branch.
 */
class AudioStageCollector(
	val downstream: Any?,
	val context: Any?,
	val option: Any?,
	val idx: Int,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		// `idx` 0 to 4 pick a specific branch; any other value, including negatives, falls to the
		// characteristic filter.
		when (idx) {
			// format conversion: decode, resample, convert channels, encode
			0 -> {
				val targetFormat = option as AudioFormat
				val down = downstream as FlowCollector<Any?>
				val data = value as ByteArray
				logger.logLazily(LogLevel.Trace) { data.bytesLog("decode input bytes =") }
				val format_ = context as AudioFormat
				val layout_ = format_.channelLayout
				val buf_ = SourceResolver()
				buf_.write(data, 0, data.size)

				// Bytes past the last whole multiple of the frame size never become samples; for
				// example, 10 bytes with frame size 4 give 2 entries.
				val frameSize_ = format_.frameSize
				// A zero frame size yields no samples instead of dividing by zero.
				val frameCount_ = if (frameSize_ == 0) 0 else data.size / frameSize_
				val samples_ = Array(frameCount_) { Sample.ZERO } // channel-interleaved

				when (val e_ = format_.encoding) {
					is PcmInt -> {
						val depth = e_.depth
						val endian = e_.endian
						val signed = e_.signed
						val bits_ = depth.bits

						// The scale is 2^(bits-1); for 16-bit that is 32768, so -32768 decodes to
						// -1.0 and 32767 to about 0.99997.
						val scale = Sample.fromFixed(Fixed.TWO.pow(bits_ - 1))

						for (i_ in 0..<frameCount_) {
							val raw: Long = when (bits_) {
								8 -> buf_.readByte().toInt().let { if (!signed) it and 0xff else it }.toLong()
								16 -> when (endian) {
									// The low byte comes first for little-endian; `toShort` then
									// sign-extends bit 15 for signed data.
									Endian.Little -> buf_.readByte().toInt() and 0xff or (buf_.readByte().toInt() shl 8)
									Endian.Big -> (buf_.readByte().toInt() shl 8) or (buf_.readByte().toInt() and 0xff)
								}.toShort().toInt().let { if (!signed) it and 0xffff else it }.toLong()
								24 -> when (endian) {
									Endian.Little -> buf_.readByte().toInt() and 0xff or (buf_.readByte().toInt() and 0xff shl 8) or (buf_.readByte().toInt() and 0xff shl 16)
									Endian.Big -> (buf_.readByte().toInt() and 0xff shl 16) or (buf_.readByte().toInt() and 0xff shl 8) or (buf_.readByte().toInt() and 0xff)
								}.let {
									// A set bit 23 is sign-extended into the top byte, so 0xFFFFFF
									// becomes -1 and 0x800000 becomes -8388608.
									val c = if (signed && (it and 0x800000 != 0)) {
										it or 0xff000000.toInt()
									} else it
									if (!signed) c and 0x00ffffff else c
								}.toLong()
								32 -> when (endian) {
									Endian.Little -> buf_.readInt()
									Endian.Big -> (buf_.readByte().toInt() shl 24) or (buf_.readByte().toInt() and 0xff shl 16) or (buf_.readByte().toInt() and 0xff shl 8) or (buf_.readByte().toInt() and 0xff)
								}.toLong().let { if (!signed) it and 0xffffffff else it }
								else -> error("Unsupported PCM-Int bit depth: $bits_")
							}

							// Unsigned input is re-centred by subtracting the midpoint, so with 8
							// bits 0 maps to -128 (-1.0) and 255 to 127.
							val v = if (signed) Fixed.fromLong(raw) else {
								val offset = Fixed.fromLong(1L shl (bits_ - 1))
								Fixed.fromLong(raw) - offset
							}
							samples_[i_] = Sample.fromFixed(v).divide(scale, conversionMode)
						}
					}
					is FloatEncoding -> {
						for (i_ in 0..<frameCount_) {
							val raw = when (e_.endian) {
								Endian.Little -> buf_.readInt()
								Endian.Big -> {
									// Builds the big-endian float's bit pattern most significant
									// byte first before reinterpreting it.
									var v = 0L
									for (j in 0..<4) {
										v = (v shl 8) or (buf_.readByte().toLong() and 0xff)
									}
									v.toInt()
								}
							}
							// A NaN becomes silence with a warning, while infinities and
							// out-of-range values are clamped to ±1.
							Float.fromBits(raw).also { f ->
								if (f.isNaN()) {
									conversionLogger.logLazily(LogLevel.Warn) { nanErrorMessage(i_, raw) }
									samples_[i_] = Sample.ZERO
								} else {
									// clamp to [-1, 1]
									val ff = f.coerceIn(-1.0f, 1.0f)
									samples_[i_] = Sample.fromFloat(ff)
								}
							}
						}
					}
				}

				logger.logLazily(LogLevel.Trace) { samples_.structLog("decode decoded PCM =") }

				// resampling (linear interpolation per channel)
				val newSamples = if (layout_.count <= 0 || format_.sampleRate == targetFormat.sampleRate) samples_ else run {
					// Samples are split per channel from the interleaved order, so a trailing
					// partial frame is dropped.
					val perChannel = frameCount_ / layout_.count
					val oldChannels = Array(layout_.count) { ch ->
						Array(perChannel) { k -> samples_[k * layout_.count + ch] }
					}
					// For 44100 to 22050 the ratio is 0.5 and `convStep` is 2, so every second
					// source sample position is taken.
					val ratio = targetFormat.sampleRate.toDouble() / format_.sampleRate
					val interpolationMode = PrecisionContext(10L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4)
					val newChannels = Array(layout_.count) { ch ->
						val oldC = oldChannels[ch]
						if (oldC.isEmpty()) emptyArray<Sample>()
						else {
							// The output length is floor(inputLength*ratio) with a minimum of 1;
							// for example, 100 samples at ratio 0.5 give 50.
							val newLen = max(1, floor(oldC.size * ratio).toInt())
							Array(newLen) { Sample.ZERO }.apply {
								val convStep = 1.0 / ratio
								for (i in 0..<newLen) {
									// With ratio 2 (`convStep` 0.5), i=3 gives srcPos 1.5, i0 1
									// and t 0.5, so the output is half of oldC[1] plus half of
									// oldC[2].
									val srcPos = i * convStep
									val i0 = floor(srcPos).toInt()
									val t = Sample.fromDouble(srcPos - i0, interpolationMode)

									// Both indices are clamped to the last sample, so output near
									// the end repeats the final input instead of reading past it.
									val s0 = oldC[min(i0, oldC.lastIndex)]
									val s1 = oldC[min(i0 + 1, oldC.lastIndex)]

									val weighted0 = s0 * Sample.ONE.subtract(t, Sample.ONE.resolveMode(t))
									val weighted1 = s1 * t
									this[i] = weighted0.add(weighted1, weighted0.resolveMode(weighted1))
								}
							}
						}
					}
					// Every non-empty channel has the same length because each started with
					// `perChannel` samples, so the first channel's size fixes the interleaved
					// total; zero frames give an empty array.
					val firstChannel = newChannels.firstOrNull()
					val total = (firstChannel?.size ?: 0) * layout_.count
					Array(total) { Sample.ZERO }.apply {
						for (i_ in 0..<layout_.count) {
							val newC = newChannels[i_]
							for (j_ in newC.indices) {
								val s = newC[j_]
								this[j_ * layout_.count + i_] = s
							}
						}
					}
				}

				logger.logLazily(LogLevel.Trace) { newSamples.structLog("decode resampled PCM =") }

				val samples = newSamples

				// Channel conversion
				val s0 = samples
				val c0 = layout_
				val c1 = targetFormat.channelLayout
				// Layouts are compared by identity, so an equal but distinct layout object still
				// goes through conversion.
				val s1 = if (c0 === c1) s0 else {
					// Mono to stereo copies each sample into both the left and right slots,
					// doubling the array length.
					if ((c0.count == 1) and (c1.count == 2)) {
						// Mono to Stereo
						s0.flatMap { listOf(it, it) }.toTypedArray()
					} else if ((c0.count == 2) and (c1.count == 1)) {
						// Stereo to Mono: average of both channels
						Array(s0.size / 2) { i_ ->
							val l = s0[i_ * 2]
							// `s0.size / 2` rounds down, so an unpaired final sample is ignored.
							val r = s0[i_ * 2 + 1]
							val sum = l.add(r, l.resolveMode(r))
							val two = Sample.fromInt(2)
							sum.divide(two, sum.resolveMode(two))
						}
					} else {
						// Generic n-to-n mapper: every output channel gets the average of all input channels
						val n = s0.size / c0.count
						val s1 = Array(n * c1.count) { Sample.ZERO }
						for (i_ in 0..<n) {
							var v = Sample.ZERO
							for (j_ in 0..<c0.count) {
								val s = s0[i_ * c0.count + j_]
								v = v.add(s, v.resolveMode(s))
							}
							val channelCount = Sample.fromInt(c0.count)
							val avg = v.divide(channelCount, v.resolveMode(channelCount))
							for (j_ in 0..<c1.count) {
								s1[i_ * c1.count + j_] = avg
							}
						}
						s1
					}
				}

				logger.logLazily(LogLevel.Trace) { s1.structLog("decode channel-converted PCM =") }

				val stage4Samples = s1
				// Encoding
				val buf = SourceResolver()
				when (val e1 = targetFormat.encoding) {
					is PcmInt -> {
						val depth1 = e1.depth
						val endian1 = e1.endian
						val bits1 = depth1.bits

						// With 16 bits, `scale` is 32768, the clamp range is -32768..32766, and a
						// full-scale 1.0 is clamped down to 32766.
						val scale = Fixed.TWO.pow(bits1 - 1)
						val fullScale = (Fixed.TWO.pow(bits1 - 1) - Fixed.TWO)
						val minSignedScale = Fixed.TWO.pow(bits1 - 1).unaryMinus()
						val maxUnsignedScale = Fixed.TWO.pow(bits1) - Fixed.TWO

						for (i in stage4Samples.indices) {
							val frame = stage4Samples[i]
							val one = Sample.ONE
							// The lower bound is built by negating `Sample.ONE`'s value, so
							// samples are clamped to [-1, 1] before scaling.
							val framed = frame.coerceIn(Sample(one.value.unaryMinus(), one.exponent, one.mode), one)
							val f = when {
								e1.signed -> (framed * Sample.fromFixed(scale))
									.rounded(RoundingMode.ROUND_HALF_TO_EVEN)
									.toFixed()
									.coerceIn(minSignedScale, fullScale)
								else -> {
									// Unsigned output maps x to (x+1)/2 * 2^bits; with 8 bits, 0.0
									// gives 128 and 1.0 gives 256, which is clamped to 254.
									val range = Sample.fromFixed(Fixed.TWO.pow(bits1))
									val shifted = framed.add(one, framed.resolveMode(one))
									val two = Sample.TWO
									(shifted.divide(two, shifted.resolveMode(two)) * range)
										.rounded(RoundingMode.ROUND_HALF_CEILING)
										.toFixed()
										.coerceIn(Fixed.MIN_VALUE, maxUnsignedScale)
								}
							}

							when (bits1) {
								8 -> {
									// Signed values outside -128..127 throw here instead of wrapping.
									if (e1.signed && (f.compareTo(127.toByte()) > 0 || f.compareTo((-128).toByte()) < 0)) {
										throw ArithmeticException("Cannot convert to byte and provide exact value")
									}
									val magnitudeByte = f.magnitude[0].toInt().toByte()
									buf.writeByte((f.signum() * magnitudeByte).toByte())
								}
								16 -> {
									// `toShort` keeps the low 16 bits, so unsigned values above
									// 32767 keep their bit pattern when written.
									val v = f.toInt().toShort()
									when (endian1) {
										Endian.Little -> {
											buf.writeByte((v.toInt() and 0xff).toByte())
											buf.writeByte(((v.toInt() ushr 8) and 0xff).toByte())
										}
										Endian.Big -> {
											buf.writeByte(((v.toInt() ushr 8) and 0xff).toByte())
											buf.writeByte((v.toInt() and 0xff).toByte())
										}
									}
								}
								24 -> {
									// Masking to 24 bits stores negative values as three-byte
									// two's complement; for example, -1 becomes 0xFFFFFF.
									val v = f.toLong().and(0xffffff).toInt()
									when (endian1) {
										Endian.Little -> {
											buf.writeByte((v and 0xff).toByte())
											buf.writeByte(((v ushr 8) and 0xff).toByte())
											buf.writeByte(((v ushr 16) and 0xff).toByte())
										}
										Endian.Big -> {
											buf.writeByte(((v ushr 16) and 0xff).toByte())
											buf.writeByte(((v ushr 8) and 0xff).toByte())
											buf.writeByte((v and 0xff).toByte())
										}
									}
								}
								32 -> buf.writeInt(f.toInt(), endian1)
								else -> error("Unsupported PCM-Int bit depth: $bits1")
							}
						}
					}
					is FloatEncoding -> {
						for (i in stage4Samples.indices) {
							val k = stage4Samples[i]
							val one = Sample.ONE
							val ff = k.coerceIn(Sample(one.value.unaryMinus(), one.exponent, one.mode), one)
							// If `toFloat` throws `ArithmeticException`, the value is rebuilt as a
							// decimal string and parsed; a string that does not parse gives 0f.
							val f = try {
								ff.toFloat()
							} catch (ex: ArithmeticException) {
								// Fall back to parsing the expanded decimal representation.
								val e = ff.exponent
								val v = ff.value
								val decString = if (v.isZero()) {
									"0"
								} else {
									val n = v.digitCount()
									if (e > Int.MAX_VALUE) {
										error("Invalid toStringExpanded request (exponent > Int.MAX_VALUE)")
									}
									val digits = v.digits()
									val sign = if (v.sign == Sign.NEGATIVE) "-" else ""
									when {
										e > 0 -> {
											// Digits "15" with exponent 3 give a point placement
											// of 2, so the zeros are appended after the digits.
											val pointPlacement = e - n + 1
											sign + if (pointPlacement > 0) {
												digits + Sample.zerosOf(pointPlacement)
											} else {
												Sample.padTo(digits.length - e.toInt() - 1, digits)
											}
										}
										e < 0 -> {
											// A negative exponent puts zeros in front of the
											// digits before padding, so the value stays below one
											// in magnitude.
											val shift = abs(e.toInt())
											val digitsWithPoint = if (shift > 0) {
												Sample.padTo(digits.length + shift - 1, Sample.zerosOf(abs(e)) + digits)
											} else {
												Sample.padTo(digits.length - 1, digits)
											}
											sign + digitsWithPoint
										}
										else -> {
											if (e != 0L) {
												error("Invalid state, please report a bug (Integer compareTo invalid)")
											}
											if (n == 1L) {
												sign + digits
											} else {
												sign + Sample.padTo(digits.length - 1, digits)
											}
										}
									}
								}

								decString.toFloatOrNull() ?: 0f
							}

							// Each float takes four bytes, written in the target format's byte
							// order.
							when (e1.endian) {
								Endian.Little -> buf.writeInt(f.toRawBits(), Endian.Little)
								Endian.Big -> buf.writeInt(f.toRawBits(), Endian.Big)
							}
						}
					}
				}

				val out = buf.readByteArray(-1)
				logger.logLazily(LogLevel.Trace) { out.bytesLog("decode output bytes =") }
				// Exactly one chunk is emitted per input chunk, and it may be empty when the input
				// held no whole frame.
				down.emit(out)
			}
			1 -> {
				value as List<*>
				val isExpanded = downstream as MutableState<Boolean>
				// Focus is requested only while the menu is expanded, and any failure from
				// `requestFocus` is swallowed. The flag is cleared afterwards in every case.
				if (isExpanded.value) {
					val focusRequester = option as FocusRequester
					runCatching { focusRequester.requestFocus() }
				}
				isExpanded.value = false
			}
			// The value must be a `Number` or the cast throws; each emission then re-applies the
			// filter and formatter to the text state.
			2 -> {
				(value as Number).toFloat()
				(downstream as MutableState<TextValue>).applyAll(
					context as Filter,
					option as (TextValue?) -> String,
				)
			}
			3 -> {
				val collector = downstream as FlowCollector<Any?>
				value as Set<*>
				// Every emitted `Set` starts a new `queryFlow` call, and its result is passed
				// downstream as one value.
				val result = (context as Database).queryFlow(true, option as WorkSpecQuery)
				collector.emit(result)
			}
			4 -> {
				val intValue = (value as Number).toInt()
				val state = context as MutableIntState

				// The block acts only on a change. Event 9 fires only when the `option` flag is
				// true, and it fires before the stored int is updated.
				if (intValue != state.intValue) {
					if ((option as MutableState<Boolean>).value) {
						(downstream as ToolCardFlow).onEvent(9)
					}
					state.intValue = intValue
				}
			}
			else -> {
				// A change is forwarded only for a matching characteristic. A `CharacteristicKey`
				// matches by equality; any other ref matches on the uuid and instanceId pair.
				// `option` is only cast, which checks its type.
				val collector = downstream as FlowCollector<Any?>
				value as CharacteristicChange
				context as CharacteristicRef
				option as CharacteristicSource
				if (value.characteristic.let { characteristic ->
						when (context) {
							is CharacteristicKey -> characteristic == context
							else -> {
								characteristic.uuid == context.uuid && characteristic.instanceId == context.instanceId
							}
						}
					}
				) {
					collector.emit(value)
				}
			}
		}
	}
}
