@file:JvmName("AppCacheUtilsKt")

package com.ixrivio.base.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils

import java.io.File
import java.math.BigDecimal

/**
 * Clear directory files
 * Delete the entries directly inside the specified directory, but keep the directory itself
 *
 * @param directory Directory File object to clear
 *
 * Note:
 * - Does not recurse; subdirectories are only removed if they are already empty
 * - If directory doesn't exist or is not a directory, does nothing and returns directly
 * - Suitable for directories that need to be preserved but need cleaning of files (like cache directory)
 */
private fun clearDirectory(directory: File?) {
    if(directory == null || !directory.exists() || !directory.isDirectory){
        return
    }
    // Delete all entries in directory
    directory.listFiles().forEach {
        // The delete result is ignored. A file that cannot be removed, or a non-empty
        // subdirectory, is left in place and the loop goes on.
        it.delete()
    }
}

/**
 * Recursively delete file or directory
 * Delete specified file or entire directory and all its subdirectories and files
 *
 * @param dir File or directory to delete
 * @return Whether deletion succeeded
 *
 * Note:
 * - If dir is a directory, recursively deletes all files and subdirectories first
 * - If dir is a file, directly deletes the file
 * - Return value indicates whether final deletion succeeded
 * - Stops and returns false as soon as a child cannot be deleted
 */
private fun deleteRecursively(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
        dir.list().forEach{
            val file = File(dir, it)
            // Recursively delete subdirectories and files
            if(!deleteRecursively(file)){
                // The first child that cannot be deleted ends the walk; siblings after it are not
                // tried and the parent is kept.
                return false
            }
        }
    }

    // Finally delete current file or directory
    return dir!!.delete()
}

/**
 * Clear application data
 * Clear application's internal cache, external cache, databases, shared preferences and files
 *
 * @param context Context
 * @param filepath Additional paths to clear (can be multiple paths)
 *
 * Note:
 * - Calls cleanInternalCache() to clear internal cache
 * - Calls cleanExternalCache(), which clears only when external storage is mounted
 * - Calls cleanDatabases() to clear local databases
 * - Supports clearing other custom paths in additional paths
 */
fun cleanApplicationData(context: Context, vararg filepath:String) {
    // Clear internal cache
    cleanInternalCache(context)
    // Clear external cache
    cleanExternalCache(context)
    // Clear local databases
    cleanDatabases(context)
    // Clear SP
    cleanSharedPreference(context)
    // Clear files
    cleanFiles(context)
    // Other custom cache directories
    filepath.forEach {
        // Each extra path gets only its direct entries cleared, like the built-in directories.
        cleanCustomCache(it)
    }
}

/**
 * Clear custom path
 * Clears the entries directly inside the specified directory
 */
fun cleanCustomCache(filePath:String?) {
    clearDirectory(File(filePath))
}

/**
 * Clear database by name
 * Use Android system API to delete specified database
 *
 * @param dbName Database name
 */
fun cleanDatabaseByName(context: Context,dbName: String?) {
    context.deleteDatabase(dbName)
}

/**
 * Clear local databases
 * Clears the databases directory in application data directory
 * Location: [application data directory]/databases/
 */
fun cleanDatabases(context: Context) {
    clearDirectory(File(context.applicationInfo.dataDir, "databases"))
}

/**
 * Clear external cache
 * Uses context.getExternalCacheDir()
 * Only clears when the external storage state is mounted
 */
fun cleanExternalCache(context: Context) {
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        clearDirectory(context.externalCacheDir)
    }
}

/**
 * Clear files
 */
fun cleanFiles(context: Context) {
    clearDirectory(context.filesDir)
}

/**
 * Clear internal cache
 * Calls context.getCacheDir() to get system cache directory, then clears its entries
 */
fun cleanInternalCache(context: Context) {
    clearDirectory(context.cacheDir)
}

/**
 * Clear local sp file
 * Clears the shared_prefs directory in application data directory
 * Location: [application data directory]/shared_prefs/
 */
fun cleanSharedPreference(context: Context) {
    clearDirectory(File(context.applicationInfo.dataDir, "shared_prefs"))
}

/**
 * Clear all cache
 * Delete both internal cache and external cache at once
 *
 * Note:
 * - Calls deleteRecursively() to delete internal cache directory
 * - Checks if external storage is available before deleting external cache
 * - Internal cache and external cache are tried even if some cannot be deleted
 */
fun clearAllCache(context: Context) {
    // Delete internal cache directory and all its contents
    deleteRecursively(context.cacheDir)
    // Both deleteRecursively results are ignored. Unlike cleanInternalCache, this removes the
    // cache directories themselves, not just their entries.
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        context.externalCacheDir?.let { deleteRecursively(it) }
    }
}

/**
 * Delete cache file
 * Recursively traverse directory and delete its contents
 *
 * @param filePath File path
 * @param deleteThisPath Whether to delete this path itself as well as its contents
 *
 * Note:
 * - When deleteThisPath is false, the contents are deleted but the path itself is kept
 * - Calls itself recursively to traverse subdirectories
 * - Only deletes directory when it's empty
 * - Prints exceptions during deletion
 */
fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
    if (!TextUtils.isEmpty(filePath)) {
        try {
            // Example with deleteThisPath false on a/ holding b.txt and c/d.txt: d.txt, c and
            // b.txt are deleted and a stays. Children are always passed true.
            val file = File(filePath)
            if (file.isDirectory) {
                // Process directories, deleted files within
                val files = file.listFiles()
                for (i in files.indices) {
                    val files1 = files[i]
                    deleteFolderFile(files1.absolutePath, true)
                }
            }
            if (deleteThisPath) {
                // A directory is removed only if every child went away first, so one undeletable
                // file keeps it and all its ancestors.
                if (!file.isDirectory) {
                    // Delete if file but not directory
                    file.delete()
                } else {
                    // Directory
                    if (file.listFiles().size == 0) {
                        // Directory doesn't contain files
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends the walk at this level; it is printed, not rethrown.
            e.printStackTrace()
        }
    }
}

/**
 * Get the "data" folder inside the application cache directory
 * @return The folder, or null if no Application is available
 */
fun getAppCacheFile() : File? {
    // This may trigger the reflective lookup in ContextHolder when no Application has been cached.
    val application = ContextHolder.application
    if (application == null)
        return null

    // The folder lives under cacheDir, so clearAllCache removes it; the next call here recreates
    // it.
    val cacheFile = File(application.cacheDir,"data")
    // The mkdir result is ignored; the File is returned even if creation failed.
    if (!cacheFile.exists()) {
        cacheFile.mkdir()
    }

    return cacheFile
}

/**
 * Query cache size of specified directory
 * Accumulate file and subdirectory sizes, return formatted string
 *
 * @param file Directory File object to query
 * @return Formatted size string, e.g. "123.45MB"
 *
 * Note:
 * - Calls getFolderSize() to calculate directory size
 * - Then formats result to appropriate unit via getFormatSize()
 * - Directory size includes all subfiles and subdirectories under it
 * - Does not include directory entry space itself
 */
@Throws(Exception::class)
fun getCacheSize(file: File?): String {
    return getFormatSize(getFolderSize(file).toDouble())
}

/**
 * Iterate through all files in directory and their sizes
 * Recursively calculates each file and subdirectory's size
 *
 * @param file Directory File object to query
 * @return Directory total size (bytes)
 *
 * Note:
 * - Returns 0 if directory is empty
 * - Recursively calls itself for all subdirectories
 * - Sums sizes of files directly under the directory
 * - Prints any exceptions during traversal
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        // A null file, or a path that is not a listable directory, throws inside the try and
        // yields 0 instead of failing.
        val fileList = file!!.listFiles()
        for (i in fileList.indices) {
            if (fileList[i].isDirectory) {
                // Recursion covers nested directories. Directory entries themselves add nothing;
                // only file lengths count.
                size = size + getFolderSize(fileList[i])
            } else {
                size = size + fileList[i].length()
            }
        }
    } catch (e: Exception) {
        // An error midway returns the bytes summed before it, so the result can undercount.
        e.printStackTrace()
    }
    return size
}

/**
 * Convert cache sizes of different units to corresponding values
 * Accurate to 2 decimal places, auto-select suitable unit
 *
 * @param size Number of bytes
 * @return Formatted size string, e.g. "123.45MB"
 *
 * Note:
 * - Uses 1024 as unit conversion coefficient (binary system)
 * - Auto-selects appropriate unit based on size (B -> KB -> MB -> GB -> TB)
 * - Uses BigDecimal to ensure precision
 * - 2 decimal places after rounding
 * - Input parameter must be bytes, not other units
 */
fun getFormatSize(size: Double): String {
    // Worked values: 500 bytes gives "500.0B" (Double text, no rounding), 1536 gives "1.50KB", and
    // 5,242,880 gives "5.00MB".
    val kiloByte = size / 1024
    if (kiloByte < 1) {
        val lSize = size.toString()
        return "${lSize}B"
    }
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        // Keep 2 decimal places: create BigDecimal and set scale, using HALF_UP rounding
        val result2 = BigDecimal(kiloByte.toString())
        // Built from the Double's text so setScale rounds the printed decimal value, e.g. 1.005
        // becomes 1.01.
        return "${result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
    }
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result2 = BigDecimal(megaByte.toString())
        return "${result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
    }
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result2 = BigDecimal(gigaByte.toString())
        return "${result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
    }
    // Anything of 1024 GB or more is shown in TB; there is no larger unit.
    val result4 = BigDecimal(teraBytes)
    return "${result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
}

/**
 * Query cache size of local directory
 * Includes internal cache and external cache
 *
 * @param context Context
 * @return Total cache size string (formatted), e.g. "1.23GB"
 *
 * Note:
 * - Calculates internal cache directory size via getFolderSize()
 * - Calculates external cache directory size (if mounted)
 * - Adds both together to get total cache
 * - Returns formatted string
 * - Result doesn't include system cache and other applications' cache
 */
fun getTotalCacheSize(context: Context): String {
    // The sum is taken in bytes and formatted once, so the two caches are not rounded separately.
    var cacheSize = getFolderSize(context.cacheDir)
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        cacheSize += getFolderSize(context.externalCacheDir)
    }
    return getFormatSize(cacheSize.toDouble())
}
