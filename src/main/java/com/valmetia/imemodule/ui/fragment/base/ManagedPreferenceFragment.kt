/*
 * Points a preference screen at the AppPrefs file before building it. onCreatePreferences sets the
 * file name, creates an empty screen, lets the subclass fill it and then shows it.
 */
package com.valmetia.imemodule.ui.fragment.base

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.valmetia.imemodule.prefs.AppPrefs

/**
 * A settings screen over one category of AppPrefs; subclasses fill the screen.
 */
abstract class ManagedPreferenceFragment(private val preferenceProvider: AppPrefs.Other) : PreferenceFragmentCompat() {

    abstract fun onPreferenceUiCreated(screen: PreferenceScreen)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come before the preferences are made, or they would read and write the default
        // preferences file.
        preferenceManager.sharedPreferencesName = preferenceProvider.fileName
        preferenceScreen = preferenceManager.createPreferenceScreen(requireContext()).also { onPreferenceUiCreated(it) }
    }
}
