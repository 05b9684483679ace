/*
 * Shows a three-tab catalogue of articles, videos and books loaded from the server, with tag chips
 * and a search box that narrow it. onViewCreated builds the tabs and requests the data. Its
 * success callback copies each list into filteredData and then calls initUI, which builds the tag
 * chips, the grid and the search watcher. currentTabIndex is set by the tab listener and drives
 * the span sizes, the adapter's count, binding and item clicks. Every tab change or search edit
 * refreshes the grid with notifyDataSetChanged, and the adapter always reads filteredData, never
 * data.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.Picasso

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassHomeBinding
import edu.lordano.cmhp.datamodel.ArticleRecordlist
import edu.lordano.cmhp.datamodel.BookRecordlist
import edu.lordano.cmhp.datamodel.EClassroomListData
import edu.lordano.cmhp.datamodel.VideoRecordlist
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

import java.util.Calendar
import java.util.Locale

class EClassHomeFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every later view access goes through it.
     */
    lateinit var binding: FragmentEclassHomeBinding
    /**
     * 0 means articles, 1 videos, 2 books. The span lookup, the adapter and the click handler all
     * read it.
     */
    private var currentTabIndex = 0
    /**
     * Holds the full server response. Searches always filter from these lists, so clearing the
     * query can restore everything.
     */
    lateinit var data: EClassroomListData
    /**
     * Holds the lists that are actually shown. Each search edit gives it fresh ArrayLists, so the
     * lists in data are never changed.
     */
    lateinit var filteredData: EClassroomListData
    private var keyword = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eclass_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val drawable = context!!.resources.getDrawable(R.drawable.btn__article_green)
        drawable.setBounds(0, 0, drawable!!.intrinsicWidth, drawable!!.intrinsicHeight)
        val spannableText = SpannableString(getString(R.string.eclass_title_article))
        spannableText.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Initialize custom tabs
        val tab1 = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        // The article tab keeps its icon untinted, matching its initial selected state and
        // currentTabIndex starting at 0. Tabs 1 and 2 start greyed with an SRC_IN tint.
        tab1.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__article_green)
        // getTabAt returns null if the layout has fewer tabs, and the safe call then skips the
        // assignment without error.
        binding.tabs.getTabAt(0)?.customView = tab1

        val tab2 = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        tab2.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__video_green)
        tab2.findViewById<ImageView>(R.id.tabIcon).setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN)
        binding.tabs.getTabAt(1)?.customView = tab2

        val tab3 = LayoutInflater.from(activity).inflate(R.layout.view_custom_tabitem, null)
        tab3.findViewById<ImageView>(R.id.tabIcon).setImageResource(R.drawable.btn__book_green)
        tab3.findViewById<ImageView>(R.id.tabIcon).setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN)
        binding.tabs.getTabAt(2)?.customView = tab3

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Greys the icon of the tab being left; onTabSelected clears the tint on the new
                // one, so only one icon shows its own colour.
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.setColorFilter(resources.getColor(R.color.colorDialogCancelGrey), PorterDuff.Mode.SRC_IN)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<ImageView>(R.id.tabIcon)?.clearColorFilter()

                // The selected tab is matched by identity against positions 0 to 2; any other tab
                // leaves currentTabIndex as it was.
                if (tab == binding.tabs.getTabAt(0)) {
                    currentTabIndex = 0
                } else if (tab == binding.tabs.getTabAt(1)) {
                    currentTabIndex = 1
                } else if (tab == binding.tabs.getTabAt(2)) {
                    currentTabIndex = 2
                }

                // The adapter is null until the server responds, so a tab change made earlier only
                // updates the index. The span lookup also reads the index, so the new layout and
                // the new list take effect together.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

        })

        // initUI runs only after data arrives, because the adapter and the search watcher read the
        // lateinit fields. The error callback does nothing, so after a failure the grid never gets
        // an adapter.
        ServerManager.instance.eClassRoomList(activity!!, { response ->
            data = response.data

            // Each list is copied into a new ArrayList, so later filtering replaces the lists in
            // filteredData instead of touching data.
            filteredData = EClassroomListData()
            filteredData.articleRecordlist = ArrayList(data.articleRecordlist)
            filteredData.videoRecordlist = ArrayList(data.videoRecordlist)
            filteredData.bookRecordlist = ArrayList(data.bookRecordlist)

            initUI()
        }, { /* error */ })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initUI() {
        // Adds one chip per tag to llTagHolder. Clicking a chip writes the tag into the search
        // box, which triggers the same filtering as typing it.
        for (s in data.tag) {
            context?.let {
                val textView = TextView(it)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Only a left margin is set, which spaces the chips apart horizontally.
                params.setMargins(resources.getDimension(R.dimen.padding_m).toInt(), 0, 0, 0)
                textView.layoutParams = params
                textView.setPadding(resources.getDimension(R.dimen.padding_xs).toInt(), resources.getDimension(R.dimen.padding_xs).toInt(), resources.getDimension(R.dimen.padding_xs).toInt(), resources.getDimension(R.dimen.padding_xs).toInt())
                textView.setBackgroundColor(resources.getColor(R.color.colorGreen))
                textView.setTextColor(resources.getColor(R.color.white))
                textView.text = s
                binding.llTagHolder.addView(textView)

                textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        binding.etSearch.setText(s)
                    }
                })
            }
        }

        // The first item spans the whole row, except on the book tab
        val layoutManager = GridLayoutManager(activity, 2)
        // With 5 articles, item 0 takes both spans and fills a row, and items 1 to 4 fill two more
        // rows. On the book tab every item takes one span, so 5 books fill three rows with one
        // cell left empty.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (currentTabIndex) {
                    2 -> {
                        1;
                    }
                    else -> {
                        when (position == 0) {
                            true -> {
                                2;
                            }
                            else -> {
                                1;
                            }
                        }
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter is attached only here, after the data exists, so getItemCount never reads an
        // unset filteredData.
        binding.recyclerView.adapter = GridViewAdapter()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while there is text to clear.
                if (binding.etSearch.text.isNotEmpty()) {
                    binding.btnClearSearch.visibility = View.VISIBLE
                } else {
                    binding.btnClearSearch.visibility = View.GONE
                }

                // The match is a case-sensitive substring test on the title or any tag. Null tags
                // count as no match. Empty text matches everything, because contains("") is true,
                // which restores the full list.
                filteredData.articleRecordlist = ArrayList(data.articleRecordlist.filter {
                    val textSize = binding.etSearch.text.length
                    it.title.contains(binding.etSearch.text) || it.tag.any { tag -> tag?.contains(binding.etSearch.text) ?: false }
                })

                // A book matches on its title, any section title, any chapter title inside a
                // section, or any tag.
                filteredData.bookRecordlist = ArrayList(data.bookRecordlist.filter {
                    it.title.contains(binding.etSearch.text)
                            || it.section.any { section ->
                        section.chapter.any { it.title.contains(binding.etSearch.text) } || section.title.contains(binding.etSearch.text)
                    }
                            || it.tag.any { tag -> tag?.contains(binding.etSearch.text) ?: false }
                })

                filteredData.videoRecordlist = ArrayList(data.videoRecordlist.filter {
                    it.title.contains(binding.etSearch.text) || it.tag.any { tag -> tag?.contains(binding.etSearch.text) ?: false }
                })

                // All three lists are refiltered whatever the current tab is, so switching tabs
                // afterwards shows the same query already applied.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btnClearSearch.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides this button and restores the
            // full lists.
            binding.etSearch.setText("")
        }
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(getString(R.string.bottom_tab_2), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey)
    }

    /**
     * Gives every side of an item the same space, so two neighbouring items end up 2 × space apart
     * while items at the edge get only space.
     */
    inner class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = space
            outRect.right = space
            outRect.bottom = space
            outRect.top = space
        }
    }


    private inner class GridViewAdapter :
        RecyclerView.Adapter<GridViewAdapter.MyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_eclass_home, parent, false)
            return MyViewHolder(view)
        }

        /**
         * Besides counting, this shows or hides emptyView, so the empty state follows each tab
         * switch or search that changes the count.
         */
        override fun getItemCount(): Int {
            val count = when (currentTabIndex) {
                0 -> {
                    filteredData.articleRecordlist.size
                }
                1 -> {
                    filteredData.videoRecordlist.size
                }
                2 -> {
                    filteredData.bookRecordlist.size
                }
                else -> {
                    0
                }
            }

            // For example, a search that no book matches gives a count of 0 on the book tab and
            // shows emptyView there.
            if (count == 0) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }

            return count
        }

        /**
         * Each cell has two image views. Articles and videos load into image and reset bookImage,
         * and books do the reverse, so a recycled holder never keeps a picture left over from the
         * other tab.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            when (currentTabIndex) {
                0 -> {
                    val item = getItem(position) as ArticleRecordlist
                    holder.bookImage.setImageResource(R.drawable.placeholder)
                    Picasso.with(activity).load(item.image).placeholder(R.drawable.placeholder).fit().centerCrop().into(holder.image)
                    holder.text1.text = item.title
                    val calendar: Calendar = Calendar.getInstance(Locale.CHINESE)
                    // date holds seconds and Calendar needs milliseconds, so it is multiplied by
                    // 1000. The Calendar uses the device's default time zone; the locale does not
                    // change the zone.
                    calendar.timeInMillis = item.date * 1000
                    // The pattern pads the day but not the month, so month 3, day 5 shows as
                    // "/3/05".
                    holder.text2.text = DateFormat.format("yyyy/M/dd", calendar).toString()
                }

                1 -> {
                    val item = getItem(position) as VideoRecordlist
                    holder.bookImage.setImageResource(R.drawable.placeholder)
                    Picasso.with(activity).load(item.image).placeholder(R.drawable.placeholder).fit().centerCrop().into(holder.image)
                    holder.text1.text = item.title
                    val calendar: Calendar = Calendar.getInstance(Locale.CHINESE)
                    calendar.timeInMillis = item.date * 1000
                    holder.text2.text = DateFormat.format("yyyy/M/dd", calendar).toString()
                }

                2 -> {
                    val item = getItem(position) as BookRecordlist
                    holder.image.setImageResource(R.drawable.placeholder)
                    // The book cover is loaded with no placeholder, fit or crop, so it keeps the
                    // sizing that the ivBookImage layout gives it.
                    Picasso.with(activity).load(item.image).into(holder.bookImage)
                    holder.text1.text = item.title
                    holder.text2.text = item.author
                }

                else -> {
                }
            }
        }

        /**
         * Reads from the same list that getItemCount counted for the current tab. The cast in
         * onBindViewHolder relies on that match.
         */
        fun getItem(position: Int): Any? {
            return when (currentTabIndex) {
                0 -> {
                    filteredData.articleRecordlist[position]
                }

                1 -> {
                    filteredData.videoRecordlist[position]
                }

                2 -> {
                    filteredData.bookRecordlist[position]
                }

                else -> {
                    filteredData.articleRecordlist[position]
                }
            }
        }

        /**
         * The id is just the position, so it changes whenever filtering moves an item.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view),
            View.OnClickListener {
            var image: ImageView
            var bookImage: ImageView
            var text1: TextView
            var text2: TextView

            init {
                image = view.findViewById(R.id.ivImage)
                bookImage = view.findViewById(R.id.ivBookImage)
                text1 = view.findViewById(R.id.tvText1)
                text2 = view.findViewById(R.id.tvText2)

                // The holder is its own click listener, so one listener serves each recycled view.
                view.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                val position = adapterPosition
                // adapterPosition can be NO_POSITION while the list is being refreshed, for
                // example right after notifyDataSetChanged, and such a click is ignored.
                if (position == RecyclerView.NO_POSITION) return
                // The id comes from the filtered list, so the position matches what is on screen,
                // not the position in data.
                when (currentTabIndex) {
                    0 -> {
                        val articleDetailFragment = ArticleDetailFragment()
                        articleDetailFragment.articleId = filteredData.articleRecordlist[position].id
                        baseActivity.fragmentFlowManager.addFragment(articleDetailFragment)
                    }
                    1 -> {
                        val videoDetailFragment = VideoDetailFragment()
                        videoDetailFragment.videoId = filteredData.videoRecordlist[position].id
                        baseActivity.fragmentFlowManager.addFragment(videoDetailFragment)
                    }
                    2 -> {
                        val bookChapterListFragment = BookChapterListFragment()
                        bookChapterListFragment.bookId = filteredData.bookRecordlist[position].id
                        baseActivity.fragmentFlowManager.addFragment(bookChapterListFragment)
                    }
                }
            }
        }
    }
}
