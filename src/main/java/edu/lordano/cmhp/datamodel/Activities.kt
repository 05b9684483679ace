/*
 * Mutable holder for one activity's dates, title, image, link and category, where every field
 * defaults to null so partial construction works.
 */
package edu.lordano.cmhp.datamodel

data class Activities (
    var id:String? = null, var startdate:String? = null, var enddate:String? = null, var display_date:String? = null, var datelist: ArrayList<String>? = null, var chosendate: String? = null, var title:String? = null, var image:String? = null, var link:Linkage? = null, var category_id: String? = null, var flag: String? = null
)
