package com.valmetia.imemodule.view.widget

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block in this scope with a progress dialog shown until it ends.
 */
fun LifecycleCoroutineScope.withLoadingDialog(context: Context, block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        val dialog = AlertDialog.Builder(context).setView(ProgressBar(context)).setCancelable(false).show()
        try {
            block()
        } finally {
            dialog.dismiss()
        }
    }
