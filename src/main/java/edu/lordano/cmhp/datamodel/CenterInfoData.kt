/*
 * Groups five nullable Content lists with nullable titles and selects one list by topic; a helper
 * extracts text from a list of key-value maps.
 */
package edu.lordano.cmhp.datamodel

data class CenterInfoData(
        val center_background: ArrayList<Content>?,
        val center_aim: ArrayList<Content>?,
        val center_message: ArrayList<Content>?,
        val center_hkjc: ArrayList<Content>?,
        val center_other: ArrayList<Content>?,
        val center_background_title: String?,
        val center_aim_title: String?,
        val center_message_title: String?,
        val center_hkjc_title: String?,
        val center_other_title: String?
){
        /**
         * The when is exhaustive over the enum, so a new topic needs a branch here; it yields null
         * when that list is absent.
         */
        fun getDisplayContent(type: CenterInfoTopic): ArrayList<Content>?{
                return when(type){
                        CenterInfoTopic.CENTER_BG -> center_background
                        CenterInfoTopic.CENTER_AIM -> center_aim
                        CenterInfoTopic.CENTER_MESSAGE -> center_message
                        CenterInfoTopic.CENTER_HKJC -> center_hkjc
                        CenterInfoTopic.CENTER_OTHER -> center_other
                }
        }

        fun getTextContent(params: List<Map<String, Any?>>): String {
                for(p in params){
                        // The first map whose type equals "content" wins; toString gives "null" if
                        // its text is missing or null, and no match returns an empty string.
                        if(p["type"] == "content"){
                                return p["text"].toString()
                        }
                }

                return ""
        }

        enum class CenterInfoTopic{
                CENTER_BG,
                CENTER_AIM,
                CENTER_MESSAGE,
                CENTER_HKJC,
                CENTER_OTHER
        }
}
