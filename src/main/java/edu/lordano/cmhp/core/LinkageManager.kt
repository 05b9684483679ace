/*
 * Turns a Linkage into navigation by matching its section against SectionKey constants in one
 * if/else chain, where only the first matching branch runs. Most branches build a fragment, copy
 * linkage.id or book_id into it and push it with the activity's FragmentFlowManager.addFragment,
 * so a back step can pop it. Other branches start a separate activity, open an external URI with
 * ACTION_VIEW, or pass cached static content to Helper.handleJpgAndPdf. A section that matches no
 * branch changes nothing.
 */
package edu.lordano.cmhp.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.SectionKey
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.healthlife.calendar.HealthCalendarFragment
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.activity.DiaryChatResultActivity
import edu.lordano.cmhp.page.activity.PhysiqueActivity
import edu.lordano.cmhp.page.activity.QuestionnaireHomeActivity
import edu.lordano.cmhp.page.fragment.activitydetail.ActivityDetailFragment
import edu.lordano.cmhp.page.fragment.doctormailbox.DoctorMailBoxFragment
import edu.lordano.cmhp.page.fragment.eclassroom.ArticleDetailFragment
import edu.lordano.cmhp.page.fragment.eclassroom.BookChapterListFragment
import edu.lordano.cmhp.page.fragment.eclassroom.VideoDetailFragment
import edu.lordano.cmhp.page.fragment.home.HomeFragment
import edu.lordano.cmhp.page.fragment.product.ProductDetailFragment
import edu.lordano.cmhp.page.fragment.profile.ProfileOrderDetailFragment
import edu.lordano.cmhp.page.fragment.setting.GenericContentFragment
import edu.lordano.cmhp.server.ServerManager

/**
 * This is a link manager for navigate to different fragment.
 */
class LinkageManager {
    fun linkageToPage(activity: BaseActivity, linkage: Linkage) {
        if (linkage.section == SectionKey.SECTION_HOMEPAGE) {
            // Home is pushed as a new fragment on top of the existing ones, not swapped in with
            // replaceFragment, so previous screens remain underneath.
            val fragment = HomeFragment()
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_FAQ_PERSONAL) {
            val fragment = DoctorMailBoxFragment()
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_FAQ_PUBLIC) {
            val fragment = DoctorMailBoxFragment()
            // Personal and public FAQ both open DoctorMailBoxFragment. Only the public branch sets
            // isVIPDefaultMailBoxTab to false, so the personal branch keeps the fragment's own
            // default.
            fragment.isVIPDefaultMailBoxTab = false
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_CALENDAR) {
            val fragment = HealthCalendarFragment()
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_ARTICLE_DETAIL) {
            val fragment = ArticleDetailFragment()
            // A missing id becomes the string "0", so the fragment always gets a non-null id.
            // Video, book, activity, product and order links use the same fallback.
            fragment.articleId = linkage.id ?: "0"
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_VIDEO_DETAIL) {
            val fragment = VideoDetailFragment()
            fragment.videoId = linkage.id ?: "0"
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_BOOK_CHAPTER_LIST) {
            val fragment = BookChapterListFragment()
            fragment.bookId = linkage.id ?: "0"
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_BOOK_CHAPTER_DETAIL) {
            // A chapter link reuses the chapter list screen. The book comes from book_id (falling
            // back to "0") and the chapter from id, which is passed through with no "0" fallback.
            val fragment = BookChapterListFragment()
            fragment.bookId = linkage.book_id ?: "0"
            fragment.chapterId = linkage.id
            activity.fragmentFlowManager.addFragment(fragment)
        } else if (linkage.section == SectionKey.SECTION_CONSTITUTION) {
            // Questionnaire, calendar statistics and constitution statistics open their own
            // activities, so those screens are not entries on this activity's fragment back stack.
            val intent = Intent(activity, QuestionnaireHomeActivity::class.java)
            activity.startActivity(intent)
        } else if (linkage.section == SectionKey.SECTION_EXTERNALLINK) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(linkage.link)
            // If no installed app can handle the URI, ActivityNotFoundException is caught and the
            // tap does nothing.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        } else if (linkage.section == SectionKey.SECTION_TERM_CONDITION || linkage.section == SectionKey.SECTION_DISCLAIMER) {

            // Terms and disclaimer share one screen. It holds a single Content item built from a
            // local string resource with the plain content type, and nothing is requested from the
            // server.
            val contents = ArrayList<Content>()
            val content = Content()
            content.text = activity.getString(R.string.setting_disclaimer_content)
            content.type = ServerManager.Companion.ContentType.Content.value
            contents.add(content)

            val fragment = GenericContentFragment()
            fragment.title = activity.getString(R.string.setting_disclaimer)
            fragment.contents = contents
            activity.fragmentFlowManager.addFragment(fragment)

        } else if (linkage.section == SectionKey.SECTION_MEMBER_TYPE) {
            // Member type and e-shop redeem instructions come from ServerManager's cached static
            // content. If the cache, its data or the field is null, the tap does nothing.
            val content = ServerManager.instance.staticContentCache?.data?.member_type
            if (content != null) {
                Helper.handleJpgAndPdf(activity, content, activity.getString(R.string.setting_member))
            }
        }else if (linkage.section == SectionKey.SECTION_ESHOP_REDEEM_HOW) {
            val content = ServerManager.instance.staticContentCache?.data?.eshop_redeem_gift_how
            if (content != null) {
                Helper.handleJpgAndPdf(activity, content, activity.getString(R.string.setting_member))
            }
        } else if (linkage.section == SectionKey.SECTION_ACTIVITY_DETAIL || linkage.section == SectionKey.SECTION_EVENT_DETAIL ) {
            // Activity and event details share ActivityDetailFragment, keyed by activityId.
            val fragment = ActivityDetailFragment()
            fragment.activityId = linkage.id ?: "0"
            activity.fragmentFlowManager.addFragment(fragment)
        }
        else if (linkage.section == SectionKey.SECTION_CALENDAR_STAT) {
            //calendar stat
            val intent = Intent(activity, DiaryChatResultActivity::class.java)
            activity.startActivity(intent)

        }else if (linkage.section == SectionKey.SECTION_CONSTITUTION_STAT) {
            val intent = Intent(activity, PhysiqueActivity::class.java)
            activity.startActivity(intent)
        }else if(linkage.section == SectionKey.SECTION_PRODUCT_DETAIL){
            val fragment = ProductDetailFragment()
            fragment.productId = linkage.id ?: "0"
            activity.fragmentFlowManager.addFragment(fragment)
        }else if(linkage.section == SectionKey.SECTION_ORDER_DETAIL){
            val fragment = ProfileOrderDetailFragment()
            fragment.orderId = linkage.id ?: "0"
            activity.fragmentFlowManager.addFragment(fragment)
        }

    }
}
