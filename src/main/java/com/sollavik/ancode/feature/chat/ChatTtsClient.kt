package com.sollavik.ancode.feature.chat

import unnamed.AudioFormat
import unnamed.BitDepth
import unnamed.Channels
import unnamed.SampleFormat
import unnamed.ValueFactory

/**
 * TTS audio is 24000 Hz, single channel, with 16-bit samples.
 */
private val ttsAudioFormat = AudioFormat(
    24000,
    Channels.Mono,
    SampleFormat(BitDepth.Sixteen, 30),
)

private val ttsResponseJson = ValueFactory.create {
    ignoreUnknownKeys = true
}
