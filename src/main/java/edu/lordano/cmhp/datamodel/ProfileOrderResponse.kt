/*
 * Wraps one ProfileOrderData payload in a BaseModel subclass, and data can be reassigned after
 * construction.
 */
package edu.lordano.cmhp.datamodel

data class ProfileOrderResponse(var data: ProfileOrderData) : BaseModel()
