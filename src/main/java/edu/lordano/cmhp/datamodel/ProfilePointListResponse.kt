/*
 * Wraps ProfilePointListData in a BaseModel subclass, and data can be reassigned after
 * construction.
 */
package edu.lordano.cmhp.datamodel

data class ProfilePointListResponse(var data: ProfilePointListData) : BaseModel()
