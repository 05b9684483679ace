/*
 * Shows share actions for one text string, or hides itself and inflates nothing when that string
 * is null. The Facebook and WhatsApp buttons call shareMessage with a package name, and the link
 * button copies the text to the clipboard. ShareAndLoadImage fetches an image with Picasso into a
 * Target that is created once and kept in a field. On success, handleLoadedBitmap writes a PNG to
 * the public Downloads folder and shares it through the FileProvider. A null URL, a failed load or
 * an IOException falls back to sharing the text alone.
 */
package edu.lordano.cmhp.page.customview.eclass

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.CellEclassShareBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareCell (context: Context?, data: String?) : RelativeLayout(context) {

    /**
     * Every share path reads this field, and it stays null on a hidden cell.
     */
    var data: String? = null
    /**
     * Only set when data is non-null, so reading it on a hidden cell throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CellEclassShareBinding
    init {
        if (data == null) { // without data the cell is hidden
            this.visibility = View.GONE
        }
        else {
            this.data = data
            // A null context makes this cast throw, so the cell needs a real context whenever data
            // is given.
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = CellEclassShareBinding.inflate(inflater, this, true)


            // share via the facebook
            binding.btnFb.setOnClickListener (object: OnClickListener {
                override fun onClick(p0: View?) {

                    shareMessage(null,"com.facebook.katana")
                }
            })

            // copy to clip board
            binding.btnLink.setOnClickListener (object: OnClickListener {
                override fun onClick(p0: View?) {

                    val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The shared string is used as both the clip label and the clip text.
                    val clip = ClipData.newPlainText(data, data)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, context!!.getText(R.string.eclass_share_copy_success), Toast.LENGTH_LONG).show()
                }
            })

            // share via whatsapp
            binding.btnWsapp.setOnClickListener (object: OnClickListener {
                override fun onClick(p0: View?) {
                    shareMessage(null,"com.whatsapp")
                }
            })


        }
    }

    // method to send intent for sharing messages
    private fun shareMessage(imageData:Uri?, packageName: String?) {
        var intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, data.toString())
        if (packageName != null) {
            intent.setPackage(packageName)
        }
        if (imageData != null)
            intent.putExtra(Intent.EXTRA_STREAM, imageData);
        intent.type = "text/plain"
        // Lets the receiving app read the content URI that handleLoadedBitmap passes as
        // EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser wraps the intent, so with a package set only that app's targets are offered.
        context.startActivity(Intent.createChooser(intent, "Send to") )


    }


    /**
     * Held in a field because Picasso keeps Target callbacks only weakly, and a local object could
     * be collected before the load finishes.
     */
    private var loadtarget: Target? = null

    // method to handle the image and share via different channel
    fun ShareAndLoadImage(url: String?) {

        if (url == null) {
            shareMessage(null,null)
            return
        }
        else if (loadtarget == null) {

            loadtarget = object: Target  {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    try {
                        handleLoadedBitmap(bitmap)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        shareMessage(null,null)
                    }

                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {

                    shareMessage(null,null)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            };

        }

        // Loading is asynchronous; the target's callbacks run on the main thread once the image is
        // ready or fails.
        Picasso.with(context).load(url)
                .into(loadtarget);

    }


    @Throws(IOException::class)
    fun handleLoadedBitmap(b: Bitmap?):Uri {

        // The millisecond stamp gives each call a new file name, so earlier shared images are not
        // overwritten.
        val file = File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), "share_image_" + System.currentTimeMillis() + ".png")

        if (b != null) {
            Log.i("MessageData", "=>" + b)
            file.parentFile.mkdirs()
            val fos = FileOutputStream(file)

            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.close()
            // A file: URI in an intent throws FileUriExposedException from Android 7, so the
            // file goes out through the app's FileProvider.
            shareMessage(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file),null)
        }

        // When b is null nothing is written or shared, but the URI of the path is still returned;
        // onBitmapLoaded does not use this value.
        return Uri.fromFile(file)
    }


}
