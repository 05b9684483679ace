/*
 * Shows a book's sections and chapters as an expandable list. After the view is inflated, it
 * requests the book detail from the server by bookId. When the response arrives and the view still
 * exists, it builds the list: a header cell, author and share footer cells, and an adapter over
 * the sections. Tapping a chapter, or setting chapterId beforehand, pushes a detail fragment that
 * gets the whole detail data plus a section index and a chapter index. Request errors are dropped,
 * so on failure the list stays unpopulated.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassBookChapterlistBinding
import edu.lordano.cmhp.datamodel.BookSection
import edu.lordano.cmhp.datamodel.Chapter
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.page.customview.eclass.AtricleAuthorCell
import edu.lordano.cmhp.page.customview.eclass.BookChapterCell
import edu.lordano.cmhp.page.customview.eclass.BookChapterHeaderCell
import edu.lordano.cmhp.page.customview.eclass.BookHeaderCell
import edu.lordano.cmhp.page.customview.eclass.ShareCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class BookChapterListFragment : BaseFragment() {
    /**
     * Book to load. It is read only in onViewCreated, so it must be set before the fragment's view
     * is created, or the default is requested.
     */
    var bookId: String = "1"
    lateinit var binding: FragmentEclassBookChapterlistBinding
    /**
     * When non-null, initUI opens the matching chapter right after building the list. If no
     * chapter has this id, the first chapter of the first section opens instead.
     */
    var chapterId: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_eclass_book_chapterlist, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The success callback checks the view because the response can arrive after the view is
        // destroyed, and initUI would then fail on requireView.
        ServerManager.getInstance()
            .eClassRoomDetail(activity!!, ServerManager.Companion.EclassRoomType.Book, bookId,
                { eClassRoomDetailResponse ->
                    if (this@BookChapterListFragment.view != null) initUI(eClassRoomDetailResponse.data)
                }, {
                    // errors are ignored
                })
    }

    private fun initUI(data: EClassroomDetailData) {
        val headerView = BookHeaderCell(context!!, data.data, data.data.mp3.isNotBlank())
        headerView.onMoreClicked = {
            BookIntroductionFragment().run {
                this.data = data.data
                this@BookChapterListFragment.baseActivity.fragmentFlowManager.addFragment(this)
            }
        }
        // The header goes above the sections. Footers are then added in order, so the author cell
        // shows above the share cell.
        requireView().findViewById<ExpandableListView>(R.id.lvContent).addHeaderView(headerView)
        val margin = resources.getDimension(R.dimen.padding_l).toInt()

        AtricleAuthorCell(context!!, data.data.author)
            .apply { setPadding(margin, margin, margin, margin) }
            .also {
                it.onMoreClicked = {
                    AuthorIntroductionFragment().run {
                        this.data = data.data
                        this@BookChapterListFragment.baseActivity.fragmentFlowManager.addFragment(this)
                    }
                }
                requireView().findViewById<ExpandableListView>(R.id.lvContent).addFooterView(it)
            }

        ShareCell(context!!, data.data.share)
            .also {
                requireView().findViewById<ExpandableListView>(R.id.lvContent).addFooterView(it)
            }
        val adapter = ArticleAdapter(data)

        requireView().findViewById<ExpandableListView>(R.id.lvContent).setAdapter(adapter)
        requireView().findViewById<ExpandableListView>(R.id.lvContent)
            .setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
                override fun onChildClick(
                    parent: ExpandableListView,
                    v: View,
                    groupPosition: Int,
                    childPosition: Int,
                    id: Long
                ): Boolean {
                    // The detail fragment receives the full data with both indices rather than a
                    // single chapter, so it can index into the sections itself. Returning true
                    // marks the click as handled.
                    BookDetailFragment().run {
                        this.data = data
                        this.sectionIndex = groupPosition
                        this.chapterIndex = childPosition
                        this@BookChapterListFragment.baseActivity.fragmentFlowManager.addFragment(this)
                    }

                    return true
                }
            })
        (1..adapter.groupCount).forEach {
            // Expands groups 0 through groupCount-1 so every section starts open. With no
            // sections, the range 1..0 is empty and nothing expands.
            requireView().findViewById<ExpandableListView>(R.id.lvContent).expandGroup(it - 1)
        }

        // open the requested chapter directly when one was given
        chapterId?.also {
            // The lookup runs after the list is built, so the detail page opens on top of an
            // already populated list.
            val indexPair = findIndexsByChapterId(data, it)
            BookDetailFragment().run {
                this.data = data
                this.sectionIndex = indexPair.first
                this.chapterIndex = indexPair.second
                this@BookChapterListFragment.baseActivity.fragmentFlowManager.addFragment(this)
            }
        }
    }

    /**
     * Scans sections in order, then the chapters within each, and returns the first match. For
     * example, a match in the second chapter of the third section gives Pair(2, 1). Null chapter
     * lists are skipped, and null chapters never match. With no match, it falls back to Pair(0,
     * 0).
     */
    private fun findIndexsByChapterId(data: EClassroomDetailData, chapterID: String): Pair<Int, Int> {
        data.data.section.forEachIndexed { index, bookSection ->
            bookSection.chapter?.forEachIndexed { index2, chapter ->
                if (chapter?.id == chapterID) return Pair(index, index2)
            }
        }
        return Pair(0, 0)
    }

    override fun initTopBar() {
        topBarViewModel
            .setTopBar(
                getString(R.string.bottom_tab_2),
                R.drawable.ico_menu__qrcode_grey,
                R.drawable.ico_menu__profile_grey,
                R.drawable.ico__arrow_grey_rotated
            )
    }


    /**
     * Each group and child view is built as a fresh cell from the section or chapter at that
     * position. The passed convertView is not reused.
     */
    private inner class ArticleAdapter(val data: EClassroomDetailData) : BaseExpandableListAdapter() {
        override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
            val cell = BookChapterHeaderCell(context!!, this.getGroup(groupPosition))

            // The arrow tracks the expansion state: it shows the up arrow while the section is
            // expanded.
            if (isExpanded) cell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen_up)
            else cell.binding.ivArrow.setImageResource(R.drawable.ico__arrow_lightgreen)
            return cell
        }

        override fun getChildrenCount(groupPosition: Int): Int {
            // A section whose chapter list is null reports zero children.
            return this.getGroup(groupPosition).chapter?.size ?: 0
        }

        override fun getChild(groupPosition: Int, childPosition: Int): Chapter {
            return this.getGroup(groupPosition).chapter[childPosition]
        }

        override fun getGroupId(groupPosition: Int): Long {
            return this.getGroup(groupPosition).id.toLong()
        }

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            // The second argument decides whether the cell marks the chapter as having audio,
            // which happens when its mp3 field is not blank.
            return BookChapterCell(
                context!!,
                this.getChild(groupPosition, childPosition).title,
                this.getChild(groupPosition, childPosition).mp3.isNotBlank()
            )
        }

        override fun getChildId(groupPosition: Int, childPosition: Int): Long {
            return this.getChild(groupPosition, childPosition).id.toLong()
        }

        /**
         * Relies on the ids from getGroupId and getChildId, which come from each section's and
         * chapter's id field.
         */
        override fun hasStableIds(): Boolean {
            return true
        }

        override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
            return true
        }

        override fun getGroupCount(): Int {
            // Zero sections are reported when either the detail or its section list is null.
            return data.data?.section?.size ?: 0
        }

        override fun getGroup(groupPosition: Int): BookSection {
            return data.data.section[groupPosition]
        }

    }
}
