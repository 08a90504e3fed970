/*
 * Moves a service into the foreground with a notification titled title, creating its channel first
 * on Android O and later.
 */
package com.garsafen.chat.service.screen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import com.garsafen.chat.R

/**
 * The notification that keeps the screen capture service in the foreground.
 */
object NotificationHelper {

    /**
     * Fixed channel and notification ids, so calling again reuses the channel and replaces the one
     * notification.
     */
    private const val CHANNEL_ID = "media_projection"
    private const val NOTIFICATION_ID = 1001

    fun startMediaProjectionForeground(service: Service, title: String) {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // title also names the channel; IMPORTANCE_LOW shows the notification without sound.
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(service, CHANNEL_ID)
        } else {
            Notification.Builder(service)
        }
        val notification = builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).build()
        // From Q on the service type is passed, declaring this a media projection foreground
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }
}
