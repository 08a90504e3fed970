/*
 * Gives the settings screens helpers for finishing a data import. It can end the process, post a
 * notification that relaunches the app, add a clickable preference, show error dialogs on the main
 * thread and read a document's file name.
 */
package com.valmetia.imemodule.ui.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.preference.Preference
import androidx.preference.PreferenceScreen
import com.valmetia.imemodule.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

object AppUtil {
    private const val CHANNEL = "ime_restart"

    /**
     * Ends the process at once with status 0, running no more of the app's code.
     */
    fun exit() {
        exitProcess(0)
    }

    /** Tells that the app must be opened again; tapping it starts the app. */
    fun showRestartNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does nothing beyond updating its name, so
        // this can run on every call.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.user_data_imported), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // Null when the package has no launcher activity; the notification then has no tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.getString(R.string.user_data_imported))
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .setAutoCancel(true)
            .build()
        // A fixed id, so posting again replaces the earlier notification instead of adding one.
        manager.notify(CHANNEL.hashCode(), notification)
    }
}

/**
 * Returns the new preference, or null when the screen does not add it.
 */
fun PreferenceScreen.addPreference(@StringRes title: Int, onClick: () -> Unit): Preference? =
    Preference(context).apply {
        setTitle(title)
        isIconSpaceReserved = false
        setOnPreferenceClickListener {
            onClick()
            true
        }
    }.takeIf { addPreference(it) }

/**
 * Formats the message resource with the arguments and shows it as an error dialog.
 */
suspend fun importErrorDialog(context: Context, @StringRes message: Int, formatArgs: Array<out Any>) =
    errorDialog(context, context.getString(message, *formatArgs))

/**
 * Falls back to the exception's string when it has no message.
 */
suspend fun importErrorDialog(context: Context, e: Throwable) = errorDialog(context, e.localizedMessage ?: e.toString())

/**
 * Dialogs must be built on the main thread, so callers may call this from any dispatcher.
 */
private suspend fun errorDialog(context: Context, message: String) = withContext(Dispatchers.Main) {
    AlertDialog.Builder(context)
        .setIconAttribute(android.R.attr.alertDialogIcon)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
    // Returns Unit so callers do not get the dialog.
    Unit
}

/**
 * Null when the query gives no cursor or no row; use closes the cursor either way.
 */
fun ContentResolver.queryFileName(uri: Uri): String? =
    query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    }
