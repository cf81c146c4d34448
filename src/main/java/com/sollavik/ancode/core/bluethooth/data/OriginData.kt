/*
 * Holds a mutable set of numeric and text values with a timestamp, serialized by kotlinx, and maps
 * sportValue to a level from 0 to 4.
 */
package com.sollavik.ancode.core.bluethooth.data

import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding treats each field as optional, and time is
 * encoded as ISO-8601 text.
 */
@Serializable
open class OriginData(
    var date: String = "",
    var allPackage:Int = 0,
    var packageNumber:Int = 0,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    var time: LocalDateTime = LocalDateTime.now(),
    var rateValue:Int = 0,
    var sportValue:Int = 0,
    var stepValue:Int = 0,
    var highValue:Int = 0,
    var lowValue:Int = 0,
    var wear:Int = 0,
    var tempOne:Int = 0, // 体温一
    var tempTwo:Int = 0, // 体温二
    var disValue:Double = 0.0,
    var calValue:Double = 0.0,
    var calcType:Int = 0,
    var drinkPartOne:String = "",
    var drinkPartTwo:String = "",
    var baseTemperature:Double = 0.0,
    var temperature:Double = 0.0
){

    /**
     * For example, 500 falls in 221..700 and gives 1, 3201 and above give 4, and negative values
     * reach the final else and give 0.
     */
    fun getSportValueLevel(): Int {
        return if(sportValue in 0..220 ){
            0
        }else if(sportValue in 221..700){
            1
        }else if(sportValue in 701..1400){
            2
        }else if(sportValue in 1401..3200){
            3
        }else if(sportValue >= 3201){
            4
        }else{
            0
        }
    }
}
