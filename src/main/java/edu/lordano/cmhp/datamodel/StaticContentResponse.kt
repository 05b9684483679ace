/*
 * Wraps one StaticContentData, held in a mutable property, on top of BaseModel.
 */
package edu.lordano.cmhp.datamodel

data class StaticContentResponse(
    var data: StaticContentData
) : BaseModel()
