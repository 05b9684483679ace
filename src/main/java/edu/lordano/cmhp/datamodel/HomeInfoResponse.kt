/*
 * Wraps a HomeInfoData payload in a BaseModel subtype; data is reassignable.
 */
package edu.lordano.cmhp.datamodel

data class HomeInfoResponse(var data: HomeInfoData) : BaseModel()
