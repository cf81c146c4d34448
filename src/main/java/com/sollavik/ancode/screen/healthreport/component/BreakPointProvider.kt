package com.sollavik.ancode.screen.healthreport.component

import unnamed.id2
import unnamed.n84
import unnamed.o84
import unnamed.w84

internal class BreakPointProvider(
    private val point: n84,
    private val breakXs: Set<Double>
) : o84 {
    /**
     * Always the single marker, since it is the only point ever drawn.
     */
    override fun getLargestPoint(extraStore: id2) =
        point

    // 只在断点 x 处绘制点
    override fun getPoint(entry: w84, extraStore: id2): n84? {
        return if (entry.a in breakXs) point else null
    }
}
