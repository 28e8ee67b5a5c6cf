/*
 * Shows alert dialogs over an activity. showApiError maps each API error type to a string resource
 * and passes that text, under a common error title, to showMessage. showMessage builds a dialog
 * with an error icon and one OK button that only closes it.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;

import app.sync.ApiException;
import de.selrotor.smapp_android.R;

/**
 * Message dialogs shown over an activity.
 */
public abstract class Dialogs {

    public static void showMessage(Activity activity, String title, String message) {
        // A dialog is not opened over an activity that is finishing, so a closing screen never
        // gets a new window.
        if (activity.isFinishing())
            return;
        // The null listener on the OK button means a tap only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.ic_error)
                .setPositiveButton(R.string.dialog_ok, null)
                .show();
    }

    /**
     * Shows the message that belongs to the error type.
     */
    public static void showApiError(Activity activity, ApiException.ErrorType type) {
        int message;
        switch (type) {
            case WrongCredentials:
                message = R.string.error_wrong_credentials;
                break;
            case ServerNotReachable:
                message = R.string.error_server_not_reachable;
                break;
            case NoInternetConnection:
                message = R.string.error_no_internet;
                break;
            case ServerError:
                message = R.string.error_server;
                break;
            case TooManyAttachmentsForOneEntry:
                message = R.string.error_too_many_attachments;
                break;
            case MaximumAttachmentsReached:
                message = R.string.error_maximum_attachments;
                break;
            case WrongFiletype:
                message = R.string.error_wrong_filetype;
                break;
            // Any error type without its own case, and a type with no dedicated message, falls
            // back to the generic unknown-error text.
            default:
                message = R.string.error_unknown;
        }
        // Both texts are resolved through the activity, so title and message come from the same
        // resources.
        showMessage(activity, activity.getString(R.string.error), activity.getString(message));
    }
}
