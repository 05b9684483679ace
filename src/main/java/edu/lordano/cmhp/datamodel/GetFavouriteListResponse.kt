/*
 * Response type extending BaseModel that carries FavouriteData as its data payload.
 */
package edu.lordano.cmhp.datamodel

data class GetFavouriteListResponse(
    var data: FavouriteData
): BaseModel()
