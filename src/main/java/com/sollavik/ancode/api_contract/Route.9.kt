package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.vo.SportType
import kotlinx.serialization.Serializable
import unnamed.RouteMarker

@Serializable
sealed interface Route : RouteMarker {

    @Serializable
    data object Login : Route {
        override fun toString(): String {
            return "Login"
        }
    }

    @Serializable
    data object Home : Route {
        override fun toString(): String {
            return "Home"
        }
    }

    @Serializable
    data object KeepAlive : Route {
        override fun toString(): String {
            return "KeepAlive"
        }
    }

    @Serializable
    data object KeepAliveGuide : Route {
        override fun toString(): String {
            return "KeepAliveGuide"
        }
    }

    /**
     * Every parameter has a default, so MapTrack() with no arguments is a valid route.
     */
    @Serializable
    data class MapTrack(
        val recordId: Long? = null,
        val startOnOpen: Boolean = false,
        val sportType: SportType? = null,
    ) : Route

    @Serializable
    data object MapTrackRecords : Route {
        override fun toString(): String {
            return "MapTrackRecords"
        }
    }

    /**
     * Both fields default to null, and date is a plain String whose format is not checked.
     */
    @Serializable
    data class HeartRateDetail(val deviceMacAddress: String? = null, val date: String? = null) :
        Route

}
