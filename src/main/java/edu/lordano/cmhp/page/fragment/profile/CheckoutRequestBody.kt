package edu.lordano.cmhp.page.fragment.profile

/**
 * What the checkout form collects, sent by ServerManager.checkoutCart and shown again for review
 * on the order page. deliverytype is Constant.DELIVERY_TYPE_SELF_PICKUP or _HOME_DELIVERY;
 * district is set for home delivery and center (the pickup store's id) for self-pickup.
 */
data class CheckoutRequestBody(
    val promocode: String?,
    val name: String,
    val phone: String,
    val address: String,
    val email: String,
    val remark: String,
    val deliverytype: String,
    val region: String,
    val district: String?,
    val center: String?
)
