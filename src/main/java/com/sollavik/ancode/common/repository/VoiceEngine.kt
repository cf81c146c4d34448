/*
 * TTS engine names; of needs an exact, case-sensitive match, so "server" gives LOCAL.
 */
package com.sollavik.ancode.common.repository

/** TTS 引擎可选项,[of] 无匹配时回退到 LOCAL */
enum class VoiceEngine {
    LOCAL,
    SERVER,
    ;

    companion object {
        fun of(name: String?): VoiceEngine = entries.firstOrNull { it.name == name } ?: LOCAL
    }
}
