package edu.lordano.cmhp.page.customview.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import edu.lordano.cmhp.databinding.ViewTopBarBinding

/**
 * The screens' top bar: view_top_bar inflated into this view. Screens fill it from their
 * TopBarViewModel through binding, or find its views (tvTitle, ivLeftIcon, ...) by id.
 */
class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: ViewTopBarBinding = ViewTopBarBinding.inflate(LayoutInflater.from(context), this, true)
}
