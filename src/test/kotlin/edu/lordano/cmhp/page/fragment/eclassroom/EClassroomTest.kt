/*
 * Robolectric tests that drive the e-classroom screens of the home activity against TestServer.
 * Each test resets the server, logs a member in, opens bottom tab 1, clicks real views, and polls
 * with TestServer.waitFor until the server's answers reach the UI. The helpers depend on one
 * another. openEClass sets `home`, which awaitTop, shows and the dialog helper read, so it must
 * run before them. Fragment.all walks the live view tree and keeps only shown views, so counts
 * such as quiz rows match what the tall screen actually displays.
 */
package edu.lordano.cmhp.page.fragment.eclassroom

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import edu.lordano.cmhp.R
import edu.lordano.cmhp.TestServer
import edu.lordano.cmhp.core.LinkageManager
import edu.lordano.cmhp.datamodel.Linkage
import edu.lordano.cmhp.page.activity.HomeActivity
import edu.lordano.cmhp.page.customview.eclass.AtricleAuthorCell
import edu.lordano.cmhp.page.customview.eclass.BookChapterCell
import edu.lordano.cmhp.page.customview.eclass.BookChapterControlCell
import edu.lordano.cmhp.page.customview.eclass.BookDetailHeaderCell
import edu.lordano.cmhp.page.customview.eclass.BookHeaderCell
import edu.lordano.cmhp.page.customview.eclass.GenericHeaderCell
import edu.lordano.cmhp.page.customview.eclass.QuestionsCell
import edu.lordano.cmhp.page.customview.eclass.ShareCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentHighlightCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentImageCell
import edu.lordano.cmhp.page.customview.eclass.content.ContentNormalCell
import edu.lordano.cmhp.player.view.JcPlayerView
import edu.lordano.cmhp.server.ServerManager
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The e-classroom (J17-J24), reached from bottom tab 1 of the home screen. A tall screen shows every row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class EClassroomTest {

    /**
     * Set by openEClass. Any helper that reads it before that call throws
     * UninitializedPropertyAccessException, and a later openEClass call replaces it with a new
     * activity.
     */
    private lateinit var home: HomeActivity

    /**
     * Resets the server's likes, bookmarks and quiz answers, which the tests change, so that every
     * test starts from the same seeded state.
     */
    @Before
    fun setUp() = TestServer.reset()

    /** Logs the member in, starts the home screen and taps bottom tab 1 (the e-classroom). */
    private fun openEClass(memberNo: String = "200002", password: String = "demo2002"): EClassHomeFragment {
        // A bare Activity serves only as the context for the login. The login runs before
        // HomeActivity is built, so the home screen's requests are made for this member.
        TestServer.login(Robolectric.buildActivity(Activity::class.java).setup().get(), memberNo, password)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Child 1 of the bottom bar's space layout is the e-classroom tab. Clicking it pushes
        // EClassHomeFragment.
        home.binding.space.getChildAt(1).performClick()
        // Returns only once the grid has at least one row, so a caller's first gridTitles call
        // sees data loaded from the server.
        return awaitTop<EClassHomeFragment> { it.binding.recyclerView.childCount > 0 }
    }

    /** Waits until the top fragment is a T with its view built and ready. */
    private inline fun <reified T : Fragment> awaitTop(crossinline ready: (T) -> Boolean = { true }): T {
        // The last fragment in the manager's list counts only if it is a T, already has a view,
        // and passes `ready`. A fragment of another type, or one with no view yet, keeps the wait
        // going. The cast on the next line relies on this check.
        TestServer.waitFor { (home.supportFragmentManager.fragments.lastOrNull() as? T)?.let { it.view != null && ready(it) } == true }
        return home.supportFragmentManager.fragments.last() as T
    }

    /** Waits for a detail screen's list (ListView or ExpandableListView) to get its adapter. */
    private inline fun <reified T : Fragment> awaitDetail(): T =
        awaitTop<T> { it.requireView().findViewById<AbsListView>(R.id.lvContent).adapter != null }

    /**
     * Lists the views depth-first, with each parent before its children. For example, a ViewGroup
     * with two leaf children gives three views, the root first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private inline fun <reified V : View> Fragment.all(): List<V> {
        // The always-true condition makes waitFor return at once. The call only lets whatever work
        // waitFor processes run before the tree is read.
        TestServer.waitFor { true }
        // isShown is false for any view that is hidden itself or sits inside a hidden ancestor.
        // Rows that a screen hides therefore drop out of the result.
        return views(requireView()).filterIsInstance<V>().filter { it.isShown }
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun gridTitles(f: EClassHomeFragment): List<String> {
        // Waits until every adapter item has a bound child. On the 4000dp-tall screen all rows
        // fit, so the titles cover the whole tab. An empty tab gives 0 == 0 and returns at once,
        // as in the no-result search.
        TestServer.waitFor { f.binding.recyclerView.childCount == f.binding.recyclerView.adapter!!.itemCount }
        return (0 until f.binding.recyclerView.childCount).map {
            f.binding.recyclerView.getChildAt(it).findViewById<TextView>(R.id.tvText1).text.toString()
        }
    }

    /**
     * `position` is a child index of the RecyclerView, not an adapter position. The two match here
     * only because every row is laid out.
     */
    private fun openGridItem(f: EClassHomeFragment, tab: Int, position: Int) {
        // Selecting a tab reloads the grid. The gridTitles call on the next line waits for the new
        // rows before the click.
        f.binding.tabs.getTabAt(tab)!!.select()
        gridTitles(f)
        f.binding.recyclerView.getChildAt(position).performClick()
    }

    /** Whether the image shows the drawable resource id (drawables of one resource share their state). */
    private fun ImageView.shows(id: Int) = drawable?.constantState == home.getDrawable(id)!!.constantState

    /** Waits for the header cell's favourite states to arrive from the server. */
    private fun headerOf(f: Fragment): GenericHeaderCell {
        // single() throws if the screen shows no header or more than one.
        val header = f.all<GenericHeaderCell>().single()
        TestServer.waitFor { header.findViewById<ImageButton>(R.id.btnLike).drawable != null }
        return header
    }

    /**
     * Each choice is 1-based and applies to the question at the same index. For example, answer(f,
     * 2, 3) picks option 2 of Q1 and option 3 of Q2. The number of choices must equal the number
     * of shown QuestionsCell rows.
     */
    private fun answer(f: Fragment, vararg choices: Int) {
        val questions = f.all<QuestionsCell>()
        assertEquals(choices.size, questions.size)
        choices.forEachIndexed { i, choice ->
            questions[i].findViewById<RadioButton>(listOf(R.id.btnAns1, R.id.btnAns2, R.id.btnAns3, R.id.btnAns4)[choice - 1]).performClick()
        }
    }

    /**
     * Finds the submit button among the shown views by id. single() throws if it is absent or
     * appears twice.
     */
    private fun submit(f: Fragment) = f.all<View>().single { it.id == R.id.btnSubmit }.performClick()

    /** The text of the app's message dialog once one shows (loading dialogs have none). */
    private fun latestDialogText(): String {
        // The text is captured inside the polling lambda because the condition and the result come
        // from the same lookup.
        var text: String? = null
        TestServer.waitFor {
            // A dialog counts only while it is showing and has a dialog_content TextView. This
            // skips loading dialogs and any message dialog already dismissed.
            text = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.dialog_content)?.text?.toString()
            text != null
        }
        // Dismissing the dialog makes the next call wait for a new message, because
        // getLatestDialog would otherwise still return this one.
        ShadowDialog.getLatestDialog().dismiss()
        return text!!
    }

    /**
     * Registers the URL with ShadowMediaPlayer as 125,000 ms long with no preparation delay. 125 s
     * is 2 min 5 s, which the player shows as "02:05".
     */
    private fun playable(url: String) =
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(125_000, 0))

    /** Taps the player's play button and waits until it shows the pause icon and the length. */
    private fun play(player: JcPlayerView) {
        // Child 2 of JcPlayerView is the time label and child 0 is the play button. The length
        // must be shown, meaning the audio has been prepared, before the tap.
        TestServer.waitFor { (player.getChildAt(2) as TextView).text.endsWith("/ 02:05") }
        player.getChildAt(0).performClick()
        TestServer.waitFor { (player.getChildAt(0) as ImageButton).shows(android.R.drawable.ic_media_pause) }
    }

    @Test
    fun j17_browsesSearchesAndOpensTheLibrary() {
        val f = openEClass()
        // Tab 0 (articles) is selected first and lists two titles in server order.
        assertEquals(listOf("秋天好好睡", "暖暖早餐"), gridTitles(f))
        assertEquals(View.GONE, f.binding.btnClearSearch.visibility)
        // Four tag chips come from the server, in this order.
        assertEquals(listOf("睡眠", "飲食", "運動", "四季"), (0 until f.binding.llTagHolder.childCount).map { (f.binding.llTagHolder.getChildAt(it) as TextView).text.toString() })

        // A tag chip searches by tag, on every tab.
        f.binding.llTagHolder.getChildAt(1).performClick()
        assertEquals("飲食", f.binding.etSearch.text.toString())
        assertEquals(listOf("暖暖早餐"), gridTitles(f))
        // Tab 2 holds the books. The tag search typed into etSearch still applies after the tab
        // switch.
        f.binding.tabs.getTabAt(2)!!.select()
        assertEquals(listOf("四季養生手冊"), gridTitles(f))

        // A book is also found by a chapter's title; the article tab then shows its empty view.
        f.binding.etSearch.setText("夏天防暑")
        assertEquals(listOf("四季養生手冊"), gridTitles(f))
        f.binding.tabs.getTabAt(0)!!.select()
        // No article matches the chapter title, so the grid is empty and the empty view shows the
        // no-result string.
        assertEquals(emptyList<String>(), gridTitles(f))
        assertEquals(View.VISIBLE, f.binding.emptyView.visibility)
        assertEquals(home.getString(R.string.eclass_search_no_result), f.binding.emptyView.text.toString())

        // Clearing the search hides the clear button and restores both articles of tab 0.
        f.binding.btnClearSearch.performClick()
        assertEquals(View.GONE, f.binding.btnClearSearch.visibility)
        assertEquals(2, gridTitles(f).size)

        // The first video on tab 1 opens the video detail for id 201.
        openGridItem(f, 1, 0)
        assertEquals("201", awaitTop<VideoDetailFragment>().videoId)
    }

    @Test
    fun j18_readsAnArticleAndFollowsItsLink() {
        openGridItem(openEClass(), 0, 0)
        val article = awaitDetail<ArticleDetailFragment>()
        val header = headerOf(article)
        assertEquals("秋天好好睡", header.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("陳文康", header.findViewById<TextView>(R.id.tvAuthor).text.toString())
        // The expected date is computed from now minus three days. For example, 1,000,000,000,000
        // ms becomes 1,000,000,000 s, minus 259,200 s gives 999,740,800 s, then ×1000 gives
        // 999,740,800,000 ms.
        val date = DateFormat.format("yyyy/M/dd", (System.currentTimeMillis() / 1000 - 3 * 86400) * 1000).toString()
        assertEquals(date, header.findViewById<TextView>(R.id.tvDate).text.toString())

        // Keeps only the article's content blocks, in list order, so that their kinds and sequence
        // can be checked.
        val blocks = article.all<View>().filter { it is ContentHighlightCell || it is ContentNormalCell || it is ContentImageCell }
        assertEquals(listOf(ContentHighlightCell::class, ContentNormalCell::class, ContentImageCell::class, ContentNormalCell::class), blocks.map { it::class })
        assertEquals("秋燥易令人難以入睡，作息要有規律。", (blocks[0] as ContentHighlightCell).binding.content.text.toString())
        assertEquals("陳文康", article.all<AtricleAuthorCell>().single().binding.tvName.text.toString())

        // The fourth block, the second normal one, carries a link that opens video 201.
        blocks[3].performClick()
        assertEquals("201", awaitTop<VideoDetailFragment>().videoId)
    }

    @Test
    fun j19_watchesAVideo() {
        openGridItem(openEClass(), 1, 0)
        val video = awaitDetail<VideoDetailFragment>()
        val playerView = video.all<YouTubePlayerView>().single()
        // Reads the library's private youTubePlayer field, then its cuedVideoId, by reflection to
        // see which video was cued. If either field is renamed, getDeclaredField throws
        // NoSuchFieldException.
        val player = YouTubePlayerView::class.java.getDeclaredField("youTubePlayer").apply { isAccessible = true }.get(playerView)
        assertEquals("vid0000201", player.javaClass.getDeclaredField("cuedVideoId").apply { isAccessible = true }.get(player))
        assertEquals("五分鐘伸展操", headerOf(video).findViewById<TextView>(R.id.tvTitle).text.toString())
        // Each content row shows its own block, once.
        assertEquals(listOf("每天早上做一次。", "動作要慢，配合呼吸，不要勉強。"),
            video.all<View>().mapNotNull { (it as? ContentHighlightCell)?.binding?.content?.text ?: (it as? ContentNormalCell)?.binding?.content?.text }.map { it.toString() })
        // The video shows exactly one quiz row and one share row.
        assertEquals(1, video.all<QuestionsCell>().size)
        assertEquals(1, video.all<ShareCell>().size)
    }

    @Test
    fun j20_readsABookChapterByChapterWithAudio() {
        // The first chapter's audio is registered before the screen opens, so the player can
        // prepare it.
        playable("https://static.example/eclass/book/301/3101.mp3")
        openGridItem(openEClass(), 2, 0)
        val book = awaitDetail<BookChapterListFragment>()
        val bookHeader = book.all<BookHeaderCell>().single()
        assertEquals("四季養生手冊", bookHeader.binding.tvName.text.toString())
        assertTrue(bookHeader.binding.ivAudioBook.isShown)
        val chapters = book.all<BookChapterCell>()
        assertEquals(listOf("春天的飲食", "夏天防暑", "秋天潤燥"), chapters.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        // The second chapter has no audio, so its audio icon is hidden.
        assertEquals(listOf(true, false, true), chapters.map { it.findViewById<View>(R.id.ivAudioBook).isShown })

        val list = book.requireView().findViewById<AbsListView>(R.id.lvContent)
        // performItemClick takes an adapter position, which is the child index plus
        // firstVisiblePosition. If chapters[0] were child 1 and the list started at 0, position 1
        // would be clicked.
        list.performItemClick(chapters[0], list.indexOfChild(chapters[0]) + list.firstVisiblePosition, 0)
        var chapter = awaitTop<BookDetailFragment>()
        assertEquals("春天的飲食", chapter.all<BookDetailHeaderCell>().single().binding.tvChapterName.text.toString())
        assertTrue(chapter.all<ContentHighlightCell>().any { it.binding.content.text.toString() == "春天宜清淡。" })
        play(headerOf(chapter).findViewById(R.id.jcplayer))
        // The first chapter shows no previous-chapter button.
        assertFalse(chapter.all<BookChapterControlCell>().single().binding.btnPreviousChapter.isShown)

        chapter.all<BookChapterControlCell>().single().binding.btnNextChapter.performClick()
        // Paging creates a new fragment, so the wait keys on chapterIndex rather than on the type
        // alone.
        chapter = awaitTop<BookDetailFragment> { it.chapterIndex == 1 }
        assertEquals("夏天防暑", chapter.all<BookDetailHeaderCell>().single().binding.tvChapterName.text.toString())
        // The second chapter has no audio (see the icons above), so its header's player is hidden.
        assertFalse(headerOf(chapter).findViewById<View>(R.id.jcplayer).isShown)
        assertFalse(chapter.all<BookChapterControlCell>().single().binding.btnNextChapter.isShown)

        // The header's own arrow also pages back, separately from the control cell's buttons.
        chapter.all<BookDetailHeaderCell>().single().binding.ivPreviousChapter.performClick()
        chapter = awaitTop<BookDetailFragment> { it.chapterIndex == 0 }
        assertEquals("春天的飲食", chapter.all<BookDetailHeaderCell>().single().binding.tvChapterName.text.toString())
        // Paging replaces the chapter screen: back goes to the chapter list.
        assertEquals(3, home.supportFragmentManager.fragments.size)
    }

    @Test
    fun j21_bookmarksAndLikesAnArticle() {
        openGridItem(openEClass(), 0, 0)
        // Neither the bookmark nor the like is set for member 200002 on article 101 at first.
        var header = headerOf(awaitDetail<ArticleDetailFragment>())
        assertTrue(header.findViewById<ImageView>(R.id.btnBookmark).shows(R.drawable.btn__bookmark))
        assertTrue(header.findViewById<ImageView>(R.id.btnLike).shows(R.drawable.btn__like))
        header.findViewById<View>(R.id.btnBookmark).performClick()
        // The icon changes only after the server answers, so the test waits for it instead of
        // asserting at once.
        TestServer.waitFor { header.findViewById<ImageView>(R.id.btnBookmark).shows(R.drawable.btn__bookmark_selected) }
        header.findViewById<View>(R.id.btnLike).performClick()
        TestServer.waitFor { header.findViewById<ImageView>(R.id.btnLike).shows(R.drawable.btn__like_selected) }

        // The server keeps both: the article opened again shows them.
        LinkageManager().linkageToPage(home, Linkage("article_detail", "101"))
        header = headerOf(awaitDetail<ArticleDetailFragment>())
        assertTrue(header.findViewById<ImageView>(R.id.btnBookmark).shows(R.drawable.btn__bookmark_selected))
        // A second tap on a selected like clears it.
        header.findViewById<View>(R.id.btnLike).performClick()
        TestServer.waitFor { header.findViewById<ImageView>(R.id.btnLike).shows(R.drawable.btn__like) }
    }

    @Test
    fun favouritesArePerMemberAndAChapterBookmarkLeadsBackToItsChapter() {
        // Member 200002's seeded like of article 102; another member does not see it.
        openGridItem(openEClass(), 0, 1)
        assertTrue(headerOf(awaitDetail<ArticleDetailFragment>()).findViewById<ImageView>(R.id.btnLike).shows(R.drawable.btn__like_selected))
        // openEClass logs in another member and replaces `home` with a new activity. The same
        // article then shows no like.
        openGridItem(openEClass("100001", "demo1001"), 0, 1)
        assertTrue(headerOf(awaitDetail<ArticleDetailFragment>()).findViewById<ImageView>(R.id.btnLike).shows(R.drawable.btn__like))

        // A chapter's bookmark is listed under its book and its linkage opens that chapter.
        LinkageManager().linkageToPage(home, Linkage("book_chapter_detail", "3102", "301"))
        var chapter = awaitTop<BookDetailFragment>()
        assertEquals(0 to 1, chapter.sectionIndex to chapter.chapterIndex)
        val header = headerOf(chapter)
        header.findViewById<View>(R.id.btnBookmark).performClick()
        TestServer.waitFor { header.findViewById<ImageView>(R.id.btnBookmark).shows(R.drawable.btn__bookmark_selected) }
        var linkage: Linkage? = null
        // The favourite list arrives through a callback. The linkage is captured there and waited
        // for below.
        ServerManager.getInstance().getFavouriteList(home, { list ->
            val bookmark = list.data.eclassBookmark.single()
            // The one bookmark is filed under section "book", book 301 and section id 31.
            assertEquals(listOf("book", "301", "31"), listOf(bookmark.section, bookmark.book_id, bookmark.section_id))
            linkage = bookmark.linkage
        }, { error("favourite list failed") })
        TestServer.waitFor { linkage != null }
        LinkageManager().linkageToPage(home, linkage!!)
        val previous = chapter
        // The same chapter is opened again, so chapterIndex cannot tell the screens apart. The
        // wait is for a different fragment instance instead.
        chapter = awaitTop<BookDetailFragment> { it !== previous }
        assertEquals("夏天防暑", chapter.all<BookDetailHeaderCell>().single().binding.tvChapterName.text.toString())
    }

    @Test
    fun j22_answersAnArticleQuiz() {
        openGridItem(openEClass(), 0, 0)
        var article = awaitDetail<ArticleDetailFragment>()
        // Submitting with nothing chosen shows the "enter answers" message.
        submit(article)
        assertEquals(home.getString(R.string.eclass_error_enter_question), latestDialogText())

        // Both answers are wrong, so the message names Q1 and Q2.
        answer(article, 1, 1)
        submit(article)
        assertEquals("Not quite: please check Q1 and Q2 again.", latestDialogText())

        // Correcting Q1 leaves only Q2 named.
        answer(article, 2, 1)
        submit(article)
        assertEquals("Not quite: please check Q2 again.", latestDialogText())

        // With both answers correct, the submission succeeds and the quiz rows disappear.
        answer(article, 2, 3)
        submit(article)
        assertEquals(home.getString(R.string.eclass_question_submitted), latestDialogText())
        assertEquals(0, article.all<QuestionsCell>().size)

        // The server remembers: the quiz stays hidden when the article is opened again.
        LinkageManager().linkageToPage(home, Linkage("article_detail", "101"))
        val previous = article
        // The previous fragment could also match the type and have an adapter, so the wait also
        // requires a new instance.
        article = awaitTop<ArticleDetailFragment> { it.requireView().findViewById<AbsListView>(R.id.lvContent).adapter != null && it !== previous }
        assertEquals(0, article.all<QuestionsCell>().size)
    }

    @Test
    fun aBookChapterQuizTakesAnyAnswerWhereAllCountAndIsKeptPerChapter() {
        openEClass()
        LinkageManager().linkageToPage(home, Linkage("book_chapter_detail", "3102", "301"))
        var chapter = awaitTop<BookDetailFragment>()
        // Any options are accepted here: 1 and 4 are submitted and succeed on the first try.
        answer(chapter, 1, 4)
        submit(chapter)
        assertEquals(home.getString(R.string.eclass_question_submitted), latestDialogText())
        assertEquals(0, chapter.all<QuestionsCell>().size)

        // The first chapter's quiz is still open; the second's stays answered.
        chapter.all<BookChapterControlCell>().single().binding.btnPreviousChapter.performClick()
        // The first chapter still shows its quiz row, so answers are kept per chapter.
        chapter = awaitTop<BookDetailFragment> { it.chapterIndex == 0 }
        assertEquals(1, chapter.all<QuestionsCell>().size)
        chapter.all<BookChapterControlCell>().single().binding.btnNextChapter.performClick()
        chapter = awaitTop<BookDetailFragment> { it.chapterIndex == 1 }
        assertEquals(0, chapter.all<QuestionsCell>().size)
    }

    @Test
    fun j23_sharesByChooserOrClipboard() {
        openGridItem(openEClass(), 0, 0)
        val share = awaitDetail<ArticleDetailFragment>().all<ShareCell>().single()
        val text = "秋天好好睡：早睡早起，睡前少用手機。 https://share.example/article/101"

        // The link button copies the title, summary and share URL to the clipboard and shows a
        // toast.
        share.binding.btnLink.performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(home.getString(R.string.eclass_share_copy_success), ShadowToast.getTextOfLatestToast())

        // The share button starts a chooser that wraps an ACTION_SEND intent, aimed at a fixed
        // package, carrying the same text.
        share.binding.btnFb.performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "com.facebook.katana", text), listOf(send.action, send.`package`, send.getStringExtra(Intent.EXTRA_TEXT)))
        share.binding.btnWsapp.performClick()
        assertEquals("com.whatsapp", shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)
        // A loaded image goes out through the app's FileProvider: a file: URI throws from Android 7.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()) // as on a device
        // Passing a 4×4 bitmap straight to handleLoadedBitmap avoids loading an image over the
        // network.
        share.handleLoadedBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val image = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the scheme and authority are compared, because the file path inside the URI is not
        // fixed by the test.
        assertEquals("content://edu.lordano.cmhp.fileprovider", "${image.scheme}://${image.authority}")
    }

    @Test
    fun j24_readsTheAuthorAndBookIntroductions() {
        // The book introduction's audio is registered before the screen opens, so the play helper
        // can see its length.
        playable("https://static.example/eclass/book/301/intro.mp3")
        openGridItem(openEClass(), 0, 0)
        // The author cell's more button opens the author introduction.
        awaitDetail<ArticleDetailFragment>().all<AtricleAuthorCell>().single().binding.btnMore.performClick()
        val author = awaitTop<AuthorIntroductionFragment>()
        assertEquals("陳文康", author.text(R.id.tvAuthorName))
        assertTrue(author.all<TextView>().any { it.text.toString() == "中醫師" })
        assertTrue(author.all<TextView>().any { it.text.toString() == "他經常為社區中心主持健康講座。" })

        // The chapter list is opened by a linkage to book 301, without going back through the
        // grid.
        LinkageManager().linkageToPage(home, Linkage("book_chapter_list", "301"))
        awaitDetail<BookChapterListFragment>().all<BookHeaderCell>().single().binding.btnMore.performClick()
        val intro = awaitTop<BookIntroductionFragment>()
        assertEquals(listOf("四季養生手冊", "Author : 李嘉欣", "Publisher : 示範出版社", "Published : 2020-05-01"),
            listOf(R.id.tvBookName, R.id.tvAuthor, R.id.tvPublisher, R.id.tvPublishDate).map { intro.text(it) })
        assertTrue(intro.all<TextView>().any { it.text.toString() == "本書按四季介紹日常飲食與作息的調養方法。" })
        // The introduction's player must prepare and start the registered audio.
        play(intro.binding.jcplayer)
    }
}
