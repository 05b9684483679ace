/*
 * Wraps ProfileQrData in a BaseModel subclass, and data can be reassigned after construction.
 */
package edu.lordano.cmhp.datamodel

data class ProfileQrResponse(var data: ProfileQrData) : BaseModel()
