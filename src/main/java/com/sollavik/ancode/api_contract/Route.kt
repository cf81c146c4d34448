package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable
import unnamed.RouteKey

@Serializable
sealed interface Route : RouteKey {
    /**
     * Left empty so extension properties such as indexIndex below can be declared on
     * Route.Companion.
     */
    companion object;

    /*-----------------------------About-----------------------------*/
    @Serializable
    data object About : Route

    /*-----------------------------Login-----------------------------*/
    /*-----------------------------ArchiveManage-----------------------------*/
    @Serializable
    data object ArchiveManageEditKey : Route

    /*-----------------------------BleSetting-----------------------------*/
    /*-----------------------------Health-----------------------------*/
    @Serializable
    data class BloodPressureDetail(
        val deviceMacAddress: String? = null, val date: String? = null
    ) : Route

    @Serializable
    data class CalorieDetail(
        val deviceMacAddress: String? = null, val date: String? = null
    ) : Route

    /*-----------------------------Index-----------------------------*/
    /*-----------------------------Setting-----------------------------*/
    /*-----------------------------TheMeasure-----------------------------*/
}

/**
 * A getter, so each access builds a new pair; all four share Index as first argument.
 */
val Route.Companion.indexIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.Index)
val Route.Companion.healthIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.Health)
val Route.Companion.theMeasureIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.TheMeasure)
val Route.Companion.settingIndex: RouteKeyParentPair
    get() = RouteKeyParentPair(Index, Index.Setting)
