package edu.lordano.cmhp.page.fragment.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentWebViewBinding
import edu.lordano.cmhp.page.fragment.BaseFragment

/**
 * Shows a web page, such as a treatment booking or a store map, under a top bar with a title and
 * a back arrow. The caller sets url and title before the fragment is added; a null or blank url
 * leaves the page empty.
 */
class WebViewFragment : BaseFragment() {

    lateinit var binding: FragmentWebViewBinding
    var url: String? = null
    var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            url = it.getString("web_view_url") ?: url
            title = it.getString("web_view_title") ?: title
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("web_view_url", url)
        outState.putString("web_view_title", title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links open inside this view instead of handing over to a browser.
        binding.webView.webViewClient = WebViewClient()

        url?.takeIf { it.isNotBlank() }?.let { binding.webView.loadUrl(it) }
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(title, 0, 0, R.drawable.ico__arrow_grey_rotated)
    }
}
