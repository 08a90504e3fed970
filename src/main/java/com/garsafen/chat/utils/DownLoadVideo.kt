/*
 * Downloads a video through VolleyHttp to a temporary .mp4 file and then copies it into the public
 * DCIM/<package name> folder. It reports progress, success and errors to an optional
 * SaveVideoListener. downLoad drives the flow. On completion it runs one of two save paths on
 * ThreadUtils.executor: saveToFile below Android Q, which writes a file and broadcasts a media
 * scan, or saveToMediaStore on Q and later, which fills a pending MediaStore entry. Both paths
 * move the bytes through copyStream. After a successful save the temporary file is deleted.
 * isDownloading is set true when a download starts and false on error or completion.
 */
package com.garsafen.chat.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.isNetworkAvailable
import com.gardevo.network.VolleyHttp
import com.gardevo.network.download.DownLoadListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DownLoadVideo {
    /**
     * Each downLoad call sets this to true; only the onError and onComplete callbacks clear it.
     */
    var isDownloading: Boolean = true

    /**
     * saveSuccess and saveError from the save step are posted through globalHandler, while
     * downProgress is called directly from onProgress.
     */
    interface SaveVideoListener {
        fun saveSuccess()
        fun saveError(errorMsg: String)
        fun downProgress(progress: Int)
    }

    /**
     * Inserts a pending video entry under DCIM/<package name>, copies fis into it, then clears
     * IS_PENDING to publish it. Returns the output stream, already closed by copyStream, on
     * success. Returns null if the insert yields no uri or the copy fails; in the copy case the
     * entry is deleted. If opening the stream throws, or it returns null, fis is closed and the
     * exception is rethrown.
     */
    fun saveToMediaStore(context: Context, fis: FileInputStream): OutputStream? {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            context.packageName
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }

        // Only this File's name is used, as DISPLAY_NAME; MediaStore places the data according to
        // RELATIVE_PATH.
        val file = File(directory, "${System.currentTimeMillis()}..mp4")
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
        // The external video collection is used only when external storage is mounted; otherwise
        // the internal one is used.
        val collection =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            } else {
                MediaStore.Video.Media.INTERNAL_CONTENT_URI
            }
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" +
                    context.packageName
        )
        // Keep the entry hidden until the copy has finished
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = context.contentResolver.insert(collection, contentValues)
        if (uri != null) {
            val resolver: ContentResolver = context.contentResolver
            val fos = try {
                resolver.openOutputStream(uri)!!
            } catch (e: Exception) {
                fis.close()
                throw e
            }
            if (!copyStream(fos, fis)) {
                resolver.delete(uri, null, null)
                return null
            }
            // The values are cleared first so that the update changes IS_PENDING alone, making the
            // finished entry visible.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
            return fos
        } else {
            fis.close()
            return null
        }
    }

    /**
     * Writes fis to a new time-stamped file in DCIM/<package name>, then broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE for that path. Throws IOException if the copy fails. If
     * opening the output throws, fis is closed and the exception is rethrown.
     */
    fun saveToFile(context: Context, fis: FileInputStream) {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            context.packageName
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, "${System.currentTimeMillis()}..mp4")
        // Below Q, any file with the same name is removed and an empty one is created before the
        // stream is opened.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
        }
        val fos = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            fis.close()
            throw e
        }
        if (!copyStream(fos, fis)) throw IOException("保存失败")
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.parse("file://" + file.absolutePath)
        context.sendBroadcast(intent)
    }

    /**
     * Enqueues an asynchronous download of url to a .mp4 file with break-point download enabled.
     * All results arrive through the DownLoadListener callbacks below.
     */
    fun downLoad(context: Context, url: String, saveVideoListener: SaveVideoListener? = null) {
        isDownloading = true
        VolleyHttp.createDownload(context, url)
            .setForceMonitor(true)
            .setUniquePath(false)
            .setFileSuffix(".mp4")
            .autoOpen(false)
            .quickProgress()
            .setOpenBreakPointDownload(true)
            .enqueue(object : DownLoadListener {
                override fun onStart() {
                }

                override fun onProgress(totalLength: Long, downloadedLength: Long) {
                    if (totalLength > 0) {
                        // For example, 2,500,000 of 10,000,000 bytes gives 2,500,000 * 100 /
                        // 10,000,000 = 25. Multiplying first in Long keeps the integer percentage
                        // exact, and a zero or unknown total reports 0 instead of dividing by
                        // zero.
                        val progress = (downloadedLength * 100 / totalLength).toInt()
                        saveVideoListener?.downProgress(progress)
                    } else {
                        saveVideoListener?.downProgress(0)
                    }
                }

                override fun onError(throwable: Throwable) {
                    isDownloading = false
                    // The toast separates missing connectivity from other failures, while the
                    // listener always receives the throwable's message.
                    if (!isNetworkAvailable()) {
                        ToastUtils.showShort("请检查网络连接")
                    } else {
                        ToastUtils.showShort("下载失败")
                    }
                    saveVideoListener?.saveError("保存失败：${throwable.message}")
                }

                override fun onComplete(s: String, file: File) {
                    isDownloading = false
                    // The copy runs on ThreadUtils.executor. Listener calls are posted back
                    // through globalHandler, and the downloaded file is deleted only after a save
                    // succeeds.
                    ThreadUtils.executor.execute {
                        try {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                saveToFile(context, FileInputStream(file))
                            } else {
                                // A null result is turned into an exception so that it takes the
                                // same error path as a failed saveToFile.
                                saveToMediaStore(context, FileInputStream(file))
                                    ?: throw IOException("保存失败")
                            }
                            globalHandler.post {
                                saveVideoListener?.saveSuccess()
                            }
                            ToastUtils.showShort("视频保存成功")
                            file.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ToastUtils.showShort(e.message ?: "保存失败")
                            globalHandler.post {
                                saveVideoListener?.saveError(e.message ?: "保存失败")
                            }
                        }
                    }
                }
            })
    }

    // Copies the input into the output and closes both; returns false on an I/O error
    fun copyStream(fos: OutputStream, input: InputStream): Boolean {
        // output wraps fos, so closing it in finally flushes the buffer and also closes fos.
        var output: OutputStream? = null
        try {
            output = BufferedOutputStream(fos)
            val buffer = ByteArray(8192)
            var read: Int
            // Reads up to 8192 bytes per pass and writes exactly the count read, until read
            // returns -1 at end of stream.
            while ((input.read(buffer, 0, 8192).also { read = it }) != -1) {
                output.write(buffer, 0, read)
            }
            return true
        } catch (ignore: IOException) {
            ignore.printStackTrace()
            return false
        } finally {
            try {
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                output?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the DATA column of the first row that the query returns for uri and wraps that path in
     * a File. Returns null for a null uri or when the query yields no cursor.
     */
    fun uriToFile(context: Context, uri: Uri?): File? {
        if (uri == null) return null

        val projection = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)

        if (cursor != null) {
            try {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                cursor.moveToFirst()
                val filePath = cursor.getString(columnIndex)
                return File(filePath)
            } finally {
                // The cursor is closed on every path, including when getColumnIndexOrThrow or
                // getString throws.
                cursor.close()
            }
        }
        return null
    }
}
