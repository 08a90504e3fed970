/*
 * Builds the view and name pairs for a shared-element activity transition.
 * createSafeTransitionParticipants looks up the system status bar background (only when asked) and
 * the navigation bar background in the window's decor view. It adds each bar it finds through
 * addParticipant, then appends the caller's non-null pairs in the order given.
 */
package com.garsafen.chat.utils

import android.app.Activity
import android.view.View
import androidx.core.util.Pair

object TransitionHelper {

    @JvmStatic
    fun createSafeTransitionParticipants(
        activity: Activity,
        includeStatusBar: Boolean,
        vararg otherParticipants: Pair<View, String>?
    ): Array<Pair<View, String>> {
        val window = activity.window
        val decor = window.decorView
        var statusBar: View? = null
        if (includeStatusBar) {
            // findViewById returns null when the decor view has no view with this id, and
            // addParticipant then skips it.
            statusBar = decor.findViewById(android.R.id.statusBarBackground)
        }
        val navigationBar = decor.findViewById<View>(android.R.id.navigationBarBackground)

        // Create pair based on Transition Name
        val participants: ArrayList<Pair<View, String>> = ArrayList(3)
        addParticipant(statusBar, participants)
        addParticipant(navigationBar, participants)
        if (otherParticipants.isNotEmpty()) {
            // Only add non-null entry
            for (pair in otherParticipants) {
                if (pair != null) {
                    participants.add(pair)
                }
            }
        }
        return participants.toTypedArray()
    }

    fun addParticipant(view: View?, participants: MutableList<Pair<View, String>>) {
        if (view == null) {
            return
        }

        // The name is the view's current transitionName, taken as is with no check that it is set.
        participants.add(Pair(view, view.transitionName))
    }
}
