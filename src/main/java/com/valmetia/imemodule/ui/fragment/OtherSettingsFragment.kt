/*
 * A settings screen whose only entries export and import user data as a zip archive. Export opens
 * a create-document picker with a timestamped name, and the returned URI goes to exportUserData,
 * which writes on the IO dispatcher behind a loading dialog. Import asks for confirmation, then
 * opens a zip content picker. importUserData checks the file name, imports, then shows a restart
 * notification and exits the app after a short delay. Both launchers are created in onCreate,
 * before any click can use them, and a no-op listener is registered from onStart to onStop.
 */
package com.valmetia.imemodule.ui.fragment

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceScreen

import com.valmetia.imemodule.R
import com.valmetia.imemodule.manager.UserDataManager
import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.ui.fragment.base.ManagedPreferenceFragment
import com.valmetia.imemodule.ui.utils.AppUtil
import com.valmetia.imemodule.ui.utils.addPreference
import com.valmetia.imemodule.ui.utils.importErrorDialog
import com.valmetia.imemodule.ui.utils.queryFileName
import com.valmetia.imemodule.utils.TimeUtils
import com.valmetia.imemodule.view.widget.withLoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtherSettingsFragment : ManagedPreferenceFragment(AppPrefs.getInstance().other) {
    /**
     * Both launchers are lateinit and assigned in onCreate, because registerForActivityResult must
     * run before the fragment is started; registering them later would throw.
     */
    private lateinit var importLauncher: ActivityResultLauncher<String>
    private lateinit var exportLauncher: ActivityResultLauncher<String>
    /**
     * Overwritten on each export click, so the suggested file name reflects the time of that
     * click.
     */
    private var exportTimestamp: Long = System.currentTimeMillis()
    private val otherPrefs get() = AppPrefs.getInstance().other
    // The screen holds actions only: a changed value needs no refresh.
    private val otherPrefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    // The picker hands back a URI, or null if the user backs out, and importUserData ignores the
    // null case.
    importLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { importUserData(it) }
        exportLauncher = registerForActivityResult(
            ActivityResultContracts.CreateDocument()
        ) { exportUserData(it) }
    }

    override fun onPreferenceUiCreated(screen: PreferenceScreen) {
        val context = requireContext()

        screen.addPreference(R.string.export_user_data, onClick = {
            launchExport(this)
        })

        screen.addPreference(R.string.import_user_data, onClick = {
            showImportConfirmDialog(context, this)
        })
    }

    override fun onStart() {
        super.onStart()
        otherPrefs.registerOnChangeListener(otherPrefsListener)
    }

    override fun onStop() {
        super.onStop()
        otherPrefs.unregisterOnChangeListener(otherPrefsListener)
    }

    companion object {
        /**
         * NonCancellable lets an import that has started run to the end even if the lifecycle
         * scope is cancelled part way.
         */
        private fun OtherSettingsFragment.importUserData(uri: Uri?) {
            uri ?: return
            val fragment = this@importUserData
            val context = fragment.requireContext()
            val contentResolver = context.contentResolver

            fragment.lifecycleScope.withLoadingDialog(context) {
                withContext(NonCancellable + Dispatchers.IO) {
                    val filename =
                        contentResolver.queryFileName(uri) ?: return@withContext
                    // The suffix check is case-sensitive: "backup.zip" passes, while "backup.ZIP"
                    // or "backup.tar" shows the filename error and stops.
                    if (!filename.endsWith(".zip")) {
                        importErrorDialog(
                            context,
                            R.string.exception_user_data_filename,
                            arrayOf(filename)
                        )
                        return@withContext
                    }
                    try {
                        val input = contentResolver.openInputStream(uri)!!
                        // getOrThrow turns a failed Result into an exception, so the catch below
                        // reports it the same way as a stream failure.
                        UserDataManager.import(input).getOrThrow()
                        // The exit runs in its own coroutine after a 400 ms delay, so the
                        // notification and toast below appear before the app closes.
                        fragment.lifecycleScope.launch(NonCancellable + Dispatchers.Main) {
                            delay(400)
                            AppUtil.exit()
                        }
                        withContext(Dispatchers.Main) {
                            AppUtil.showRestartNotification(context)
                            Toast.makeText(
                                context, R.string.user_data_imported, Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Any failure from opening the stream (including the null check) or from
                        // the import is reported here.
                        importErrorDialog(context, e)
                    }
                }
            }
        }

        /**
         * Uses the same null-URI guard and NonCancellable IO pattern as import, and reports
         * failures through the same error dialog.
         */
        private fun OtherSettingsFragment.exportUserData(uri: Uri?) {
            uri ?: return
            val fragment = this@exportUserData
            val context = fragment.requireContext()

            fragment.lifecycleScope.withLoadingDialog(fragment.requireContext()) {
                withContext(NonCancellable + Dispatchers.IO) {
                    try {
                        val output = context.contentResolver.openOutputStream(uri)!!
                        UserDataManager.export(output).getOrThrow()
                    } catch (e: Exception) {
                        importErrorDialog(context, e)
                    }
                }
            }
        }

        /**
         * The suggested name takes the form "valmetiaIme_" plus the UTC ISO-8601 time of
         * exportTimestamp plus ".zip".
         */
        private fun launchExport(fragment: OtherSettingsFragment) = with(fragment) {
            fragment.lifecycleScope.launch {
                exportTimestamp = System.currentTimeMillis()
                exportLauncher.launch("valmetiaIme_${TimeUtils.iso8601UTCDateTime(exportTimestamp)}.zip")
            }
        }

        /**
         * Import ends by exiting the app, so the picker opens only after the user confirms; cancel
         * just closes the dialog.
         */
        private fun showImportConfirmDialog(context: Context, fragment: OtherSettingsFragment) {
            AlertDialog.Builder(context).apply {
                setIconAttribute(android.R.attr.alertDialogIcon)
                setTitle(R.string.import_user_data)
                setMessage(R.string.confirm_import_user_data)
                setPositiveButton(android.R.string.ok) { _, _ ->
                    launchImportPicker(fragment)
                }
                setNegativeButton(android.R.string.cancel, null)
            }.show()
        }

        private fun launchImportPicker(fragment: OtherSettingsFragment) = with(fragment) {
            // The MIME filter limits the picker to zip content, and the ".zip" name check in
            // importUserData still applies to whatever is picked.
            importLauncher.launch("application/zip")
        }
    }

}
