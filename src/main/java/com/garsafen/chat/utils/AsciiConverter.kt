/*
 * Converts between strings and sequences of character codes: each char becomes its numeric code,
 * and each integer becomes the char with that code, rejoined in order.
 */
package com.garsafen.chat.utils

class AsciiConverter {

    fun toASCII(str: String): List<Int> {
        return str.mapIndexed { _, char -> char.toInt() }
    }

    fun toString(asciiList: List<Int>): String {
        return asciiList.joinToString("") { it.toChar().toString() }
    }

    fun asciiToString(asciiArray: IntArray): String {
        val sb = StringBuilder()
        for (ascii in asciiArray) {
            sb.append(ascii.toChar())
        }
        return sb.toString()
    }
}
