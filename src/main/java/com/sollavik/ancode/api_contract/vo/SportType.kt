/*
 * Lists the sport kinds, each paired with a Chinese display label.
 */
package com.sollavik.ancode.api_contract.vo

enum class SportType(val label: String) {
    RUNNING("跑步"),
    WALKING("步行"),
    CYCLING("骑行"),
    HIKING("徒步"),
}
