package com.sollavik.ancode.vm.family

/** 家庭图标的最大字节数（8 MiB）。 */
private const val MAX_GROUP_ICON_BYTES = 8 * 1024 * 1024
