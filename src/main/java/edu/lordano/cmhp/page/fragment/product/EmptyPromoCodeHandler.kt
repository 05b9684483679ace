/*
 * Promo code callback that ignores whatever code it receives.
 */
package edu.lordano.cmhp.page.fragment.product

internal object EmptyPromoCodeHandler: (String) -> Unit {
    override fun invoke(promoCode: String) {
        // DO NOTHING!!
    }

}
