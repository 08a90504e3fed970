/*
 * Inflates the search screen's layout through data binding, checks that its root view leads back
 * to the same binding, then sets showRecommend and checks which of the two containers is shown.
 */
package com.garsafen.chat.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garsafen.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivitySearchBindingTest {
    @Test
    fun searchScreenShowsRecommendationsThroughTheMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ActivitySearchBinding>(inflater, R.layout.activity_search, null, false)
        assertSame(binding, DataBindingUtil.getBinding<ActivitySearchBinding>(binding.root))
        binding.showRecommend = true
        // Setting a variable only schedules the update; without this flush the views would still
        // hold their inflated visibility when checked.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.flSearchCommendContainer.visibility)
        assertEquals(View.GONE, binding.flSearchResultContainer.visibility)
    }
}
