// Stand-in for the YouTube Android Player API's YouTubeInitializationResult: the type only, as the service can't be had here.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Has no values: nothing here ever initializes, so no result is ever made.
 */
public enum YouTubeInitializationResult {
    ;

    /**
     * No result can be fixed by the user here.
     */
    public boolean isUserRecoverableError() {
        return false;
    }

    /**
     * A dialog naming the result.
     */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
