/*
 * Groups stateless helpers in a companion object, called as Helper.name, for dialogs, loading
 * indicators, camera photos, validation, hashing, dates and number text. Most error helpers build
 * their text and pass it to showDialog, which inflates one layout with two buttons and hides the
 * negative one when it has no text. The treatment booking dialog makes one button per Treatment
 * and opens the chosen link in a WebViewFragment through the activity's fragmentFlowManager. Photo
 * code runs in order: createImageFile gives a file for the camera, then modifyOrientation reads
 * that file's EXIF tag and calls rotate or flip. All timestamp helpers take seconds and multiply
 * by 1000.
 */
package edu.lordano.cmhp.helper

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cc.cloudist.acplibrary.ACProgressCustom

import edu.lordano.cmhp.CMHPApplication
import edu.lordano.cmhp.R
import edu.lordano.cmhp.databinding.ViewDialogTreatmentBinding
import edu.lordano.cmhp.datamodel.Treatment
import edu.lordano.cmhp.page.activity.BaseActivity
import edu.lordano.cmhp.page.fragment.setting.ImageFragment
import edu.lordano.cmhp.page.fragment.web.WebViewFragment

import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Helper {
    companion object {

        /**
         * public density
         */
        val screenDensity: Float
            get() = CMHPApplication.instance.resources.displayMetrics.density

        /**
         * open the app in Google Play store
         * @param caller: A referance of a caller
         */
        fun openAppInPlayStore(caller: Activity, appPackageName: String) {

            // Tries the market: scheme first; only if no activity can handle it does it fall back
            // to the https store page. An ActivityNotFoundException from the fallback is not
            // caught and reaches the caller.
            try {
                caller.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                caller.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }

        }

        /**
         * show error dialog for network fails
         * @param  activity a reference of a caller
         */
        fun showNetworkError(activity: Activity) {
            // Passing null for negativeText makes showDialog hide the second button, so the dialog
            // has only the OK button.
            this.showDialog(
                activity, activity.getString(R.string.error),
                activity.getString(R.string.error_network),
                activity.getString(R.string.ok), null, null, null
            )
        }

        /**
         * show error dialog for fail responose from the server
         * @param  activity a reference of a caller
         * @param code the error code from the server
         * @param  message the error message from the server
         */
        fun showErrorWithUpdateOption(activity: Activity, code: String, message: String, packageName: String) {
            // The text joins the formatted code and the server message with " : ", e.g. code "E01"
            // and message "Timeout" give the error_withcode text for E01 followed by " : Timeout".
            // Tapping the update button opens the store page for packageName, and showDialog then
            // dismisses the dialog.
            this.showDialog(
                activity, activity.getString(R.string.error),
                activity.getString(R.string.error_withcode, code) + " : " + message,
                activity.getString(R.string.dialog_button_update), null, {
                    this.openAppInPlayStore(activity, packageName)
                }, null
            )
        }

        /**
         * show error dialog for fail responose from the server
         * @param  activity a reference of a caller
         * @param code the error code from the server
         * @param  message the error message from the server
         */
        fun showErrorWithCode(activity: Activity, code: String, message: String) {
            this.showDialog(
                activity, activity.getString(R.string.error),
                activity.getString(R.string.error_withcode, code) + " : " + message,
                activity.getString(R.string.ok), null, null, null
            )
        }

        /**
         * show general error from the app
         */
        fun showGeneralError(activity: Activity) {
            this.showDialog(
                activity, activity.getString(R.string.error),
                activity.getString(R.string.error_general), activity.getString(R.string.ok), null, null, null
            )
        }

        /**
         * show the error with a string
         * @param  activity a reference of a caller
         * @param  message contet of the error
         */
        fun showError(activity: Activity, message: String) {
            // Delegates with no callback, so the OK button only closes the dialog.
            this.showError(activity, message, null)
        }

        /**
         * @param  activity a reference of a caller
         * @param  message contet of the error
         * @param onPositiveClicked the function will be called when the button tapped
         */
        fun showError(activity: Activity, message: String, onPositiveClicked: (() -> Unit)?) {
            this.showDialog(
                activity,
                activity.getString(R.string.error),
                message,
                activity.getString(R.string.ok),
                null,
                onPositiveClicked,
                null
            )
        }

        /**
         * @param  activity a reference of a caller
         * @param title title of the dailog
         * @param content contet of the error
         * @param positiveText text of positive button tapped
         * @param negativeText text of negative button tapped
         * @param onPossiveClicked the function will be called when the positiveButton is tapped
         * @param onNegativeClicked the function will be called when the negativeButton is tapped
         */
        fun showDialog(
            activity: Activity,
            title: String,
            content: String,
            positiveText: String?,
            negativeText: String?,
            onPossiveClicked: (() -> Unit)?,
            onNegativeClicked: (() -> Unit)?
        ) {

            // A plain Dialog whose content comes from view_dialog_content; the ids looked up below
            // must exist in that layout.
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.view_dialog_content)
            dialog.setTitle(title)

            // Each cast throws if its id is missing from the layout or belongs to a different view
            // type.
            val contentView = dialog.findViewById(R.id.dialog_content) as TextView
            contentView.text = content

            val positiveButton = dialog.findViewById(R.id.btn_positive) as Button
            val negativeButton = dialog.findViewById(R.id.btn_negative) as Button

            // A null positiveText leaves the positive button with empty text but still visible;
            // only the negative button is hidden on null.
            positiveButton.text = positiveText
            negativeButton.text = negativeText

            // The callback runs before dismiss, so it executes while the dialog is still on
            // screen. Either button closes the dialog whether or not a callback was given.
            positiveButton.setOnClickListener {
                onPossiveClicked?.invoke()
                dialog.dismiss()
            }
            negativeButton.setOnClickListener {
                onNegativeClicked?.invoke()
                dialog.dismiss()
            }

            // Visibility is set after the listeners, so a hidden negative button keeps an unused
            // listener.
            if (negativeText == null) negativeButton.visibility = View.GONE

            dialog.show()
        }

        /**
         * show buttons for booking a treatment
         * @param  activity a reference of a caller
         * @param list a list of treatment used to generate the dialog
         */
        fun showTreatmentBookingDialog(activity: BaseActivity, list: List<Treatment>) {

            // Inflated with no parent because the AlertDialog, not a container, owns the root
            // view.
            val binding = ViewDialogTreatmentBinding.inflate(activity.layoutInflater, null, false)

            val dialog = AlertDialog.Builder(activity)
                .setView(binding.root)
                .create()

            // Adds one button per treatment in list order. An empty list still shows the dialog,
            // with only the close icon.
            list.forEachIndexed { index, treatment ->

                val button = Button(activity)

                // Height 35 and bottom margin 10 are converted to pixels by Utils.getPx; width
                // wraps the text.
                val layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Utils.getPx(35))
                layoutParams.setMargins(0, 0, 0, Utils.getPx(10))
                button.layoutParams = layoutParams

                // Only the exact string "Y" counts as submitted; any other value, including "y",
                // gets the positive background and the booking label.
                button.background = if (treatment.isSubmit == "Y") {
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.bg_dialog_negative_button
                    )
                } else {
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.bg_dialog_positive_button
                    )
                }

                button.setPadding(Utils.getPx(40), 0, Utils.getPx(40), 0)
                button.setTextColor(ContextCompat.getColor(activity, R.color.white))

                var buttonString = if (treatment.isSubmit == "Y") {
                    activity.getString(R.string.treatment_booking_detail)
                } else {
                    activity.getString(R.string.treatment_book_treatment)
                }
                // The number suffix appears only when there are several treatments, e.g. three
                // give labels ending " (1)", " (2)", " (3)"; a single treatment has no suffix.
                buttonString += if (list.size > 1) {
                    " (${index + 1})"
                } else {
                    ""
                }

                button.text = buttonString

                // Each listener captures its own treatment, so a tap opens that treatment's link.
                // The web view title is the same label without the number suffix.
                button.setOnClickListener {

                    val webview = WebViewFragment()

                    webview.url = treatment.link

                    val webViewTitle = if (treatment.isSubmit == "Y") {
                        activity.getString(R.string.treatment_booking_detail)
                    } else {
                        activity.getString(R.string.treatment_book_treatment)
                    }

                    webview.title = webViewTitle
                    activity.fragmentFlowManager.addFragment(webview)

                    // Dismissed after the fragment is added, so the dialog does not stay over the
                    // new page.
                    dialog.dismiss()
                }

                binding.llContainer.addView(button)
            }

            // The close icon is the only way out besides a treatment button; the builder adds no
            // dialog buttons.
            binding.ivClose.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()

        }

        /**
         * show indicator dialog
         * @param  activity a reference of a caller
         */
        fun showLoading(activity: Activity): ACProgressCustom {

            // Plays the 24 frame drawables in order at speed 23. The dialog is returned already
            // shown, and the caller keeps it to dismiss later.
            val progressDialog: ACProgressCustom = ACProgressCustom.Builder(activity)
                .useImages(
                    R.drawable.frame_00_delay, R.drawable.frame_01_delay, R.drawable.frame_02_delay,
                    R.drawable.frame_03_delay, R.drawable.frame_04_delay, R.drawable.frame_05_delay,
                    R.drawable.frame_06_delay, R.drawable.frame_07_delay, R.drawable.frame_08_delay,
                    R.drawable.frame_09_delay, R.drawable.frame_10_delay, R.drawable.frame_11_delay,
                    R.drawable.frame_12_delay, R.drawable.frame_13_delay, R.drawable.frame_14_delay,
                    R.drawable.frame_15_delay, R.drawable.frame_16_delay, R.drawable.frame_17_delay,
                    R.drawable.frame_18_delay, R.drawable.frame_19_delay, R.drawable.frame_20_delay,
                    R.drawable.frame_21_delay, R.drawable.frame_22_delay, R.drawable.frame_23_delay
                )
                .speed(23f) // #optional
                .build()

            // Neither back nor a touch outside cancels it, so only the caller's dismiss call
            // removes it.
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.show()

            return progressDialog
        }

        /**
         * Uses the same frames with a title and subtitle. Unlike the other overload it does not
         * set the cancel flags, so whatever CMHPProgressCustom uses by default applies.
         */
        fun showLoading(activity: Activity, title: String, subtitle: String): CMHPProgressCustom {

            val dialog = CMHPProgressCustom.ProgressBuilder(activity)
                .text(title, subtitle)
                .useImages(
                    R.drawable.frame_00_delay, R.drawable.frame_01_delay, R.drawable.frame_02_delay,
                    R.drawable.frame_03_delay, R.drawable.frame_04_delay, R.drawable.frame_05_delay,
                    R.drawable.frame_06_delay, R.drawable.frame_07_delay, R.drawable.frame_08_delay,
                    R.drawable.frame_09_delay, R.drawable.frame_10_delay, R.drawable.frame_11_delay,
                    R.drawable.frame_12_delay, R.drawable.frame_13_delay, R.drawable.frame_14_delay,
                    R.drawable.frame_15_delay, R.drawable.frame_16_delay, R.drawable.frame_17_delay,
                    R.drawable.frame_18_delay, R.drawable.frame_19_delay, R.drawable.frame_20_delay,
                    R.drawable.frame_21_delay, R.drawable.frame_22_delay, R.drawable.frame_23_delay
                )
                .speed(23f) // #optional
                .buildCustom()

            dialog.show()

            return dialog
        }

        /**
         * create a temporay file for taking and processing photo
         * @param  activity a reference of a caller
         */
        @Throws(IOException::class)
        fun createImageFile(activity: Activity): File {

            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // The timestamp follows the default locale and time zone. createTempFile inserts a
            // generated number between this prefix and ".jpg", so two calls in the same second
            // still give different files.
            val imageFileName = "JPEG_" + timeStamp + "_"
            // The app's private files directory, so the file needs no external storage permission.
            val storageDir = activity.filesDir

            return File.createTempFile(
                imageFileName, // prefix
                ".jpg", // suffix
                storageDir      // directory
            )
        }

        /**
         * flip image taken from the camera if needed
         * @param  bitmap bitmap of image file
         * @param  image_absolute_path path of the file
         */
        @Throws(IOException::class)
        fun modifyOrientation(bitmap: Bitmap, image_absolute_path: String): Bitmap? {
            // Reads EXIF from the file at the path, not from the bitmap, so the bitmap must be
            // decoded from that same file.
            val ei = ExifInterface(image_absolute_path)
            // A file without the tag counts as normal and the input bitmap is returned unchanged.
            val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Orientation values not listed here, such as transpose or transverse, also fall to
            // else and return the input unchanged. Every branch returns a bitmap, although the
            // type allows null.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate(bitmap, 270f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flip(bitmap, true, false)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> flip(bitmap, false, true)
                else -> bitmap
            }
        }

        /**
         * Returns a new bitmap with filtering on; for 90 or 270 degrees width and height swap,
         * e.g. 4000x3000 becomes 3000x4000. The source is not recycled.
         */
        fun rotate(bitmap: Bitmap, degrees: Float): Bitmap {
            val matrix = Matrix().apply { postRotate(degrees) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        fun flip(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
            // Scaling by -1 mirrors around the origin; createBitmap shifts the result back into
            // view, so the size stays the same.
            val matrix = Matrix().apply { preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f) }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        /**
         * validate an email
         * @param  target input string
         */
        fun isValidEmail(target: CharSequence): Boolean {
            // Empty input returns false before the pattern is tried.
            return if (TextUtils.isEmpty(target)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }

        /**
         * Checks length only, so any 8 characters pass, digits or not; "1234567" fails and
         * "12345678" passes.
         */
        fun isValiPhone(target: CharSequence): Boolean {
            return target.length == 8
        }


        /**
         * MD5 hash as a 32-digit hex string
         * @param  pass input string
         */
        fun convertPassMd5(pass: String): String? {
            var password: String? = null
            val mdEnc: MessageDigest?
            try {
                // Kotlin's toByteArray encodes the string as UTF-8 before hashing.
                mdEnc = MessageDigest.getInstance("MD5")
                mdEnc!!.update(pass.toByteArray())
                // Signum 1 reads the 16-byte digest as a positive number. toString(16) drops
                // leading zeros, so a digest starting with byte 0x0a gives 31 digits, and the loop
                // adds one "0" to reach 32.
                var md5 = BigInteger(1, mdEnc.digest()).toString(16)
                while (md5.length < 32) {
                    md5 = "0$md5"
                }
                password = md5
            } catch (e1: NoSuchAlgorithmException) {
                // If MD5 is unavailable the stack trace is printed and password stays null, which
                // is returned.
                e1.printStackTrace()
            }
            return password
        }

        /**
         * convert timestamp to human readable Chinese date
         * @param  timeStamp
         */
        fun parseTimestampToChineseDate(timeStamp: Long): String {
            // Seconds to milliseconds, e.g. 86400 becomes 86,400,000, one day after the epoch. The
            // locale is Chinese, but the default time zone decides the calendar day.
            val calendar = Calendar.getInstance(Locale.CHINESE)
            calendar.timeInMillis = timeStamp * 1000
            return DateFormat.format("yyyy年MM月dd日", calendar).toString()
        }

        /**
         * "M" leaves the month unpadded while "dd" pads the day, so month 3 day 5 gives "/3/05".
         */
        fun parseTimestampToYYYYMD(timeStamp: Long): String {
            val calendar = Calendar.getInstance(Locale.CHINESE)
            calendar.timeInMillis = timeStamp * 1000
            return DateFormat.format("yyyy/M/dd", calendar).toString()
        }

        fun parseTimestampToShortForm(timeStamp: Long): String {
            val calendar = Calendar.getInstance(Locale.CHINESE)
            calendar.timeInMillis = timeStamp * 1000
            return DateFormat.format("MM/dd", calendar).toString()
        }

        /**
         * compareUnit is a Calendar field such as Calendar.DAY_OF_MONTH, and the cutoff is now
         * minus compareRange of that unit. With 7 and DAY_OF_MONTH, a timestamp from the last
         * seven days returns true; a future timestamp also returns true, and one equal to the
         * cutoff returns false.
         */
        fun timeStampWithinDay(timeStamp: Long, compareRange: Int, compareUnit: Int): Boolean {

            val today = Calendar.getInstance()
            today.time = Date()
            today.add(compareUnit, -compareRange)

            val compareDate = today.time

            val timestampDate = Calendar.getInstance()
            timestampDate.timeInMillis = timeStamp * 1000

            return timestampDate.time.after(compareDate)
        }

        /**
         * Computes the same cutoff as timeStampWithinDay and formats it and today as "from - to"
         * with zero-padded month and day.
         */
        fun timeRangeString(compareRange: Int, compareUnit: Int): String {

            val today = Calendar.getInstance()
            today.time = Date()
            today.add(compareUnit, -compareRange)

            val fromDate = DateFormat.format("yyyy/MM/dd", today).toString()
            val toDate = DateFormat.format("yyyy/MM/dd", Date()).toString()

            return String.format("%s - %s", fromDate, toDate)
        }

        /**
         * Only "zh" is mapped, to "tc"; every other code passes through as given.
         */
        fun convertAppLocaleToAPILocale(appLocale: String): String {
            return if (appLocale == "zh") {
                "tc"
            } else {
                appLocale
            }
        }

        fun roundTo1DecimalPlaces(data: Double): Double {

            // valueOf goes through the double's decimal string, so 1.05 rounds to 1.1 rather than
            // being hurt by binary error. HALF_UP rounds ties away from zero, so -2.25 becomes
            // -2.3.
            return BigDecimal.valueOf(data).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()

        }

        /**
         * handle a link for a file (jpg or pdf)
         */
        fun handleJpgAndPdf(caller: BaseActivity, url: String, title: String) {
            // The ending is everything from the last dot. A url with no dot makes substring(-1)
            // throw, and a query after the extension, as in "a.jpg?x=1", yields ".jpg?x=1" and
            // goes to the else branch.
            val ending = url.substring(url.lastIndexOf("."))
            // Upper-casing makes ".jpg" and ".JPG" match alike. Only that ending opens the in-app
            // image page; ".jpeg", ".png" and ".pdf" go to an external viewer.
            when (ending.toUpperCase()) {
                ".JPG" -> {
                    val image = ImageFragment()
                    image.title = title
                    image.imageUrl = url
                    caller.fragmentFlowManager.addFragment(image)
                }
                else -> {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // With no app to open the url the exception is swallowed and nothing happens.
                    try {
                        caller.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }

        fun getCommaNumber(input: Int): String? {
            return getCommaNumber(input.toDouble())
        }

        fun getCommaNumber(input: String): String? {
            // A non-numeric string throws NumberFormatException here, before the guarded call, so
            // it is not turned into null.
            return getCommaNumber(input.toDouble())
        }

        fun getCommaNumber(input: Double?): String? {

            var output: String? = null
            try {
                // Default-locale grouping, e.g. 1234567.891 gives "1,234,567.891" in an English
                // locale; fraction digits follow the format's default limit. A null input makes
                // format throw, which is caught and returns null.
                val nf: NumberFormat = NumberFormat.getInstance()
                nf.isGroupingUsed = true
                output = nf.format(input)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            return output
        }

        fun getDiscountPercentage(price: String, ori_price: String): String? {
            // Only an empty string or exactly "0" returns null; "0.0" goes on to the math.
            if (price.isEmpty() || price == "0") {
                return null
            } else {
                // E.g. price 80 and ori_price 100 give (20 / 100) * 100 = 20 and "-20%". A price
                // above ori_price gives a negative number after the "-" prefix, e.g. "--20%", and
                // either input that is not a number throws NumberFormatException.
                return "-" + Math.round(
                    ((ori_price.toDouble() - price.toDouble()) / ori_price.toDouble()) * 100
                ).toInt() + "%"
            }

        }
    }
}
