package edu.lordano.cmhp.helper

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

/**
 * Accepts only a plain decimal number with at most digitsBeforeDot digits before the point and
 * digitsAfterDot after it; with 0 digits after, no point is allowed. For (3, 1), "120.5" passes
 * while "1200" and "12.34" are refused.
 */
class DecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {

    private val pattern: Pattern = if (digitsAfterDot > 0) {
        Pattern.compile("[0-9]{0,$digitsBeforeDot}(\\.[0-9]{0,$digitsAfterDot})?")
    } else {
        Pattern.compile("[0-9]{0,$digitsBeforeDot}")
    }

    /**
     * Checks the text as it would be after the edit. A refused edit returns the replaced part of
     * dest, so the field stays exactly as it was.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
            .toString()
        return if (pattern.matcher(result).matches()) null else dest.subSequence(dstart, dend)
    }
}
