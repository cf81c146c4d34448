/*
 * Names the four sleep stage kinds, serializable so SleepSegmentItem can carry them in its stages
 * list.
 */
package com.sollavik.ancode.api_contract.vo

import com.sollavik.ancode.api_contract.annotations.JsonValue
import kotlinx.serialization.Serializable

@Serializable
enum class SleepStage {

    @JsonValue
    DEEP_SLEEP,

    @JsonValue
    LIGHT_SLEEP,

    @JsonValue
    REM_SLEEP,

    @JsonValue
    AWAKE
}
