/*
 * Shows a product list as one flat RecyclerView sequence: a banner and category header, a
 * pinned-to-top section with its products, and an all-products section with its products. Row
 * positions are derived from topList and itemList sizes, so getItemViewType, getItem, getSpanSize
 * and getItemCount must stay in step. The header row builds the carousel and the category picker.
 * Choosing a category calls onSelectFilter, which swaps both lists and redraws every row. Product
 * and banner taps are not handled here; they are passed out through the two callback lambdas.
 */
package edu.lordano.cmhp.page.fragment.product

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.synnapps.carouselview.CarouselView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.ProductBanner
import edu.lordano.cmhp.datamodel.ProductCategory
import edu.lordano.cmhp.datamodel.ProductListData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.helper.RxViewUtils
import edu.lordano.cmhp.page.activity.BaseActivity

/**
 * Takes the full ProductListData once and keeps it; filtering only replaces itemList and topList,
 * so data.recordlist and data.pintotoplist remain the source for every later filter change.
 */
class ProductRecyclerViewAdapter(
    private val data: ProductListData,
    private val activity: Activity) : RecyclerView.Adapter<ProductRecyclerViewAdapter.ViewHolder>() {

    /**
     * Lambda when a product item is clicked
     */

    var onItemClickEvent: (linkage: Linkage) -> Unit = {}

    /**
     * Lambda when add to cart button is clicked
     */
    var onAddCartClickEvent: (product: Product) -> Unit = {}

    /**
     * View type constants; TYPE_HEADER is 0, which is also the value getItemViewType returns for
     * position 0.
     */
    private val TYPE_SECTION = 1
    private val TYPE_NORMAL = 2
    private var TYPE_HEADER = 0  // Declaring Variable to Understand which View is being worked on
    /**
     * Set only in onCreateViewHolder for the header type; the header branch of onBindViewHolder
     * and setupCategoryPop read it directly, so they rely on the header holder having been created
     * first.
     */
    lateinit var mHeaderView : View

    private var banners: List<ProductBanner> = data.product_banner

    /**
     * Filled by setupCategoryPop during header binding; the section branch reads it only when
     * currentFilterId is non-zero, which can only happen after the picker that setupCategoryPop
     * installs has been used.
     */
    private lateinit var categories: ArrayList<ProductCategory>

    private var itemList: List<Product> = data.recordlist
    private var topList: List<Product> = data.pintotoplist
    /**
     * 0 means no filter (all products); any other value is a parsed category id.
     */
    private var currentFilterId = 0

    /**
     * Index into the picker's names list, kept so the header button shows the last choice again
     * after the header is rebound.
     */
    private var categorySelectedIndex = 0

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        println(viewType)
        if (viewType == TYPE_HEADER) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.header_product_list, parent, false)
            mHeaderView = view
            return ViewHolder(view, TYPE_HEADER)
        }
        else if (viewType == TYPE_SECTION) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.section_header_product_list, parent, false)
            return ViewHolder(view, TYPE_SECTION)
        }
        else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_product_list_item, parent, false)
            return ViewHolder(view, TYPE_NORMAL)
        }
    }

    /**
     * Returns 2 for the header, the top section row and the all-products section row, and 1 for
     * every product row. With topList of size 3, positions 0, 1 and 5 get 2.
     */
    fun getSpanSize(position: Int): Int {
        if (position == 0) {
            return 2
        } else if (position == 1) {
            return 2
        } else if (position == 2 + topList.size) {
            return 2
        } else {
            return 1
        }
    }

    /**
     * Each view type is bound differently. Holders are recycled, so every branch must set all the
     * state it depends on rather than relying on earlier binds.
     */
    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val type = getItemViewType(position)

        if (type == TYPE_NORMAL) {
            val product = getItem(position)

            if (product != null) {
                Log.d("Normal Type", product.name)

                // Normal item
                holder.mProductTitleTextView?.text = product.name
                holder.mProductDescTextView?.text = product.spec

                // If product has promotion price display promotion price
                // else display original price only once without strike through
                if (null == product.price || product.price == "0") {
                    holder.mProductCurrentPriceTextView?.setTextColor(
                        activity.resources.getColor(R.color.colorTextGrey)
                    )
                    holder.mProductCurrentPriceTextView?.text =
                        "$" + Helper.getCommaNumber(product.ori_price)
                    holder.mProductBeforePriceTextView?.visibility = View.INVISIBLE
                } else {
                    holder.mProductCurrentPriceTextView?.text =
                        "$" + Helper.getCommaNumber(product.price)
                    holder.mProductBeforePriceTextView?.text =
                        "$" + Helper.getCommaNumber(product.ori_price)
                    holder.mProductCurrentPriceTextView?.setTextColor(activity.resources.getColor(R.color.colorRed))
                    holder.mProductBeforePriceTextView?.visibility = View.VISIBLE
                }

                Picasso
                    .with(activity)
                    .load(product.image as String)
                    .fit()
                    .centerCrop()
                    .into(holder.mProductImageView)

                holder.mView.setOnClickListener {
                    onItemClickEvent(product.linkage)
                }

                // Add to cart click
                holder.mProductAddCartButton?.setOnClickListener {
                    onAddCartClickEvent(product)
                }

                // Disabled by default and enabled only in the else branch, so a recycled button
                // never stays enabled for a product that cannot be added.
                holder.mProductAddCartButton?.isEnabled = false
                // If quantity of product is <=0 , disabled this button and show out of stock
                when {
                    product.quantity <= 0 -> holder.mProductAddCartButton?.text =
                        activity.resources.getText(R.string.product_list_item_out_of_stock)

                    product.cart_quantity >= product.quantity -> holder.mProductAddCartButton?.text =
                        activity.resources.getText(R.string.product_list_item_no_more_stock)

                    product.cart_quantity >= product.max_quantity -> holder.mProductAddCartButton?.text =
                        activity.resources.getText(R.string.product_list_item_add_too_many)

                    else -> {
                        holder.mProductAddCartButton?.text =
                            activity.resources.getText(R.string.product_detail_add_to_cart)
                        holder.mProductAddCartButton?.isEnabled = true
                    }
                }

                // Update discount percentage
                val discountPercentage =
                    Helper.getDiscountPercentage(product.price,product.ori_price)
                if (discountPercentage !=null){
                    holder.mDiscountPercentTextView?.visibility = View.VISIBLE
                    holder.mDiscountPercentTextView?.text = discountPercentage
                } else {
                    holder.mDiscountPercentTextView?.visibility = View.GONE
                }
            } else {
                Log.d("Normal Type product", "error no product!")
            }

        } else if (type == TYPE_SECTION) {
            // Hidden up front and shown only when a selected category is found, so a recycled
            // section row does not keep an old filter message.
            holder.mSectionDesc?.visibility = View.GONE
            if (position == 1) {
                // Top section
                holder.mSectionHeader?.text = data.pintotopname

                // We show top section if all products are selected
                if (currentFilterId != 0) {
                    // setVisibility(false) collapses the row to zero size as well as making it
                    // GONE; with a filter active, topList is empty, so this header would otherwise
                    // sit above nothing.
                    holder.setVisibility(false)
                } else {
                    holder.setVisibility(true)
                }

            } else { // All product section
                // Made visible explicitly because this holder may be a recycled one that was
                // collapsed while showing the top section.
                holder.setVisibility(true)
                holder.mSectionHeader?.text =
                    activity.getText(R.string.product_list_all_products)
                if (currentFilterId != 0) {
                    // Matches on the numeric id; the prepended "0" entry never matches here
                    // because this branch runs only for non-zero filters.
                    val category =  categories.firstOrNull {
                        Integer.parseInt(it.id) == currentFilterId
                    }
                    if (category != null) {
                        // Select a filter
                        holder.mSectionDesc?.visibility = View.VISIBLE
                        // itemList here is already the filtered list, so its size is the number of
                        // results shown in the message.
                        if (itemList.size == 0) {
                            // No item to alert
                            holder.mSectionDesc?.text =
                                activity.getString(R.string.product_list_filter_no_result)
                        } else {
                            holder.mSectionDesc?.text = String.format(
                                activity.getString(R.string.product_list_filter_result),
                                itemList.size,
                                category.name
                            )
                        }
                    }
                }
            }
        } else {
            // Runs on every header bind, including after each notifyDataSetChanged, so the
            // carousel, click listeners and picker are installed again each time.
            setCarousel()
            mHeaderView.findViewById<LinearLayout>(R.id.reminder_view).setOnClickListener {
                showReminder()
            }
            mHeaderView.findViewById<LinearLayout>(R.id.flow_view).setOnClickListener {
                showShoppingFlow()
            }

            setupCategoryPop()
        }
    }

    /**
     * Maps an adapter position to a product, or returns null for header and section rows. Example
     * with topList of size 2: positions 2 and 3 give topList[0] and topList[1], position 4 is the
     * section, and position 5 gives itemList[5 - 3 - 2] = itemList[0].
     */
    fun getItem(position: Int): Product? {
        Log.d("index:", position.toString())
        if (position == 0 || position == 1 || position ==1+1+topList.size) {
            return null
        } else if (position < 2 + topList.size) {
            return topList[position - 2]
        } else if (position > 2 + topList.size) {
            return itemList[position - 1 - 1 - topList.size - 1]
        }

        return null
    }

    /**
     * Position 0 is the header. Position 1 and position 2 + topList.size are the two section rows,
     * and everything else is a product.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return TYPE_HEADER
        } else if (position == 1 || position == 1 + topList.size + 1) {
            return TYPE_SECTION
        } else {
            return TYPE_NORMAL
        }
    }

    /**
     * The 3 covers the header and the two section rows. With an active filter topList is empty, so
     * the count is itemList.size + 3.
     */
    override fun getItemCount(): Int {
        return topList.size + itemList.size + 3
    }

    /**
     * Looks up only the views that belong to its type; fields for the other type stay null, which
     * is why bind code uses safe calls.
     */
    inner class ViewHolder(val mView: View, type: Int) : RecyclerView.ViewHolder(mView) {
        var mProductTitleTextView: TextView? = null
        var mProductImageView: ImageView? = null
        var mProductDescTextView: TextView? = null
        var mProductCurrentPriceTextView: TextView? = null
        var mProductBeforePriceTextView: TextView? = null
        var mProductAddCartButton: Button? = null
        var mDiscountPercentTextView: TextView? = null

        var mSectionDesc: TextView? = null
        var mSectionHeader: TextView? = null

        init {
            if (type == TYPE_NORMAL) {
                mProductTitleTextView = mView.findViewById(R.id.tvProductTitle)
                mProductImageView = mView.findViewById(R.id.ivImage)
                mProductDescTextView = mView.findViewById(R.id.tvProductDesc)
                mProductCurrentPriceTextView = mView.findViewById(R.id.tvProductPrice)
                mProductBeforePriceTextView = mView.findViewById(R.id.tvProductPriceBeforeDiscount)
                mProductAddCartButton = mView.findViewById(R.id.addToCart)
                mDiscountPercentTextView = mView.findViewById(R.id.tvDiscountPercent)
                // Strike the original price
                mView.findViewById<TextView>(R.id.tvProductPriceBeforeDiscount).paintFlags =
                    mView.findViewById<TextView>(R.id.tvProductPriceBeforeDiscount).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            } else if (type == TYPE_SECTION) {
                mSectionDesc = mView.findViewById(R.id.tv_desc)
                mSectionHeader = mView.findViewById(R.id.tv_header)
            }
        }
        /**
         * Does nothing when the item view has no layout params yet. Otherwise it swaps between
         * zero size with GONE and WRAP_CONTENT height with MATCH_PARENT width, then reassigns the
         * params so the change takes effect.
         */
        fun setVisibility(visible: Boolean) {
            val p = itemView.layoutParams
            if (p != null) {
                if (visible) {
                    p.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    p.width = ViewGroup.LayoutParams.MATCH_PARENT
                    itemView.visibility = View.VISIBLE
                } else {
                    itemView.visibility = View.GONE
                    p.height = 0
                    p.width = 0
                }
                itemView.layoutParams = p
            }
        }



        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Rebuilds categories from data.category on each call and puts an "All products" entry with id
     * "0" at index 0. Picker index 0 therefore maps to onSelectFilter(0), which clears the filter.
     */
    private fun setupCategoryPop(){
        categories = ArrayList(data.category)
        var defaultCat = ProductCategory("0", activity.getString(R.string.product_list_all_products))
        categories.add(0, defaultCat)
        val names: ArrayList<String> = ArrayList()
        for (index in categories.indices) {
            // Every category name must be non-null, or this throws while the header is being
            // bound.
            names.add(categories[index].name!!)
        }
        mHeaderView.findViewById<Button>(R.id.select_button2).tag = names[categorySelectedIndex]
        mHeaderView.findViewById<Button>(R.id.select_button2).text = names[categorySelectedIndex]
        mHeaderView.findViewById<Button>(R.id.select_button2).setOnClickListener {
            val builder = AlertDialog.Builder(activity)
            val numberPicker = NumberPicker(activity)
            numberPicker.minValue = 0
            // The picker range 0 to names.size - 1 matches the categories indices, so
            // numberPicker.value can index both lists directly.
            numberPicker.maxValue = names.size - 1

            numberPicker.displayedValues = names.toTypedArray()

            // Blocks focus on the picker's inner text field, so the user scrolls through values
            // instead of typing one.
            numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            builder.setView(numberPicker)
            builder.setPositiveButton(activity.getString(R.string.ok)) { _, _ ->
                val selectedItem = names[numberPicker.value]
                mHeaderView.findViewById<Button>(R.id.select_button2).tag = selectedItem
                mHeaderView.findViewById<Button>(R.id.select_button2).text = selectedItem
                // Stored before onSelectFilter, because that call redraws the header and
                // setupCategoryPop reads this index to set the button text.
                categorySelectedIndex = numberPicker.value
                onSelectFilter(Integer.parseInt(categories[numberPicker.value].id!!))
            }
            builder.show()
        }
    }

    /**
     * Category 0 restores both original lists. Any other id keeps only the recordlist products
     * whose category_id parses to that id and empties topList, so the pinned products never appear
     * under a filter. Every product's category_id must parse as an integer.
     */
    fun onSelectFilter(category_id: Int) {
        currentFilterId = category_id
        if (category_id == 0) {
            itemList = data.recordlist
            topList = data.pintotoplist
        } else {
            val filteredList = ArrayList<Product>()
            for (index in data.recordlist.indices) {
                val product = data.recordlist[index]
                if (Integer.parseInt(product.category_id) == category_id) {
                    filteredList.add(product)
                }
            }
            itemList = filteredList
            topList = ArrayList()
        }
        // The item count and the position of the second section both change with the list sizes,
        // so every row is redrawn instead of updating single items.
        notifyDataSetChanged()
    }

    private fun showShoppingFlow() {
        val url = data.purchase_flow
        val desc = activity.getString(R.string.product_list_shopping_flow)

        // Requires the hosting activity to be a BaseActivity; Helper.handleJpgAndPdf receives the
        // purchase_flow link with its title.
        Helper.handleJpgAndPdf(activity as BaseActivity, url, desc)
    }

    private fun showReminder() {
        val url = data.note
        val desc = activity.getString(R.string.product_list_reminder)

        // Same path as showShoppingFlow, but with the note link and the reminder title.
        Helper.handleJpgAndPdf(activity as BaseActivity, url, desc)
    }

    private fun setCarousel() {
        // The listener builds a fresh banner page for each index the carousel asks for; that index
        // is used directly into banners.
        mHeaderView.findViewById<CarouselView>(R.id.cvBanner).setViewListener {
            val bannerView  = LayoutInflater.from(activity).inflate(R.layout.view_home_banner,null)
            val banner = banners[it]
            // Update the image view
            Picasso
                .with(activity)
                .load(banner.image)
                .into(bannerView.findViewById<ImageView>(R.id.ivBannerImage).apply {
                    this.scaleType = ImageView.ScaleType.CENTER_CROP
                })

            RxViewUtils
                .clicks(bannerView.findViewById<ImageView>(R.id.ivBannerImage), false)
                .subscribe {
                    // A banner tap goes through the same onItemClickEvent callback as a product
                    // tap, carrying the banner's linkage.
                    onItemClickEvent(banner.linkage)
                }

            // The banner layout's text and logo are hidden, so only the image is shown here.
            bannerView.findViewById<TextView>(R.id.tvBannerText).visibility = View.GONE
            bannerView.findViewById<ImageView>(R.id.ivLogo).visibility = View.GONE

            bannerView
        }
        // Set after the listener so the carousel builds exactly one page per banner; an empty
        // banners list gives zero pages.
        mHeaderView.findViewById<CarouselView>(R.id.cvBanner).pageCount = banners.size
    }
}
