/*
 * Opens the product detail screen from a cart row. Each tap builds a fresh ProductDetailFragment,
 * sets its productId from the bound product and pushes it through the activity's
 * fragmentFlowManager.
 */
package edu.lordano.cmhp.page.fragment.product

import android.view.View
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.page.fragment.BaseFragment

internal class ProductDetailClickListener(private val product: Product,
                                          private val adapter: CartRecyclerViewAdapter,
                                          private val item: Product,
                                          private val holder: CartRecyclerViewAdapter.ViewHolder): View.OnClickListener {
    override fun onClick(v: View?) {
        val productDetailFragment = ProductDetailFragment()
        productDetailFragment.productId = product.id
        adapter.activity.fragmentFlowManager.addFragment(productDetailFragment as BaseFragment)
    }

}
