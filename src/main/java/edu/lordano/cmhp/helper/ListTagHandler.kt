package edu.lordano.cmhp.helper

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

class ListTagHandler : Html.TagHandler {
    private var parent: String? = null
    /**
     * Numbering is never reset, so it carries on across all lists handled by one instance.
     */
    private var index = 1
    private var first = true

    /**
     * Html calls this for both the opening and closing tag. `first` alternates between them, so
     * each li adds one marker.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == "ul") {
            parent = "ul"
        } else if (tag == "ol") {
            parent = "ol"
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
