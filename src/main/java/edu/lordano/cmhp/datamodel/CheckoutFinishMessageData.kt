/*
 * Four non-null Content lists: shipping time, shipping follow-up, refund and order messages.
 */
package edu.lordano.cmhp.datamodel

data class CheckoutFinishMessageData(
        val shippingtime: ArrayList<Content>,
        val followshipping: ArrayList<Content>,
        val refundmsg: ArrayList<Content>,
        val ordermsg: ArrayList<Content>
)
