/*
 * Shows one chapter of a book section in a single ListView. Header views hold chapter navigation
 * and an audio player cell. The adapter supplies one content row. Footer views hold book and
 * author info, a question group, chapter controls and sharing. The caller sets data, sectionIndex
 * and chapterIndex before the view is created, and initUI builds everything once from them.
 * Changing chapter never rebinds this list: updateChapter swaps in a new fragment carrying the new
 * indexes. The player in genericHeader is killed on destroy and before opening the book
 * introduction, and is re-initialised on back resume.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassBookDetailBinding
import edu.lordano.cmhp.datamodel.BookSection
import edu.lordano.cmhp.datamodel.Chapter
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.page.customview.eclass.AtricleAuthorCell
import edu.lordano.cmhp.page.customview.eclass.BookChapterControlCell
import edu.lordano.cmhp.page.customview.eclass.BookDetailHeaderCell
import edu.lordano.cmhp.page.customview.eclass.BookHeaderCell
import edu.lordano.cmhp.page.customview.eclass.ContentCell
import edu.lordano.cmhp.page.customview.eclass.GenericHeaderCell
import edu.lordano.cmhp.page.customview.eclass.QuestionsGroupCell
import edu.lordano.cmhp.page.customview.eclass.ShareCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class BookDetailFragment : BaseFragment() {

    lateinit var binding: FragmentEclassBookDetailBinding
    /**
     * Must be assigned before the view is created; if it is still null, onViewCreated returns
     * early and the list stays empty.
     */
    var data: EClassroomDetailData? = null
    /**
     * Kept as a field so the lifecycle callbacks and the footer's more action can reach its
     * player.
     */
    var genericHeader: GenericHeaderCell? = null
    /**
     * Indexes into data.data.section and into that section's chapter list; initUI, the adapter and
     * updateChapter all read them.
     */
    var sectionIndex = 0
    var chapterIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentEclassBookDetailBinding>(
            inflater, R.layout.fragment_eclass_book_detail, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(data ?: return)
    }

    override fun onBackResume() {
        super.onBackResume()
        // Kills the current player, then asks the same cell to set its player up again.
        genericHeader?.binding?.jcplayer?.kill()
        genericHeader?.initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        genericHeader?.binding?.jcplayer?.kill()
    }

    private fun initUI(data: EClassroomDetailData) {

        // Each section entry is cast to BookSection, so any other type throws ClassCastException
        // here and in the later casts.
        val bookHeader = BookDetailHeaderCell(context!!, data.data.section[sectionIndex] as BookSection, chapterIndex)

        // The index changes before updateChapter runs, so the replacement fragment receives the
        // new value.
        bookHeader.onNextClicked = {
            chapterIndex++
            updateChapter()
        }

        bookHeader.onPreviousClicked = {
            chapterIndex--
            updateChapter()
        }

        bookHeader.onBackClicked = {
            baseActivity!!.fragmentFlowManager.popBackFragment()
        }

        // Headers show in the order they are added, so the navigation header sits above the
        // chapter cell. All headers and footers are added before the adapter is set at the end.
        requireView().findViewById<ListView>(R.id.lvContent).addHeaderView(bookHeader)

        genericHeader = GenericHeaderCell(context!!, (data.data.section[sectionIndex] as BookSection).chapter[chapterIndex] as Chapter, ServerManager.Companion.FavoriteSection.Book).apply {
            hideTitle(true)
        }
        requireView().findViewById<ListView>(R.id.lvContent).addHeaderView(genericHeader)

        val llFooter = LinearLayout(context)

        val padding: Int = resources.getDimension(R.dimen.padding_l).toInt()

        llFooter.run {
            orientation = LinearLayout.VERTICAL
            setPadding(
                padding ,
                resources.getDimension(R.dimen.padding_paragraph).toInt(),
                padding,
                resources.getDimension(R.dimen.padding_l).toInt()
            )
        }

        val bookDetailHeaderView = BookHeaderCell(context!!, data.data)
        bookDetailHeaderView.setBackgroundColor(resources.getColor(R.color.colorProfileBgGreen))
        // Stops the player before pushing the introduction page, which gets the inner data object.
        bookDetailHeaderView.onMoreClicked = {
            genericHeader?.binding?.jcplayer?.kill()
            val bookQuestionFragment = BookIntroductionFragment()
            bookQuestionFragment.data = data.data
            baseActivity!!.fragmentFlowManager.addFragment(bookQuestionFragment)

        }
        llFooter.addView(bookDetailHeaderView)

        val divider = View(context)
        // The height is the screen density truncated to Int: density 2.75 gives 2 px, density 1.0
        // gives 1 px.
        divider.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            Helper.screenDensity.toInt() * 1
        ).apply {
            val hMargin = resources.getDimension(R.dimen.padding_s).toInt()
            rightMargin = hMargin
            leftMargin = hMargin
        }
        divider.setBackgroundColor(resources.getColor(R.color.colorDividerColor))

        llFooter.addView(divider)

        llFooter.addView(AtricleAuthorCell(context!!, data.data.author).apply {
            onMoreClicked = {
                val fragment = AuthorIntroductionFragment()
                fragment.data = data.data
                baseActivity!!.fragmentFlowManager.addFragment(fragment)
            }
        })

        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(llFooter)

        // Number of chapters before the current one across all sections
        var bookQuestionIndex = 0
        // Counts every chapter in earlier sections, plus the chapters before chapterIndex in the
        // current section. For example, sections of 3 and 4 chapters with sectionIndex 1 and
        // chapterIndex 2 give 3 + 2 = 5. If the pair is never matched, the total of all chapters
        // is counted.
        outer@ for (a in 0 until data.data.section.size) {
            for (b in 0 until (data.data.section[a] as BookSection).chapter.size) {
                if ((a == sectionIndex) && (b == chapterIndex))
                    break@outer
                bookQuestionIndex += 1
            }
        }
        // The question group receives this flattened chapter position rather than the section and
        // chapter pair.
        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(QuestionsGroupCell(context, data, bookQuestionIndex, ServerManager.Companion.EclassRoomType.Book).getView())

        val chapterControlCell = BookChapterControlCell(context)
        // Both control bars run the header's lambdas, so they share the same index change and
        // fragment swap.
        chapterControlCell.onNextClicked = {
            bookHeader.onNextClicked?.invoke()
        }
        chapterControlCell.onPreviousClicked = {
            bookHeader.onPreviousClicked?.invoke()
        }
        chapterControlCell.onBackToChapterListClicked = {
            baseActivity!!.fragmentFlowManager.popBackFragment()
        }
        // Previous is hidden on the first chapter of the current section.
        if (chapterIndex == 0)
            chapterControlCell.hindLeftButton()

        // Next is hidden on the last chapter of this section only: with 4 chapters and
        // chapterIndex 3, 3 + 1 == 4. Neither check crosses into another section.
        if (chapterIndex + 1 == (data.data.section[sectionIndex] as BookSection).chapter.size)
            chapterControlCell.hindRightButton()


        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(chapterControlCell)

        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(ShareCell(context!!, data.data.share))

        val bookAdapter = BookAdapter(data)
        requireView().findViewById<ListView>(R.id.lvContent).adapter = bookAdapter
    }

    /**
     * Builds a new instance with the same data and the updated indexes, then pops this fragment
     * before adding the replacement.
     */
    private fun updateChapter() {
        val bookDetailFragment = BookDetailFragment()
        bookDetailFragment.data = data
        bookDetailFragment.sectionIndex = sectionIndex
        bookDetailFragment.chapterIndex = chapterIndex
        baseActivity!!.fragmentFlowManager.popBackFragment()
        baseActivity!!.fragmentFlowManager.addFragment(bookDetailFragment)
    }

    override fun initTopBar() {
        topBarViewModel.setTopBar(
            getString(R.string.bottom_tab_2),
            R.drawable.ico_menu__qrcode_grey,
            R.drawable.ico_menu__profile_grey,
            R.drawable.ico__arrow_grey_rotated
        )
    }

    /**
     * Always reports one row, which is the current chapter's content; the real list length comes
     * from the headers and footers.
     */
    private inner class BookAdapter(val data: EClassroomDetailData) : BaseAdapter() {

        override fun getCount(): Int {
            return 1
        }

        override fun getItem(position: Int): Chapter {
            // Ignores position and always returns the chapter chosen by the fragment's indexes.
            return (data.data.section[sectionIndex] as BookSection).chapter[chapterIndex] as Chapter
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            // convertView is not reused, so each call creates a fresh ContentCell.
            var cell: View = View(context)
            cell = ContentCell(context)

            cell.setUp(this.getItem(position).content)

            val padding: Int = resources.getDimension(R.dimen.padding_l).toInt()
            // Only horizontal padding is set, so the content lines up with the footer's padding_l
            // sides.
            cell.setPadding(padding, 0, padding, 0)
            return cell
        }
    }
}
