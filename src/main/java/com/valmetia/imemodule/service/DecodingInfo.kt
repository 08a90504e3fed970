// A plain stand-in for the pinyin, T9 and stroke decoding engine, which no served package gives: its candidates are made from the typed keys alone.
package com.valmetia.imemodule.service

import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.inputmethod.core.CandidateListItem

/**
 * The keys typed since the last commit and the candidates made from them. In the 26-key and
 * stroke modes the one candidate is the typed keys; in T9 mode the candidates are the letter
 * combinations of the digit keys, first letters first, then the digits themselves.
 */
object DecodingInfo {
    const val STROKES = "一丨丿丶乛"
    private const val MAX_CANDIDATES = 30
    private val T9_LETTERS = arrayOf("abc", "def", "ghi", "jkl", "mno", "pqrs", "tuv", "wxyz")

    var mode = SkbMenuMode.Custom
    private val keys = StringBuilder()
    val candidates = ArrayList<CandidateListItem>()
    val candidateSize get() = candidates.size

    fun accepts(key: String) = key.length == 1 && when (mode) {
        SkbMenuMode.Custom -> key[0] in '2'..'9'
        SkbMenuMode.PinyinStroke -> key[0] in STROKES
        SkbMenuMode.Pinyin26Jian -> key[0] in 'a'..'z'
    }

    fun input(key: String) {
        keys.append(key)
        decode()
    }

    /** Removes the last typed key; false when none is left. */
    fun delete(): Boolean {
        if (keys.isEmpty()) return false
        keys.setLength(keys.length - 1)
        decode()
        return true
    }

    fun reset() {
        keys.setLength(0)
        candidates.clear()
    }

    private fun decode() {
        candidates.clear()
        if (keys.isEmpty()) return
        if (mode == SkbMenuMode.Custom) {
            var words = listOf("")
            for (key in keys) {
                words = words.flatMap { word -> T9_LETTERS[key - '2'].map { word + it } }.take(MAX_CANDIDATES)
            }
            words.forEach { candidates.add(CandidateListItem(it)) }
        }
        candidates.add(CandidateListItem(keys.toString()))
    }
}
