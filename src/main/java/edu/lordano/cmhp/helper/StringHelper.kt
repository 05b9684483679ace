/*
 * Turns HTML strings into styled text, picking the parsing call by platform version, and makes one
 * range of a TextView's text clickable.
 */
package edu.lordano.cmhp.helper

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

class StringHelper {
    companion object {
        fun fromHtml(html: String?): Spanned? {
            var result: Spanned? = null

            // A null input returns null without calling Html, so callers must handle a null
            // Spanned.
            if (html == null) {
                return result
            }

            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            } else {
                // Before API 24 no image getter is given, and ListTagHandler receives the tags the
                // legacy parser does not handle itself.
                Html.fromHtml(html, null, ListTagHandler())
            }

            return result
        }

        fun setSpanClickable(textView: TextView, text: String, start: Int, end: Int, clickableSpan: ClickableSpan) {
            val ss = SpannableString(text)
            ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss
            // Without LinkMovementMethod the span is drawn but taps never reach its onClick; the
            // transparent highlight hides the press background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.highlightColor = Color.TRANSPARENT
        }
    }
}
