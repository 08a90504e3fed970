/*
 * Asks an activity for screen capture permission and, once it is granted, passes the result to
 * MediaProjectionService through its companion fields and starts that service, as a foreground
 * service from Android O on. The caller must forward the activity result for request code 0 to
 * onStartResult. projectionStarted keeps start and stop from running twice.
 */
package com.garsafen.chat.service.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import com.ixrivio.base.utils.ContextHolder

object MediaProjectionHelper {

    private var projectionStarted = false

    /**
     * Both values are built when the object is first used and need ContextHolder.application to be
     * set by then, or the !! throws.
     */
    private val projectionManager: MediaProjectionManager =
        ContextHolder.application!!.
        getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                as MediaProjectionManager

    private val serviceIntent: Intent = Intent(
        ContextHolder.application!!,
        MediaProjectionService::class.java
    )

    val manager: MediaProjectionManager
        get() = projectionManager

    fun onStartResult(requestCode: Int, resultCode: Int, resultData: Intent?){
        when(requestCode){
            0 -> {
                if(resultCode == Activity.RESULT_OK){
                    MediaProjectionService.resultCode = resultCode
                    MediaProjectionService.resultData = resultData

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextHolder.application!!.startForegroundService(serviceIntent)
                    } else {
                        ContextHolder.application!!.startService(serviceIntent)
                    }
                    projectionStarted = true
                }else{
                    // A refused request reports null to the waiting callback and leaves
                    // projectionStarted false.
                    MediaProjectionService.imagePathCallback?.invoke(null)
                }
            }
        }
    }


    fun start(activity: Activity) {
        if (projectionStarted) return
        activity.startActivityForResult(
            projectionManager.createScreenCaptureIntent(),
            0
        )
    }

    fun stop() {
        if (!projectionStarted) return
        ContextHolder.application!!.stopService(serviceIntent)
        projectionStarted = false
    }

}
