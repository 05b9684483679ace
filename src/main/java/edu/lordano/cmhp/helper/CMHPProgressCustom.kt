/*
 * Shows a modal progress dialog that cycles through image resources above two lines of centred
 * text. ProgressBuilder collects image ids, texts and a speed, and buildCustom passes itself to
 * the dialog. On show the dialog decodes the images and builds a ProgressView sized to the smaller
 * screen side. It then starts a Timer that advances the frame index on a background thread, and
 * the view's Handler turns each advance into a redraw. Dismissing cancels the timer and drops the
 * bitmaps and view, so the next show rebuilds everything.
 */
package edu.lordano.cmhp.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.view.View

import cc.cloudist.acplibrary.ACProgressBaseDialog
import cc.cloudist.acplibrary.ACProgressCustom

import edu.lordano.cmhp.R

import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class CMHPProgressCustom(val builder: ProgressBuilder) : ACProgressBaseDialog(builder.mContext) {

    private val mBuilder = builder
    private var mTimer: Timer? = null
    private var mBitmaps: ArrayList<Bitmap>? = null
    private var mSpinCount = 0
    private var mResourceCount = 0

    private var mCustomView: ProgressView? = null

    /**
     * Empty body keeps the back key from closing the dialog, so only a call to dismiss ends it.
     */
    override fun onBackPressed() {}

    init {
        // Resets all per-show state so a later show decodes the images and builds the view again;
        // cancelling the timer stops frame updates for a view that is gone.
        setOnDismissListener {
            if (mTimer != null) {
                mTimer?.cancel()
                mTimer = null
            }
            if (mBitmaps != null) {
                mBitmaps?.clear()
                mBitmaps = null
            }
            mSpinCount = 0
            mResourceCount = 0
            mCustomView = null
        }
    }


    override fun show() {
        if (mCustomView == null) {
            mBitmaps = ArrayList<Bitmap>()
            mResourceCount = mBuilder.mResources.size
            for (i in 0..mResourceCount - 1) {
                mBitmaps?.add(BitmapFactory.decodeResource(mBuilder.mContext.resources, mBuilder.mResources[i]))
            }
            mCustomView = ProgressView(mBuilder.mContext, getMinimumSideOfScreen(mBuilder.mContext), mBitmaps as List<Bitmap>, mBuilder.mText ?: "", mBuilder.mText2 ?: "")
        }

        super.setContentView(mCustomView!!)
        super.show()

        // Frame period in milliseconds, truncated: the default speed 6.67 gives 1000 / 6.67 ≈
        // 149.9, so 149 ms.
        val duration = (1000 / mBuilder.mSpeed).toLong()
        mTimer = Timer()
        mTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // mResourceCount must be above zero, so at least one image id has to be set before
                // show. Resetting to 1 when the index wraps keeps the counter small: with three
                // images mSpinCount goes 0, 1, 2, 3, then 3 % 3 = 0 shows frame 0 and sets it back
                // to 1, giving frames 0, 1, 2, 0, 1, 2.
                val curr = mSpinCount % mResourceCount
                mCustomView?.updateIndex(curr)
                if (curr == 0) {
                    mSpinCount = 1
                } else {
                    mSpinCount++
                }
            }
        }, duration, duration)
    }

    class ProgressBuilder(context: Context) : ACProgressCustom.Builder(context) {

        var mContext: Context = context
        val mResources = ArrayList<Int>()
        var mSpeed = 6.67f
        var mText: String? = null
        var mText2: String? = null

        @Suppress("UNCHECKED_CAST")
        override fun useImages(vararg imageIds: Int?): ProgressBuilder {
            // An empty call keeps the earlier list; otherwise the list is replaced, and the cast
            // lets the nullable varargs go into the Int list.
            if (imageIds.isNotEmpty()) {
                mResources.clear()
                Collections.addAll(mResources as MutableCollection<Int?>, *imageIds)
            }
            return this
        }

        fun text(text: String, text2: String): ProgressBuilder {
            mText = text
            mText2 = text2
            return this
        }

        /**
         * Frames per second: show uses 1000 / speed as the timer period, so it must be positive.
         */
        override fun speed(speed: Float): ProgressBuilder {
            mSpeed = speed
            return this
        }

        fun buildCustom(): CMHPProgressCustom {
            return CMHPProgressCustom(this)
        }
    }

    class ProgressView(context: Context, screenMinLength: Int, bitmaps: List<Bitmap>, var mText: String, var mText2: String) : View(context) {

        private var mCurrentIndex: Int = 0
        val mTextPaint = Paint()
        var mBackgroundPaint = Paint()
        var mBackgroundRect = RectF(0f, 0f, 0f, 0f)
        /**
         * Side of the square frame, a fifth of the smaller screen side, e.g. 144 px for 720.
         */
        val loadingSize = 0.2f * screenMinLength
        var mLoadingRect = RectF(loadingSize, loadingSize, loadingSize * 2, loadingSize * 2)
        private val mHandler = CustomUpdateHandler(this)
        private val mBitmaps = bitmaps
        var mTextHeight: Int = 0
        var mTextWidth: Int = 0
        var mTextHeight2: Int = 0
        var mTextWidth2: Int = 0
        var mFinalWidth: Int = 0
        var mFinalHeight: Int = 0


        fun calculateSize(textSize: Float = 50f) {
        }

        init {
            mBackgroundPaint = Paint()
            mBackgroundPaint.isAntiAlias = true
            mBackgroundPaint.color = Color.WHITE
            mBackgroundPaint.alpha = 255
            mText = mText
            mTextPaint.isAntiAlias = true
            mTextPaint.color = context.resources.getColor(R.color.hkbu_green)
            mTextPaint.alpha = 255

            // shrink the text size until the view fits the screen width
            var textSize = 50f
            // Each pass measures both strings at the current size, derives the view size and
            // lowers the size by 5 for the next try. The loop stops once the width fits, leaving
            // the paint at the size that fit. With screenMinLength 720, a widest string of 700 px
            // gives 780 > 720, so a 45 px pass follows.
            while (true) {
                mTextPaint.textSize = textSize
                // first get size of first text
                val bounds = Rect()
                mTextPaint.getTextBounds(mText, 0, mText.length, bounds)
                mTextHeight = bounds.bottom - bounds.top
                mTextWidth = bounds.right - bounds.left
                // get size of second text
                val bounds2 = Rect()
                mTextPaint.getTextBounds(mText2, 0, mText2.length, bounds2)
                mTextHeight2 = bounds2.bottom - bounds2.top
                mTextWidth2 = bounds2.right - bounds2.left
                // add padding to contain text + loading
                mFinalWidth = Math.max(mTextWidth2, mTextWidth) + 80
                mFinalHeight = mTextHeight + mTextHeight2 + loadingSize.toInt() + 100
                mBackgroundRect = RectF(0f, 0f, mFinalWidth.toFloat(), mFinalHeight.toFloat())
                // Frame is centred horizontally, 10 px below the top: for width 600 and
                // loadingSize 144 its left edge is (600 - 144) / 2 = 228.
                mLoadingRect = RectF((mFinalWidth - loadingSize) / 2, 10f, (mFinalWidth - loadingSize) / 2 + loadingSize, loadingSize + 10)
                textSize -= 5
                if (mFinalWidth <= screenMinLength) {
                    break
                }
            }
        }

        /**
         * Called from the timer thread, so the redraw goes through the Handler, because invalidate
         * has to run on the view's thread; the index must stay below the bitmap count that onDraw
         * indexes.
         */
        fun updateIndex(index: Int) {
            mCurrentIndex = index
            mHandler.sendEmptyMessage(0)
        }

        override fun onDraw(canvas: Canvas?) {
            // white background
            canvas?.drawRect(mBackgroundRect, mBackgroundPaint)
            // bitmap
            canvas?.drawBitmap(mBitmaps[mCurrentIndex], null, mLoadingRect, null)
            // text
            canvas?.drawText(mText, (mFinalWidth / 2 - mTextWidth / 2).toFloat(), loadingSize + 30, mTextPaint)
            // Second baseline sits 10 px below the first plus the first line's height; each x
            // subtracts half the line's width from the centre.
            canvas?.drawText(mText2, (mFinalWidth / 2 - mTextWidth2 / 2).toFloat(), loadingSize + 40 + mTextHeight, mTextPaint)
        }

        /**
         * Ignores the parent's measure specs and reports the size fixed in init.
         */
        override fun onMeasure (widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(mFinalWidth, mFinalHeight)
        }

        /**
         * Handler() binds to the looper of the thread that builds the view, which is the one
         * calling show. The weak reference lets the view be collected while messages are still
         * queued.
         */
        private class CustomUpdateHandler(customView: ProgressView) : Handler() {

            internal var reference: WeakReference<ProgressView>

            init {
                reference = WeakReference(customView)
            }

            override fun handleMessage(message: Message) {
                val customView = reference.get()
                customView?.invalidate()
            }
        }
    }
}
