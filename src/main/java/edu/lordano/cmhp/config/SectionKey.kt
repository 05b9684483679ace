/*
 * Defines the lowercase string keys for sections, covering the homepage and calendar through
 * detail pages for articles, videos, events, products and orders.
 */
package edu.lordano.cmhp.config

interface SectionKey {
    companion object {
        val SECTION_HOMEPAGE = "homepage"
        val SECTION_CALENDAR = "calendar"
        val SECTION_ARTICLE_DETAIL = "article_detail"
        val SECTION_VIDEO_DETAIL = "video_detail"
        val SECTION_BOOK_CHAPTER_LIST = "book_chapter_list"
        val SECTION_BOOK_CHAPTER_DETAIL = "book_chapter_detail"
        val SECTION_FAQ_PUBLIC = "faq_public"
        val SECTION_FAQ_PERSONAL = "faq_personal"
        /**
         * Statistics keys add _stat to an existing section key, so calendar becomes calendar_stat
         * and constitution becomes constitution_stat.
         */
        val SECTION_CALENDAR_STAT = "calendar_stat"
        val SECTION_CONSTITUTION_STAT = "constitution_stat"
        val SECTION_ACTIVITY_DETAIL = "activity_detail"
        val SECTION_PRODUCT_LISTING = "product_listing"
        val SECTION_MEMBER_TYPE = "member_type"
        val SECTION_CONSTITUTION = "constitution"
        /**
         * Written as one word with no underscore, unlike the other multi-word keys.
         */
        val SECTION_EXTERNALLINK = "externallink"
        val SECTION_DISCLAIMER = "disclaimer"
        val SECTION_TERM_CONDITION = "term_condition"
        /**
         * The value has an extra gift segment that the constant name leaves out.
         */
        val SECTION_ESHOP_REDEEM_HOW = "eshop_redeem_gift_how"
        val SECTION_EVENT_DETAIL = "event_detail"
        val SECTION_PRODUCT_DETAIL = "product_detail"
        val SECTION_ORDER_DETAIL = "order_detail"
    }
}
