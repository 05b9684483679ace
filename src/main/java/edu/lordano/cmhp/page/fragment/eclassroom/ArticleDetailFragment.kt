/*
 * Shows an e-classroom article: once the view exists it requests the article's detail from
 * ServerManager by articleId, stores the reply in data, and then builds a ListView around it. Two
 * header cells and a share footer wrap a three-row adapter that renders the body, the author and
 * the questions group. articleId must be set before the view is created, and data can only be read
 * after the request succeeds, because initUI and the adapter both read it.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.databinding.DataBindingUtil

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.FragmentEclassArticleDetailBinding
import edu.lordano.cmhp.datamodel.Content
import edu.lordano.cmhp.datamodel.EClassroomDetailData
import edu.lordano.cmhp.page.customview.eclass.ArticleHeaderCell
import edu.lordano.cmhp.page.customview.eclass.AtricleAuthorCell
import edu.lordano.cmhp.page.customview.eclass.ContentCell
import edu.lordano.cmhp.page.customview.eclass.GenericHeaderCell
import edu.lordano.cmhp.page.customview.eclass.QuestionsGroupCell
import edu.lordano.cmhp.page.customview.eclass.ShareCell
import edu.lordano.cmhp.page.fragment.BaseFragment
import edu.lordano.cmhp.server.ServerManager

class ArticleDetailFragment : BaseFragment() {

    lateinit var binding: FragmentEclassArticleDetailBinding

    lateinit var data: EClassroomDetailData

    /**
     * Sent as the id of the detail request, so the caller has to set it before the fragment's view
     * is created.
     */
    var articleId = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_eclass_article_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        // The failure callback does nothing, so on error no cells are added to the list;
        // activity!! throws if the fragment is detached at this point.
        ServerManager.instance.eClassRoomDetail(this.activity!!, ServerManager.Companion.EclassRoomType.Article, articleId,{
            data = it.data
            // The reply can arrive after the view is destroyed, and initUI uses requireView, which
            // would throw then.
            if (this@ArticleDetailFragment.view != null) initUI()

        },{

        })



    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * The headers and footer are attached before the adapter is set, which is the order older
     * ListView versions require.
     */
    private fun  initUI(){
        //top
        requireView().findViewById<ListView>(R.id.lvContent).addHeaderView(
            ArticleHeaderCell(
                context!!,
                data.data
            )
        )

        requireView().findViewById<ListView>(R.id.lvContent).addHeaderView(
            GenericHeaderCell(
                context!!,data.data,ServerManager.Companion.FavoriteSection.Article
            )
        )


        requireView().findViewById<ListView>(R.id.lvContent).addFooterView(
            ShareCell(
                context!!,data.data.share
            )
        )

        //content
        requireView().findViewById<ListView>(R.id.lvContent).adapter = AriticleAdapter()

    }





    override fun initTopBar() {
       topBarViewModel.setTopBar(getString(R.string.bottom_tab_2), R.drawable.ico_menu__qrcode_grey, R.drawable.ico_menu__profile_grey, R.drawable.ico__arrow_grey_rotated)
    }



    /**
     * The row order is fixed: 0 is the article body, 1 the author and 2 the questions group, and
     * the count stays 3 whatever the content holds.
     */
    inner class AriticleAdapter: BaseAdapter(){
        /**
         * Built once, when the adapter is created, so it reads data at that moment and returns the
         * same view for row 2 on every call.
         */
        private val questionCell = QuestionsGroupCell(context,data,0, ServerManager.Companion.EclassRoomType.Article)
        fun getQuestionCell():QuestionsGroupCell{
            return questionCell
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Used as is when no branch replaces it, for example row 1 when the article has no
            // author.
            var result = View(context)


            val padding = resources.getDimension(R.dimen.padding_l).toInt()

            if(position == 0) {

                result = ContentCell(context)
                result.setUp(data.data.content)
                (result).setPadding(padding,0, padding, 0)
            }else if(position == 1){
                if(data.data.author != null) {
                    // Tapping more pushes AuthorIntroductionFragment with the article data, which
                    // that fragment needs before its view is created.
                    result = AtricleAuthorCell(
                        context,
                        data.data.author
                    )
                    (result).setPadding(padding,0, padding, 0)

                    (result).onMoreClicked = {
                        val afrag = AuthorIntroductionFragment()
                        afrag.data = data.data
                        baseActivity.fragmentFlowManager.addFragment(afrag)
                    }

                }
            }else if(position == 2){
                result = questionCell.getView()
            }


            return result
        }

        override fun getItem(position: Int): Content {
            return data.data.content[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return 3
        }

    }
}
