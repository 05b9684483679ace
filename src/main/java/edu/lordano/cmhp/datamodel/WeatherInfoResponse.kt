/*
 * Response type extending BaseModel whose reassignable data field carries one WeatherInfoData.
 */
package edu.lordano.cmhp.datamodel

data class WeatherInfoResponse(var data: WeatherInfoData):BaseModel() {
}
