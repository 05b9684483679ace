/*
 * Base for calendar form cells. The cell's saved answers live in data, keyed by string. Subclasses
 * get helpers that restore widgets from those values, and each helper accepts either an Int or a
 * numeric String. getView, getTitle and isFromFinished are open defaults that subclasses may
 * override, and resumeStatus only logs data and the finished flag.
 */
package edu.lordano.cmhp.page.customview.calendar

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout

open class BaseCalendarFormCell(val context: Context) {
    /**
     * Values may be Int or String, because the resume helpers and convertStringToInt handle both.
     */
    var data = HashMap<String, Any?>()
    var category = ""
    open fun getView () : View {
        return RelativeLayout(context)
    }
    /**
     * Gives 0 for "" and for null or other types; "12" gives 12, and a non-numeric String throws
     * NumberFormatException from toInt.
     */
    open fun convertStringToInt (text : Any?) : Int {
        return when (text) {
            is String -> {
                if (text.isNotEmpty())
                    text.toInt()
                else
                    0
            }
            is Int -> {
                text
            }
            else -> {
                0
            }
        }

    }
    open fun resumeStatus () {
        Log.i("test", "test ${this.javaClass.simpleName} " + "data = $data")
        Log.i("test", "test ${this.javaClass.simpleName} " + "isFromFinished = ${isFromFinished()}")
    }
    protected open fun resumeCheckbox (value : Any?, checkBox: CheckBox) {
        when (value) {
            is Int -> {
                // The box is checked only for 1 or "1", and any other Int or String unchecks it;
                // null or other types leave it as it is.
                checkBox.isChecked = value == 1
            }

            is String -> {
                checkBox.isChecked = value == "1"
            }
        }
    }
    protected open fun resumeEditText (value : Any?, editText: EditText) {
        // null and other types leave the existing text untouched.
        when (value) {
            is String -> {
                editText.setText(value)
            }

            is Int -> {
                editText.setText(value.toString())
            }
        }
    }
    // Values are 1-based; without a value the bar goes to position 4
    protected open fun resumeSeekBar (value : Any?, seekBar: BUSeekbar) {
        if (value is Int) {
            // For example, value 3 sets progress 2; a non-numeric String throws at toInt.
            seekBar.binding.seekBar.progress = value - 1
        } else if (value is String) {
            seekBar.binding.seekBar.progress = value.toInt() - 1
        } else {
            seekBar.binding.seekBar.progress = 4
        }
    }
    protected open fun resumeTrueFalseRadioGroup (value : Any?, group: RadioGroup) {
        // 1 selects the first child (the true choice) and any other number selects the second;
        // null or other types leave the selection as is.
        if (value is Int) {
            if (value == 1) {
                group.check(group.getChildAt(0).id)
            } else {
                group.check(group.getChildAt(1).id)
            }
        } else if (value is String) {
            if (value.toInt() == 1) {
                group.check(group.getChildAt(0).id)
            } else {
                group.check(group.getChildAt(1).id)
            }
        }
    }

    protected open fun resumeButton (value : Any?, button : Button) {
        when (value) {
            is String -> {
                button.text = value
            }
            is Int -> {
                button.text = value.toString()
            }

        }
    }

    protected open fun resumeOptionRadioGroup (value: Any?, group: RadioGroup) {
        // 1, 2 and 3 select the first, second and third child; other numbers, null and other types
        // change nothing, so the group needs at least three children for value 3.
        if (value is Int) {
            if (value == 1) {
                group.check(group.getChildAt(0).id)
            } else if (value == 2) {
                group.check(group.getChildAt(1).id)
            } else if (value == 3) {
                group.check(group.getChildAt(2).id)
            }
        } else if (value is String) {
            if (value.toInt() == 1) {
                group.check(group.getChildAt(0).id)
            } else if (value.toInt() == 2) {
                group.check(group.getChildAt(1).id)
            } else if (value.toInt() == 3) {
                group.check(group.getChildAt(2).id)
            }
        }
    }
    open fun getTitle () : String {
        return ""
    }
    /**
     * Defaults to true.
     */
    open fun isFromFinished () : Boolean {
        return true
    }
}
