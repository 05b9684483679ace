/*
 * Response wrapper: a mutable CenterInfoData payload on top of BaseModel.
 */
package edu.lordano.cmhp.datamodel

data class CenterInfoResponse(
        var data: CenterInfoData
) : BaseModel()
