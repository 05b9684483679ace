/*
 * Holds one gift's display text, thumbnail link and code, plus two point requirements kept as
 * mutable strings.
 */
package edu.lordano.cmhp.datamodel

data class RewardGiftItem (
        val title : String ,
        val desc: String,
        val thumbnailUrl: String,
        val giftCode: String,
        var requiredMemberPt: String,
        var requiredHealthMemberPt: String
)
