/*
 * Shows one of four favourite categories (article, video, book or product) and matches each
 * bookmark to a full record from catalogues supplied separately. setLists sorts the bookmarks into
 * the category lists and selects the first one, selectList switches the visible category, and
 * onBindViewHolder finds the record for each row by id. Both setData overloads must be called
 * before rows of their categories are bound, because reading an unset lateinit catalogue throws.
 */
package edu.lordano.cmhp.page.fragment.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.lordano.cmhp.databinding.ViewHolderProfileFavoriteListItemBinding
import edu.lordano.cmhp.datamodel.ArticleRecordlist
import edu.lordano.cmhp.datamodel.BookRecordlist
import edu.lordano.cmhp.datamodel.Bookmark
import edu.lordano.cmhp.datamodel.EClassroomListData
import edu.lordano.cmhp.datamodel.FavouriteData
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.datamodel.Product
import edu.lordano.cmhp.datamodel.ProductListData
import edu.lordano.cmhp.datamodel.VideoRecordlist
import edu.lordano.cmhp.page.fragment.profile.viewholder.ProfileFavoriteListItemViewHolder

class ProfileFavoriteListRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<ProfileFavoriteListItemViewHolder>() {

    private val inflater : LayoutInflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var onItemClickEvent: (Linkage) -> Unit  = { }
    /**
     * Read only when the category index is 0, 1 or 2; reading it before
     * setData(EClassroomListData) throws UninitializedPropertyAccessException.
     */
    private lateinit var eClassroomListData: EClassroomListData
    /**
     * Read only for category 3, the product bookmarks, and it must be set before that category is
     * bound.
     */
    private lateinit var productListData: ProductListData
    private val articleList: MutableList<Bookmark> = mutableListOf()
    private val videoList: MutableList<Bookmark> = mutableListOf()
    private val bookList: MutableList<Bookmark> = mutableListOf()
    private val productList: MutableList<Bookmark> = mutableListOf()
    /**
     * Refers to one of the category lists rather than holding a copy, so the visible rows follow
     * any change to that list.
     */
    private var currentList: MutableList<Bookmark> = mutableListOf()
    private var currentListIndex: Int = 0


    fun setOnItemClickEvent(onItemClickEvent: (Linkage) -> Unit){
        this.onItemClickEvent = onItemClickEvent
    }

    fun setData(eClassroomListData: EClassroomListData){
        this.eClassroomListData = eClassroomListData
    }

    fun setData(productListData: ProductListData){
        this.productListData = productListData
    }

    fun setLists(favouriteData: FavouriteData){
        articleList.clear()
        videoList.clear()
        bookList.clear()
        productList.clear()
        currentList.clear()

        // The classroom bookmarks are scanned once for each section. A bookmark whose section is
        // not "article", "video" or "book" goes into no list and is never shown.
        for(bookmark in favouriteData.eclassBookmark){
            if(bookmark.section == "article"){
                articleList.add(bookmark)
            }
        }

        for(bookmark in favouriteData.eclassBookmark){
            if(bookmark.section == "video"){
                videoList.add(bookmark)
            }
        }

        for(bookmark in favouriteData.eclassBookmark){
            if(bookmark.section == "book"){
                bookList.add(bookmark)
            }
        }

        // Product bookmarks are copied without any filtering by section.
        productList.addAll(favouriteData.productBookmark)

        // Each reload goes back to the article category, whichever category was showing before.
        selectList(0)
    }

    /**
     * Index 0 selects articles, 1 videos, 2 books and 3 products. Any other index keeps the
     * previous list but still stores the index, so onBindViewHolder then matches no branch and
     * leaves the rows unbound.
     */
    fun selectList(index: Int) {
        this.currentListIndex = index

        when(index) {
            0 -> {
                currentList = articleList
            }
            1 -> {
                currentList = videoList
            }
            2 -> {
                currentList = bookList
            }
            3 -> {
                currentList = productList
            }
        }

        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileFavoriteListItemViewHolder {
        val binding = ViewHolderProfileFavoriteListItemBinding.inflate(inflater, parent, false)
        return ProfileFavoriteListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProfileFavoriteListItemViewHolder, position: Int) {
        when(currentListIndex){
            0 -> {
                // find returns null when no article has the bookmark's id, and that null is passed
                // on to the holder.
                val r = eClassroomListData.articleRecordlist.find { record -> record.id == currentList[position].id }
                holder.bind(r, currentList[position], onItemClickEvent)
            }
            1 -> {
                val r = eClassroomListData.videoRecordlist.find { record -> record.id == currentList[position].id }
                holder.bind(r, currentList[position], onItemClickEvent)
            }
            2 -> {
                // Books are matched on the bookmark's book_id, not on its id as articles and
                // videos are.
                val r = eClassroomListData.bookRecordlist.find { book -> book.id == currentList[position].book_id  }
                holder.bind(r, currentList[position], onItemClickEvent)
            }
            3 -> {
                // Pinned products are searched first, then the regular product list
                val r = productListData.pintotoplist?.find { product -> product.id == currentList[position].id }
                    ?: productListData.recordlist?.find { product -> product.id == currentList[position].id }
                // If neither product list has the id, or both lists are null, r is null.
                holder.bind(r, currentList[position], onItemClickEvent)
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

}
