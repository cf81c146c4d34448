/*
 * Wraps the view model as a function value so a filter callback forwards each chosen
 * HealthDeviceFilter unchanged.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.HealthDeviceFilter

/**
 * 把选中的筛选项转发给 [DeviceViewModel.selectFilter]。
 */
internal class DeviceFilterSelector(
    private val viewModel: DeviceViewModel,
) : (HealthDeviceFilter) -> Unit {
    override fun invoke(filter: HealthDeviceFilter) {
        viewModel.selectFilter(filter)
    }
}
