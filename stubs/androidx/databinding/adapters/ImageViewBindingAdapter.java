// Stand-in for the data binding adapters' ImageViewBindingAdapter
// (androidx.databinding:databinding-adapters, not served): binds android:src to a drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
