/*
 * Stores the chosen health device filter in the screen state and changes nothing else.
 */
package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector

internal class SelectFilterCollector(
	private val filter: HealthDeviceFilter,
) {
	suspend fun run(collector: ChatEffectCollector) {
		collector.update {
			state.copy(selectedFilter = filter)
		}
	}
}
