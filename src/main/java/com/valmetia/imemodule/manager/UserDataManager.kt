/*
 * Saves and restores the input method's SharedPreferences as a zip that holds one JSON entry.
 * Export writes every stored key and value as one JSON object. Import looks for that entry, clears
 * the stored settings and writes each JSON key back as a string. Both return a Result, so an I/O,
 * zip or JSON error comes back as a failure instead of being thrown.
 */
package com.valmetia.imemodule.manager

import com.valmetia.imemodule.prefs.AppPrefs
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * The input method's user data (its settings) as a zip holding one JSON entry.
 */
object UserDataManager {
    private const val ENTRY = "prefs.json"

    /**
     * Closing the ZipOutputStream through use also closes the given output stream.
     */
    fun export(output: OutputStream): Result<Unit> = runCatching {
        ZipOutputStream(output).use { zip ->
            zip.putNextEntry(ZipEntry(ENTRY))
            zip.write(JSONObject(AppPrefs.getInstance().sharedPreferences.all).toString().toByteArray())
            zip.closeEntry()
        }
    }

    fun import(input: InputStream): Result<Unit> = runCatching {
        ZipInputStream(input).use { zip ->
            while (true) {
                // Running out of entries throws, which runCatching turns into a failure, so a zip
                // without the entry changes no setting.
                val entry = zip.nextEntry ?: error("$ENTRY not found")
                if (entry.name != ENTRY) continue
                val json = JSONObject(zip.readBytes().decodeToString())
                // Clearing first means keys absent from the file are removed once committed, so
                // the settings match the file.
                val editor = AppPrefs.getInstance().sharedPreferences.edit().clear()
                json.keys().forEach { editor.putString(it, json.getString(it)) }
                // commit writes at once and blocks, so the settings are on disk when the result
                // comes back.
                editor.commit()
                return@use
            }
        }
    }
}
