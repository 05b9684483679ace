/*
 * Lets Html.fromHtml render ul and ol items by adding a bullet or a running number before each li,
 * remembering the enclosing list kind in parent.
 */
package edu.lordano.cmhp.helper

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

class ListTagHandler : Html.TagHandler {
    private var parent: String? = null
    /**
     * Numbering restarts at one each time an ol tag opens.
     */
    private var index = 1
    private var first = true

    /**
     * Called for each opening and closing tag; first flips on every li, so text is added for the
     * opening tag and the closing one only resets the flag.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == "ul") {
            parent = "ul"
        } else if (tag == "ol") {
            parent = "ol"
            if (opening) index = 1
        }
        if (tag == "li") {
            if (parent == "ul") {
                if (first) {
                    output.append("\n\t•")
                    first = false
                } else {
                    first = true
                }
            } else {
                if (first) {
                    output.append("\n\t").append(index.toString()).append(". ")
                    first = false
                    index++
                } else {
                    first = true
                }
            }
        }
    }
}
