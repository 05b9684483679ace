/*
 * Data holder for one video entry whose fields can all be reassigned after creation.
 */
package edu.lordano.cmhp.datamodel

data class Video(
    var youtube: String,
    var id: Int,
    var name: String,
    var image: String
)
