/*
 * Immutable weather snapshot keeping its readings and icon as strings, plus two separate Long
 * update timestamps.
 */
package edu.lordano.cmhp.datamodel

data class WeatherInfoData(val temperature:String,val humidity:String,
                      val icon:String,val updated_timestamp:Long,
                      val updated_servertimestamp: Long
    ) {

}
