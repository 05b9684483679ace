package edu.lordano.cmhp.datamodel

/**
 * One constitution-test question from assets/question.json. section is 1-4; sex is "C" for
 * everyone, or "M"/"F" for questions shown to one gender only.
 */
data class QuestionSet(
    val id: Int,
    val section: Int,
    val sex: String,
    val question: String
)
