/*
 * Holds system text and contact values: paired texts for four products, disclaimer and privacy
 * texts with _en variants, two URLs and company contacts.
 */
package edu.lordano.cmhp.datamodel

/**
 * Every property defaults to null, so SystemInfo() builds an empty instance.
 */
data class SystemInfo(
    val product_1_text_1: String? = null,
    val product_1_text_2: String? = null,
    val product_2_text_1: String? = null,
    val product_2_text_2: String? = null,
    val product_3_text_1: String? = null,
    val product_3_text_2: String? = null,
    val product_4_text_1: String? = null,
    val product_4_text_2: String? = null,
    val disclaimer_text_1: String? = null,
    val privacy_text_1: String? = null,
    val disclaimer_text_1_en: String? = null,
    val privacy_text_1_en: String? = null,
    val qrcode_url: String? = null,
    val bank_detail_img_url: String? = null,
    val company_phone: String? = null,
    val company_fax: String? = null,
    val company_email: String? = null,
    val company_address: String? = null
)
