/*
 * Immutable event payload carrying one integer index, compared by value.
 */
package edu.lordano.cmhp.page.fragment.home.event

data class OnHealthAdviceBackToHomeEvent(val index: Int)
