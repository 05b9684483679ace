/*
 * Shows a two-column product grid loaded from the server, with a floating cart bar that summarises
 * the shared cart held by CartDataHandler. When the view is created, the fragment subscribes an
 * Observer so any cart change redraws the bar, then reloadData fetches both the cart and the
 * product list. onDestroyView removes that observer and cancels the banner timer. Adding a product
 * posts to the server, copies the returned totals into the shared cart and then shows either a
 * limit dialog or a two-second "added" banner. onCreateView must run before these callbacks
 * because binding and recyclerView are lateinit.
 */
package edu.lordano.cmhp.page.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.lordano.cmhp.R
import edu.lordano.cmhp.config.Constant
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.core.SharedPreferenceManager
import edu.lordano.cmhp.databinding.FragmentProductListBinding
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.ProductListData
import edu.lordano.cmhp.datamodel.ShoppingCartData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.TimerTask

/**
 * A fragment representing a list of Items.
 */
class ProductListFragment : BaseFragment() {

    lateinit var binding: FragmentProductListBinding
    internal lateinit var recyclerView: RecyclerView
    private var timer: Timer? = null
    private var cartObserver: Observer? = null

    internal lateinit var data: ProductListData
    /**
     * Read from the singleton on every access, so it always reflects the latest cart; it may be
     * null, and every use goes through ?. so a missing cart changes nothing.
     */
    val cart: ShoppingCartData?
        get() = CartDataHandler.getInstance().cart



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field so onDestroyView can remove this same instance; otherwise the
        // singleton's observable would keep pointing at a destroyed fragment and its binding.
        cartObserver = object : Observer{
            override fun update(o: Observable?, arg: Any?) {
                reloadCartBar()
            }
        }
        CartDataHandler.getInstance().observable.addObserver(cartObserver)

        reloadData()

    }

    override fun onDestroyView() {
        cartObserver?.let { CartDataHandler.getInstance().observable.deleteObserver(it) }
        cartObserver = null
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /**
     * Returning to this page, for example from the cart, refetches both the cart and the product
     * list.
     */
    override fun onBackResume() {
        super.onBackResume()
        reloadData()
    }

    fun reloadData() {
        // The cart and product requests run independently, so their callbacks may arrive in either
        // order; this one replaces the shared cart and promo code wholesale.
        ServerManager.getInstance().getShoppingCart(baseActivity!!, null, Constant.DELIVERY_TYPE_SELF_PICKUP, {
            CartDataHandler.getInstance().promoCode = it.data.promocode
            CartDataHandler.getInstance().cart = it.data
            reloadCartBar()
        },
                {
                    Helper.showGeneralError(baseActivity!!)
                })


        ServerManager.getInstance().getProductList(baseActivity!!,
                {
                    data = it.data
                    // Span sizes come from adapter.getSpanSize, so each position can take one or
                    // both of the two columns.
                    var manager = GridLayoutManager(context, 2)
                    var adapter = ProductRecyclerViewAdapter(data, baseActivity!!)

                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return adapter.getSpanSize(position)
                        }

                    }
                    recyclerView.setLayoutManager(manager)
                    adapter.onItemClickEvent = { linkage ->
                        LinkageManager().linkageToPage(baseActivity!!, linkage)
                    }
                    adapter.onAddCartClickEvent = { product ->
                        addProductToCart(product)
                    }

                    recyclerView.adapter = adapter
                    //Save Shopping flow and shopping reminder in sharedPreferences
                    SharedPreferenceManager.saveShoppingFlow(it.data.purchase_flow)
                    SharedPreferenceManager.saveShoppingReminder(it.data.note)
                },
                {
                    Helper.showGeneralError(baseActivity!!)
                })

    }


    /**
     * Adds one unit of the product. Totals are copied field by field into the existing cart, so
     * its productlist_status list is kept. If no cart is loaded yet, only product.cart_quantity
     * changes.
     */
    internal fun addProductToCart(product: Product) {
        ServerManager.getInstance().addProductToCart(baseActivity!!, product.id, 1, ServerManager.Companion.AddCartType.Add, {
            cart?.min_charge_notice = it.data.min_charge_notice
            cart?.min_charge_notice_msg = it.data.min_charge_notice_msg
            cart?.cart_is_empty = it.data.cart_is_empty
            cart?.subtotal = it.data.subtotal
            cart?.total = it.data.total
            cart?.discounttotal = it.data.discounttotal
            cart?.shippingprice = it.data.shippingprice
            cart?.afterdiscount = it.data.afterdiscount
            product.cart_quantity = it.data.cart_quantity

            // Flags are the strings "1"; too_many is checked before out_of_stock, and only when
            // neither is set is the list updated and the banner shown.
            if (it.data.too_many == "1") {
                Helper.showDialog(baseActivity!!, "", it.data.too_many_msg, getString(R.string.ok), null, {}, null)
            } else if (it.data.out_of_stock == "1") {
                Helper.showDialog(baseActivity!!, "", it.data.out_of_stock_msg, getString(R.string.ok), null, {}, null)
            } else {
                // Matched by id; a new entry is the product object itself, which already holds the
                // returned cart_quantity set above.
                var prodGet = cart?.productlist_status?.find {
                    return@find it.id == product.id
                }
                if (prodGet == null) {
                    cart?.productlist_status?.add(product)
                } else {
                    prodGet.cart_quantity = it.data.cart_quantity
                }

                showFloatingMessage(1)
            }
            // Runs in all three branches, so the grid shows the server's quantity even when a
            // dialog appears.
            recyclerView.adapter?.notifyDataSetChanged()
            reloadCartBar()
        }, {

        })
    }

    /**
     * Click listeners are set again on every call. The bar shows only when cart_is_empty is
     * exactly "0"; a null cart hides it. The subtotal text uses afterdiscount.
     */
    private fun reloadCartBar() {
        binding.viewFloatBarLeft.setOnClickListener {
            // Open Shopping Cart Page
            goToShoppingCart()
        }

        binding.imageView2.setOnClickListener {
            // Open Shopping Cart Page
            goToShoppingCart()
        }
        if (cart?.cart_is_empty == "0") {
            binding.viewFloatBarLeft.visibility = View.VISIBLE
        } else {
            binding.viewFloatBarLeft.visibility = View.GONE
        }

        binding.tvSubTotal.text = "$" + Helper.getCommaNumber(cart?.afterdiscount)

        // Set Coupon
        if (cart?.promocode_status?.error == "0") {
            binding.tvUsedCoupon.visibility = View.VISIBLE
        } else {
            binding.tvUsedCoupon.visibility = View.GONE
        }
        // Set Delivery Fee
        if (cart?.min_charge_notice_msg.isNullOrBlank()) {
            binding.tvDeliveryFee.visibility = View.GONE
        } else {
            binding.tvDeliveryFee.visibility = View.VISIBLE
            binding.tvDeliveryFee.text = cart?.min_charge_notice_msg
        }

        // Example: quantities 60 and 45 sum to 105, which shows "99+"; a sum of 0, or a null cart,
        // hides the badge.
        val count = cart?.productlist_status?.sumBy { it.cart_quantity } ?: 0
        if (count > 0) {
            binding.tvProductCount?.visibility = View.VISIBLE
            if(count > 99) {
                binding.tvProductCount?.text = "99+"
            } else {
                binding.tvProductCount?.text = "$count"
            }

        } else {
            binding.tvProductCount?.visibility = View.GONE
        }

    }

    fun goToShoppingCart(){
        // Each call pushes a new cart fragment through the activity's flow manager.
        var cartFragment = ShoppingCartFragment()
        baseActivity.fragmentFlowManager.addFragment(cartFragment)
    }




    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.top_bar_product_info), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view itself.
        binding = DataBindingUtil.inflate<FragmentProductListBinding>(inflater, R.layout.fragment_product_list, container, false)
        recyclerView = binding.list
        return binding.root
    }

    /**
     * Any pending timer is cancelled first, so repeated adds restart the two-second countdown.
     * TimerTask runs off the main thread, so the hide is posted to the UI thread as a click on the
     * close button, which also clears the timer. If the activity is gone, nothing runs.
     */
    private fun showFloatingMessage(qty:Int){
        timer?.cancel()
        timer = Timer()
        // Hide the floating bar automatically after two seconds
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    binding.btnFloatingClose.performClick()
                }
            }
        }, 2000)
        val str = this.getString(R.string.product_added_to_cart, qty.toString())
        binding.tvFloatingBarMsg.text = str

        binding.rlFloatingBar.visibility = View.VISIBLE

        binding.btnFloatingClose.setOnClickListener {
            binding.rlFloatingBar.visibility = View.GONE
            timer?.cancel()
            timer = null
        }
    }

    companion object {

        private val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count in the arguments bundle under ARG_COLUMN_COUNT.
         */
        fun newInstance(columnCount: Int): ProductListFragment {
            val fragment = ProductListFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.setArguments(args)
            return fragment
        }
    }
}
