/*
 * Response model whose optional data nests nullable activity and category lists, both defaulting
 * to null.
 */
package edu.lordano.cmhp.datamodel

data class ActivityListingResponse(
    val data: Data? = null
): BaseModel() {

    data class Data (
        var recordlist: ArrayList<Activities>?=null,
        var category: ArrayList<Category>?=null
    )
}
