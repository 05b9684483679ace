/*
 * Runs a six-page swipeable tutorial. onCreate inflates each page layout once into mListViews, and
 * both the pager adapter and the animation code index that list by position. When a page is
 * selected, and for page 0 at creation, applyAnimation shows that page's optional text holders and
 * circle images and animates them in. It hides the same views on every other page, so each page's
 * entrance replays when the user returns to it. The Back key is ignored, so the Start button on
 * the last page is the way out provided here.
 */
package edu.lordano.cmhp.page.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ActivityTutorialBinding
import edu.lordano.cmhp.helper.Helper

class TutorialActivity : BaseActivity() {

    lateinit var binding: ActivityTutorialBinding

    /**
     * Base duration in milliseconds. Translations use it once and scale animations use it twice,
     * giving 400 ms and 800 ms.
     */
    private val ANIMATION_SPEED: Long = 400

    /**
     * Holds the pages in display order. The adapter's count and item lookup both read this list,
     * so it must be filled before the adapter is set.
     */
    private val mListViews = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)

        // Each page is inflated with no parent, so TutorialAdapter can attach it to the pager's
        // container when that position is instantiated.
        val view1 = layoutInflater.inflate(R.layout.view_tutorial_1, null)
        val view2 = layoutInflater.inflate(R.layout.view_tutorial_2, null)
        val view3 = layoutInflater.inflate(R.layout.view_tutorial_3, null)
        val view4 = layoutInflater.inflate(R.layout.view_tutorial_4, null)
        val view5 = layoutInflater.inflate(R.layout.view_tutorial_5, null)
        val view6 = layoutInflater.inflate(R.layout.view_tutorial_6, null)

        mListViews.add(view1)
        mListViews.add(view2)
        mListViews.add(view3)
        mListViews.add(view4)
        mListViews.add(view5)
        mListViews.add(view6)

        // btnStart is looked up only in the sixth page's layout. Finishing closes the tutorial
        // activity.
        view6.findViewById<Button>(R.id.btnStart).setOnClickListener {
            finish()
        }

        //viewpager and page change listener
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Fires each time a page becomes the selected one and replays that page's entrance.
            override fun onPageSelected(position: Int) {
                applyAnimation(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The adapter is attached after mListViews holds all six pages, so getCount reports 6 from
        // the start.
        binding.pager.adapter = TutorialAdapter()

        // The page listener is not called for the page shown first, so page 0's entrance is
        // started here explicitly.
        applyAnimation(0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }

    /**
     * Omitting the call to super swallows the Back key.
     */
    override fun onBackPressed() {
        // not allowing user to go back
    }


    /**
     * position must be a valid index into mListViews. Every page is checked for the same six ids,
     * and any id missing from a page's layout is skipped. Text holders slide in horizontally and
     * circles grow from their centres.
     */
    private fun applyAnimation(position: Int) {
        val view = mListViews[position]

        // show views
        if (view.findViewById<LinearLayout>(R.id.llTextHolder1) != null) {
            view.findViewById<LinearLayout>(R.id.llTextHolder1).visibility = View.VISIBLE
            // The offset is in pixels and scaled by density. For example, with
            // Helper.screenDensity at 2 this holder starts 720 px to the left and slides back to
            // its laid-out place. llTextHolder2 starts the same distance to the right.
            translate(view.findViewById(R.id.llTextHolder1), -360 * Helper.screenDensity)
        }

        if (view.findViewById<LinearLayout>(R.id.llTextHolder2) != null) {
            view.findViewById<LinearLayout>(R.id.llTextHolder2).visibility = View.VISIBLE
            translate(view.findViewById(R.id.llTextHolder2), 360 * Helper.screenDensity)
        }

        if (view.findViewById<ImageView>(R.id.ivCircle1) != null) {
            view.findViewById<ImageView>(R.id.ivCircle1).visibility = View.VISIBLE
            scale(view.findViewById(R.id.ivCircle1))
        }

        if (view.findViewById<ImageView>(R.id.ivCircle2) != null) {
            view.findViewById<ImageView>(R.id.ivCircle2).visibility = View.VISIBLE
            scale(view.findViewById(R.id.ivCircle2))
        }

        if (view.findViewById<ImageView>(R.id.ivCircle3) != null) {
            view.findViewById<ImageView>(R.id.ivCircle3).visibility = View.VISIBLE
            scale(view.findViewById(R.id.ivCircle3))
        }

        if (view.findViewById<ImageView>(R.id.ivCircle4) != null) {
            view.findViewById<ImageView>(R.id.ivCircle4).visibility = View.VISIBLE
            scale(view.findViewById(R.id.ivCircle4))
        }


        // hide other views
        var i = 0
        // Resetting every unselected page to GONE means that its views are hidden again once the
        // user swipes away. Selecting that page later plays the entrance from a hidden state,
        // rather than showing views that are already in place.
        val size = mListViews.size
        while (i < size) {
            val thisView = mListViews[i]

            if (i != position) {
                if (thisView.findViewById<LinearLayout>(R.id.llTextHolder1) != null) {
                    thisView.findViewById<LinearLayout>(R.id.llTextHolder1).visibility = View.GONE
                }

                if (thisView.findViewById<LinearLayout>(R.id.llTextHolder2) != null) {
                    thisView.findViewById<LinearLayout>(R.id.llTextHolder2).visibility = View.GONE
                }

                if (thisView.findViewById<ImageView>(R.id.ivCircle1) != null) {
                    thisView.findViewById<ImageView>(R.id.ivCircle1).visibility = View.GONE
                }

                if (thisView.findViewById<ImageView>(R.id.ivCircle2) != null) {
                    thisView.findViewById<ImageView>(R.id.ivCircle2).visibility = View.GONE
                }

                if (thisView.findViewById<ImageView>(R.id.ivCircle3) != null) {
                    thisView.findViewById<ImageView>(R.id.ivCircle3).visibility = View.GONE
                }

                if (thisView.findViewById<ImageView>(R.id.ivCircle4) != null) {
                    thisView.findViewById<ImageView>(R.id.ivCircle4).visibility = View.GONE
                }
            }

            i++
        }
    }

    private fun translate(view: View, deltaX: Float) {
        // The view moves from deltaX pixels off its position back to 0 on the x axis only. For
        // example, deltaX -720 starts it 720 px to the left.
        val anim = TranslateAnimation(deltaX, 0f, 0f, 0f)
        anim.duration = ANIMATION_SPEED
        view.animation = anim
        view.startAnimation(anim)
    }

    private fun scale(view: View) {
        // The view scales from 0 to full size on both axes, pivoting at half its own width and
        // height, which is its centre. The overshoot interpolator briefly pushes it past full size
        // before it settles.
        val anim = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = ANIMATION_SPEED + ANIMATION_SPEED
        anim.interpolator = OvershootInterpolator()
        view.animation = anim
        view.startAnimation(anim)
    }

    /**
     * Hands out the pre-inflated pages instead of creating views. instantiateItem attaches the
     * list's view and returns that same view as the page key. isViewFromObject therefore matches
     * by equality, and destroyItem detaches the view so it can be added again later.
     */
    private inner class TutorialAdapter : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = mListViews[position]
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return mListViews.size
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 == arg1
        }
    }
}
