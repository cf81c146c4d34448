package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.DeviceManageState

/** 设备状态不再加载中时视为就绪。 */
private suspend fun isDeviceReady(state: DeviceManageState): Boolean = !state.isLoading
