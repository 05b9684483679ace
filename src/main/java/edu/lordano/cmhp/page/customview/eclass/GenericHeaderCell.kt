/*
 * Builds the header view for an e-classroom item or a chapter. It shows the title, author and
 * date, and lets the user toggle bookmark and like through ServerManager. The main constructor
 * inflates the layout, wires both buttons and asks the server for the favourite list to set the
 * two flags. The chapter constructor passes null data to it, then stores the chapter and calls
 * initPlayer. Every flag change ends in updateUI, which draws the buttons from the flags.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassGenericHeaderBinding
import edu.lordano.cmhp.datamodel.Chapter
import edu.lordano.cmhp.datamodel.EClassroomDetailInnerData
import edu.lordano.cmhp.helper.Helper
import edu.lordano.cmhp.player.JcPlayerManagerListener
import edu.lordano.cmhp.player.general.JcStatus
import edu.lordano.cmhp.player.model.JcAudio
import edu.lordano.cmhp.player.view.JcPlayerView
import edu.lordano.cmhp.server.ServerManager

class GenericHeaderCell: RelativeLayout {
    lateinit var binding: CellEclassGenericHeaderBinding
    val data: EClassroomDetailInnerData?
    var hasBookmarked = false
    var hasLiked = false
    /**
     * Stays null when the view is built from EClassroomDetailInnerData. It is assigned only after
     * the main constructor has returned.
     */
    var chapter: Chapter? = null


    constructor(context: Context, data: EClassroomDetailInnerData?, type: ServerManager.Companion.FavoriteSection) : super(context) {
        this.data = data

        // The context must be an Activity, because it is cast to Activity when the listeners and
        // the favourite request run.
        val inflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CellEclassGenericHeaderBinding.inflate(inflater, this, true)

        if (data != null) {
            findViewById<TextView>(R.id.tvTitle).text = data.title
        }

        data?.author?.let {
            findViewById<TextView>(R.id.tvAuthor).text = it.name
        }

        data?.date?.let {
            findViewById<TextView>(R.id.tvDate).text = Helper.parseTimestampToYYYYMD(it)
        }

        findViewById<ImageButton>(R.id.btnBookmark).setOnClickListener (object: OnClickListener {
            override fun onClick(view: View?) {

                // The id is read when the button is clicked, so it can use the chapter set later.
                // It prefers data's id, then the chapter's, then 0; with data null and a chapter
                // id of 12 it sends 12.
                val id = data?.id?.toInt() ?: chapter?.id?.toInt() ?: 0

                // The requested state is the opposite of the current flag. The flag flips only in
                // the success callback, so a failed request leaves the icon unchanged.
                ServerManager.getInstance().addFavourite(context as Activity, ServerManager.Companion.FavoriteType.Bookmark, type, id, !hasBookmarked,
                    {
                        // success
                        hasBookmarked = !hasBookmarked
                        updateUI()
                    },
                    {
                        // fail
                    }
                )
            }
        })

        findViewById<ImageButton>(R.id.btnLike).setOnClickListener (object: OnClickListener {
            override fun onClick(view: View?) {
                val id = data?.id?.toInt() ?: chapter?.id?.toInt() ?: 0

                ServerManager.getInstance().addFavourite(context as Activity, ServerManager.Companion.FavoriteType.Like, type, id, !hasLiked,
                    {
                        // success
                        hasLiked = !hasLiked
                        updateUI()
                    },
                    {
                        // fail
                    }
                )
            }
        })

        // The id inside this callback is worked out when the response arrives. It can fall back to
        // the chapter only if the chapter constructor has assigned it by then.
        ServerManager.getInstance().getFavouriteList(context as Activity,
            {
                val id = data?.id?.toInt() ?: chapter?.id?.toInt() ?: 0

                // Skips the update once the activity is destroyed, so views of a finished screen
                // are not changed.
                if(!context.isDestroyed) {
                    // An item counts as bookmarked or liked only if an entry matches both its id
                    // and this section's value.
                    hasBookmarked = it.data.eclassBookmark.firstOrNull { it.id.toInt() == id && it.section == type.value } != null
                    hasLiked = it.data.eclassLike.firstOrNull { it.id.toInt() == id && it.section == type.value } != null
                    updateUI()
                }
            },
            {
            })
    }


    constructor(context: Context, chapter: Chapter, type: ServerManager.Companion.FavoriteSection) : this(context, null as EClassroomDetailInnerData?, type) {
        this.chapter = chapter

        initPlayer()
    }

    fun initPlayer() {

        // isNullOrBlank also covers a null chapter, so a view built from data alone always hides
        // the player.
        if (chapter?.mp3.isNullOrBlank()) {
            findViewById<JcPlayerView>(R.id.jcplayer).visibility = View.GONE
        } else {
            // web audio
            val list = ArrayList<JcAudio>()

            val title = chapter?.title ?: ""
            val mp3Url = chapter?.mp3 ?: ""
            // The playlist holds this one chapter's audio; a null title or URL becomes an empty
            // string.
            list.add(JcAudio.createFromURL(title, mp3Url))

            findViewById<JcPlayerView>(R.id.jcplayer).initPlaylist(list, object : JcPlayerManagerListener {
                override fun onPreparedAudio(jcStatus: JcStatus) {}
                override fun onCompletedAudio() {}

                override fun onPaused(jcStatus: JcStatus) {}
                override fun onContinueAudio(jcStatus: JcStatus) {}
                override fun onPlaying(jcStatus: JcStatus) {}
                override fun onTimeChanged(jcStatus: JcStatus) {}
                override fun onStopped(jcStatus: JcStatus) {

                    // A stop event is turned into a pause on the same player view.
                    findViewById<JcPlayerView>(R.id.jcplayer).pause()
                }
                override fun onJcpError(throwable: Throwable) {}
            })

            findViewById<JcPlayerView>(R.id.jcplayer).loadDuration(chapter?.mp3 ?: "")
            findViewById<JcPlayerView>(R.id.jcplayer).visibility = View.VISIBLE
        }
    }

    /**
     * Sets each button's image from its flag; callers change the flags first and then call this.
     */
    fun updateUI() {

        if (hasBookmarked) {
            findViewById<ImageButton>(R.id.btnBookmark).setImageResource(R.drawable.btn__bookmark_selected)
        } else {
            findViewById<ImageButton>(R.id.btnBookmark).setImageResource(R.drawable.btn__bookmark)
        }

        if (hasLiked) {
            findViewById<ImageButton>(R.id.btnLike).setImageResource(R.drawable.btn__like_selected)
        } else {
            findViewById<ImageButton>(R.id.btnLike).setImageResource(R.drawable.btn__like)
        }
    }


    /**
     * The title, author and date views and bottomHolder always get opposite visibility, so exactly
     * one group shows.
     */
    fun hideTitle(shouldHide: Boolean) {
        findViewById<TextView>(R.id.tvTitle).visibility = if (shouldHide) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvAuthor).visibility = if (shouldHide) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvDate).visibility = if (shouldHide) View.GONE else View.VISIBLE

        findViewById<RelativeLayout>(R.id.bottomHolder).visibility = if (shouldHide) View.VISIBLE else View.GONE

    }
}
