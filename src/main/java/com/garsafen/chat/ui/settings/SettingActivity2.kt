package com.garsafen.chat.ui.settings

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivitySettings2Binding
import com.garsafen.chat.utils.AnimUtil

/**
 * Shown over the system's keyboard settings: this app's row with its switch, a pointing finger
 * and the guide video. A tap anywhere leaves the settings to the user; the permission page
 * closes it when the user comes back.
 */
class SettingActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettings2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvAppName.text = applicationInfo.loadLabel(packageManager)
        binding.ivIcon.setImageDrawable(applicationInfo.loadIcon(packageManager))
        AnimUtil.breathAnim(binding.ivFinger)
        binding.playerView.apply {
            attach(this@SettingActivity2)
            startLocalUri(Uri.parse("android.resource://$packageName/${R.raw.guide_add_keyboard}"))
            showController(false)
        }
        binding.root.setOnClickListener { finish() }
        binding.swIm.setOnClickListener { finish() }
    }
}
