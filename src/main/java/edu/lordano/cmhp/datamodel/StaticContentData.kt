/*
 * Holds one bundle of static content: four strings, two lists of Content entries and four fields
 * typed Any.
 */
package edu.lordano.cmhp.datamodel

data class StaticContentData(
    val member_type: String,
    val disclaimer: ArrayList<Content>,
    val term_condition: ArrayList<Content>,
    val center_background: Any,
    val center_aim: Any,
    val center_message: Any,
    val center_hkjc: Any,
    val eshop_flow: String,
    val eshop_note: String,
    val eshop_redeem_gift_how : String
)
