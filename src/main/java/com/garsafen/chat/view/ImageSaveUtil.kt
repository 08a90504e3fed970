/*
 * Saves a Bitmap as a compressed image, either to a given file or into the device photo album
 * under DCIM. compressToFile checks the bitmap, has prepareFile (which uses ensureDirectory for
 * the parent) leave a fresh empty file, and then writes to it through a buffered stream. saveAlbum
 * picks a route by SDK level. Below Android Q it needs write permission, writes into the public
 * DCIM folder through compressToFile and broadcasts a media scan. From Q on it inserts a pending
 * MediaStore row, writes through the content resolver, then clears the pending flag, or deletes
 * the row on failure. The object holds no state.
 */
package com.garsafen.chat.view

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.ixrivio.base.utils.logD
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageSaveUtil {

    /**
     * 将 Bitmap 压缩保存到指定文件
     *
     * @param bitmap 要保存的 Bitmap
     * @param destFile 目标文件
     * @param format 图片格式 [Bitmap.CompressFormat]
     * @param quality 图片质量 1-100
     * @param recycle 是否回收 Bitmap
     * @return 是否保存成功
     */
    fun compressToFile(
        bitmap: Bitmap,
        destFile: File,
        format: Bitmap.CompressFormat,
        quality: Int,
        recycle: Boolean
    ): Boolean {
        // 校验 Bitmap 是否合法
        if (isBitmapInvalid(bitmap)) {
            return false
        }
        if (bitmap.isRecycled) {
            return false
        }

        // 准备文件
        if (!prepareFile(destFile, true /* isDeleteOldFile */)) {
            // Any old file at destFile is deleted and an empty one is created, so a failed delete,
            // a parent that can't be made or a failed createNewFile ends here before any stream
            // opens.
            return false
        }

        // Starts false, so an exception while opening the stream or compressing leaves the result
        // false.
        var result = false
        var outputStream: OutputStream? = null
        try {
            logD("save path: ${destFile.absolutePath}")
            outputStream = BufferedOutputStream(FileOutputStream(destFile))
            // compress writes the encoded bytes into the buffer and returns false if encoding
            // fails.
            result = bitmap.compress(format, quality, outputStream)
            // 回收 Bitmap
            if (recycle && !bitmap.isRecycled) {
                // Recycling comes only after compress, because compress needs the pixels. Callers
                // passing recycle = true must not draw the bitmap afterwards.
                bitmap.recycle()
            }
        } catch (e: IOException) {
            // Only IOException is caught here. Other exceptions still pass through the finally
            // block and reach the caller.
            e.printStackTrace()
        } finally {
            // Closing flushes the buffered bytes; a failure here makes the result false.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                result = false
            }
        }
        return result
    }

    /**
     * 准备文件，确保文件及其父目录存在
     *
     * @param destFile 目标文件
     * @param isDeleteOldFile 是否删除已存在的旧文件
     * @return 文件准备是否成功
     */
    fun prepareFile(destFile: File?, isDeleteOldFile: Boolean): Boolean {
        if (destFile == null) {
            return false
        }

        if (destFile.exists()) {
            if (isDeleteOldFile) {
                if (!destFile.delete()) {
                    return false
                }
            } else {
                // With isDeleteOldFile false an existing path is kept as it is. It counts as
                // success only if it is a regular file, so a directory at that path gives false.
                return destFile.isFile
            }
        }

        return if (ensureDirectory(destFile.parentFile)) {
            try {
                // createNewFile returns false if something already exists at the path, so true
                // means a new, empty file.
                destFile.createNewFile()
            } catch (e: IOException) {
                false
            }
        } else {
            false
        }
    }

    /**
     * 确保目录存在，如果不存在则创建
     *
     * @param destDir 目标目录
     * @return 目录是否存在或创建成功
     */
    fun ensureDirectory(destDir: File?): Boolean {
        if (destDir == null) {
            return false
        }
        return if (destDir.exists()) {
            // A path that exists but is a file makes this false. mkdirs also creates any missing
            // ancestors.
            destDir.isDirectory
        } else {
            destDir.mkdirs()
        }
    }

    /**
     * 检查是否有外部存储写入权限
     *
     * @param context 上下文
     * @return 是否有权限
     */
    fun hasStoragePermission(context: Context): Boolean {
        // This is checked only on the pre-Q path. From Q on, MediaStore inserts don't use this
        // permission here.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 检查 Bitmap 是否不合法
     *
     * @param bitmap 要检查的 Bitmap
     * @return 是否不合法
     */
    fun isBitmapInvalid(bitmap: Bitmap?): Boolean {
        return bitmap == null || bitmap.isRecycled || bitmap.width == 0 || bitmap.height == 0
    }

    /**
     * 保存 Bitmap 到系统相册
     *
     * @param context 上下文
     * @param bitmap 要保存的 Bitmap
     * @param format 图片格式 [Bitmap.CompressFormat]
     * @param quality 图片质量 1-100
     * @param isRecycle 是否回收 Bitmap
     * @return 保存的文件 Uri，失败返回 null
     */
    fun saveAlbum(
        context: Context,
        bitmap: Bitmap,
        format: Bitmap.CompressFormat,
        quality: Int,
        isRecycle: Boolean
    ): Uri? {
        // 获取图片后缀名
        val extension = if (Bitmap.CompressFormat.JPEG == format) {
            "JPG"
        } else {
            format.name
        }
        // For JPEG, quality 80 and a clock of 12345 ms, the name is "12345_80.JPG". PNG uses the
        // enum name, as in "12345_100.PNG".
        val displayName = "${System.currentTimeMillis()}_$quality.$extension"

        logD("saveAlbum")

        var contentUri: Uri? = null

        // Android Q 以下版本使用文件存储
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!hasStoragePermission(context)) {
                return null
            }
            val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            val destFile = File(parent, displayName)
            // This fails if the DCIM folder can't be made, the file can't be replaced or
            // compression fails.
            if (!compressToFile(bitmap, destFile, format, quality, isRecycle)) {
                return null
            }
            if (destFile.exists()) {
                // 由文件得到的 Uri，格式为 file:// 加绝对路径
                contentUri = Uri.parse("file://${destFile.absolutePath}")
                // The broadcast asks the media scanner to index the new file so it appears in the
                // gallery.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = contentUri
                context.sendBroadcast(intent)
            }
            return contentUri
        }

        // Android Q 及以上版本使用 MediaStore
        var stream: OutputStream? = null
        // When external storage isn't mounted, the row goes to the internal images collection.
        val collectionUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + "/"
        )
        // IS_PENDING = 1 keeps the new item hidden from other apps until the bytes are written and
        // the flag is cleared.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
        val uri = context.contentResolver.insert(collectionUri, contentValues)
        if (uri == null) {
            return null
        }
        try {
            stream = context.contentResolver.openOutputStream(uri)
            if (stream == null) {
                return null
            }
            val compressed = if (quality == 100) {
                source@ Unit
                bitmap.compress(format, quality, stream)
            } else {
                bitmap.compress(format, quality, stream)
            }
            if (!compressed) {
                // Throwing sends a failed compress to the same cleanup path as a stream error.
                throw IOException("compress failed")
            }
            // The values are cleared so the update changes only IS_PENDING and not the name or
            // path.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)
            contentUri = uri
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the pending row so a failed save leaves no empty album entry.
            context.contentResolver.delete(uri, null, null)
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }
        return contentUri
    }
}
