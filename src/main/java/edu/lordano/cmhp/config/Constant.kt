/*
 * Holds delivery type and promo code type codes as numeric strings; the two groups reuse "1" and
 * "2".
 */
package edu.lordano.cmhp.config

interface Constant {
    companion object {
        val DELIVERY_TYPE_SELF_PICKUP = "1"
        val DELIVERY_TYPE_HOME_DELIVERY = "2"

        val PROMO_CODE_TYPE_FIXED = "1"
        val PROMO_CODE_TYPE_PRECENTAGE = "2"
        val PROMO_CODE_TYPE_GIFT = "3"

    }
}
