/*
 * Four colour states an index status can take; ordinals follow declaration order, GREEN first.
 */
package com.sollavik.ancode.api_contract.vo

enum class IndexStatusColor{
    GREEN,
    YELLOW,
    RED,
    WHITE,
}
