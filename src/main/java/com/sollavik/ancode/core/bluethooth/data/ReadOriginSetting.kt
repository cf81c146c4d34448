package com.sollavik.ancode.core.bluethooth.data

/**
 * @param day 距今天的天数
 * @param position 开始读取的包序列号
 * @param onlyReadOneDay 是否只读一天的数据
 * @param watchDay 读取天数设置
 * */
data class ReadOriginSetting(
    var day: Int = 0,
    var position: Int = 0,
    var onlyReadOneDay: Boolean = false,
    var watchDay: Int = 1
) {
    /**
     * day counts back from today, so 0 is today, and position 0 starts the day at its first
     * package.
     */
    override fun toString(): String =
        "ReadOriginSetting{day=$day, position=$position, onlyReadOneDay=$onlyReadOneDay, watchDay=$watchDay}"
}
