// Stand-in for ACProgressLite's ACProgressCustom: a progress dialog that cycles through the builder's images.
package cc.cloudist.acplibrary;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the first image when shown, then the next one every 1000 / speed ms, wrapping around.
 * The cycling stops when the dialog is dismissed.
 */
public class ACProgressCustom extends ACProgressBaseDialog {

    /**
     * The image is a square of this fraction of the shorter screen side.
     */
    private static final float SIZE_RATIO = 0.2f;

    private final Builder mBuilder;
    private ImageView mImageView;
    private int mIndex;

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            mIndex = (mIndex + 1) % mBuilder.mResources.size();
            mImageView.setImageResource(mBuilder.mResources.get(mIndex));
            mImageView.postDelayed(this, mBuilder.frameMillis());
        }
    };

    private ACProgressCustom(Builder builder) {
        super(builder.mContext);
        mBuilder = builder;
    }

    @Override
    public void show() {
        if (mImageView == null) {
            int size = (int) (getMinimumSideOfScreen(mBuilder.mContext) * SIZE_RATIO);
            mImageView = new ImageView(mBuilder.mContext);
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            setContentView(mImageView, new ViewGroup.LayoutParams(size, size));
        }
        mImageView.removeCallbacks(mNextFrame);
        mIndex = 0;
        if (!mBuilder.mResources.isEmpty()) {
            mImageView.setImageResource(mBuilder.mResources.get(0));
            if (mBuilder.mResources.size() > 1) {
                mImageView.postDelayed(mNextFrame, mBuilder.frameMillis());
            }
        }
        super.show();
    }

    @Override
    protected void onStop() {
        if (mImageView != null) {
            mImageView.removeCallbacks(mNextFrame);
        }
        super.onStop();
    }

    public static class Builder {

        private final Context mContext;
        private final List<Integer> mResources = new ArrayList<>();
        private float mSpeed = 6.67f;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Drawable resource ids of the frames, in order. An empty call keeps the earlier ones.
         */
        public Builder useImages(Integer... imageIds) {
            if (imageIds.length > 0) {
                mResources.clear();
                Collections.addAll(mResources, imageIds);
            }
            return this;
        }

        /**
         * Frames per second; the default 6.67 gives a frame every 149 ms.
         */
        public Builder speed(float speed) {
            mSpeed = speed;
            return this;
        }

        public ACProgressCustom build() {
            return new ACProgressCustom(this);
        }

        /**
         * At least 1 ms, so a very high speed still gives a valid delay.
         */
        private long frameMillis() {
            return Math.max(1L, (long) (1000 / mSpeed));
        }
    }
}
