package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector
import java.util.concurrent.CancellationException

class MapTrackViewModel {
    private var healthTrendRequestId = 0L

    private suspend fun loadHealthTrends(ei: ChatEffectCollector) {
        val record = ei.state().viewingRecord ?: return
        val currentStatus = ei.state().healthTrendStatus
        // Only statuses other than these start a load, so FAILED can be retried while a load in
        // flight, loaded data or a missing device is not refetched.
        if (
            currentStatus == TrackHealthTrendStatus.LOADING ||
            currentStatus == TrackHealthTrendStatus.READY ||
            currentStatus == TrackHealthTrendStatus.NO_DEVICE
        ) {
            return
        }
        // Pre-increment gives each call a new id that the later checks compare against.
        val requestId = ++healthTrendRequestId
        ei.reduce {
            it.state.copy(
                healthTrends = emptyList(),
                healthTrendStatus = TrackHealthTrendStatus.LOADING,
                isHealthTrendPartial = false,
            )
        }

        try {
            val deviceMac = resolveHealthDeviceMac()
            // Drop the result if a newer request started or another record is being viewed.
            val currentRecord = ei.state().viewingRecord
            if (requestId != healthTrendRequestId || currentRecord?.id != record.id) {
                return
            }

            if (deviceMac == null) {
                ei.reduce {
                    it.state.copy(
                        healthTrendStatus = TrackHealthTrendStatus.NO_DEVICE,
                    )
                }
                return
            }

            val (trends, hasApiError) = fetchTrackHealthTrends(record, deviceMac)
            // The fetch suspends, so staleness is checked again before writing.
            if (requestId == healthTrendRequestId && ei.state().viewingRecord?.id == record.id) {
                ei.reduce {
                    it.state.copy(
                        healthTrends = trends,
                        healthTrendStatus = if (trends.isEmpty() && hasApiError) {
                            TrackHealthTrendStatus.FAILED
                        } else {
                            TrackHealthTrendStatus.READY
                        },
                        isHealthTrendPartial = hasApiError && trends.isNotEmpty(),
                    )
                }
            }
        } catch (error: CancellationException) {
            // Rethrown so cancellation is never recorded as FAILED.
            throw error
        } catch (error: Exception) {
            log.error(error) { "加载运动时段健康趋势失败" }
            if (requestId == healthTrendRequestId && ei.state().viewingRecord?.id == record.id) {
                ei.reduce {
                    it.state.copy(
                        healthTrendStatus = TrackHealthTrendStatus.FAILED,
                    )
                }
            }
        }
    }
}
