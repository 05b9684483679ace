// Stand-in for youth Banner's ImageLoader: the app's hook that puts one banner image into an ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Loads path, one of the objects given to Banner.setImages, into imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
