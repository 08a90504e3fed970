package com.garsafen.chat.service.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * A see-through activity that asks the system for screen capture (the keyboard has no activity
 * of its own to ask from) and hands the answer to MediaProjectionHelper.
 */
class MediaProjectionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MediaProjectionHelper.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MediaProjectionHelper.onStartResult(requestCode, resultCode, data)
        finish()
    }
}
