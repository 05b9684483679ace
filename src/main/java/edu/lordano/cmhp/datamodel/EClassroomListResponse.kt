/*
 * Wraps e-classroom list data in a response type extending BaseModel.
 */
package edu.lordano.cmhp.datamodel

data class EClassroomListResponse(
        var data: EClassroomListData
): BaseModel()
