/*
 * Pairs a form's date records with an integer invited_max value; neither has a default.
 */
package edu.lordano.cmhp.datamodel

data class ActivityFormInfo(var datelist: List<ActivityFormDateListRecord>, var invited_max: Int)
