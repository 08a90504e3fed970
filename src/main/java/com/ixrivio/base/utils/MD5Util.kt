/*
 * Computes MD5 digests and renders them as 32-character lowercase hex strings through three
 * separate entry points that differ in input and failure handling. getFileMD5 hashes raw bytes and
 * returns null for null input or a digest error. getStringMD5 hashes a string's UTF-8 bytes and
 * returns "" on empty input or error. string2MD5 builds its bytes from each char's low 8 bits
 * instead.
 */
package com.ixrivio.base.utils

import java.security.MessageDigest

/**
 * MD5加密
 *
 */
private val hexDigits =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

/**
 * getStringMD5 and string2MD5 each create their own digest per call.
 */
private fun createMessageDigest(): MessageDigest = MessageDigest.getInstance("MD5")

fun getFileMD5(b: ByteArray?): String? {
    if (b == null) return null
    val ret = StringBuffer("")
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(b, 0, b.size)
        val bb = md.digest() //加密
        for (i in bb.indices) {
            var tmp: Int = bb[i].toInt()
            // Bytes are signed, so -5 becomes 251, which is "fb". Values below 16 get a leading
            // zero so that every byte yields two characters, for example 10 gives "0a".
            if (tmp < 0) tmp += 256
            if (tmp < 16) ret.append("0")
            ret.append(Integer.toHexString(tmp))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    return ret.toString()
}


fun getStringMD5(content: String?): String {
    if (isNullOrEmpty(content)) return ""
    return try {
        val by = content!!.toByteArray()
        val digest = createMessageDigest()
        digest.update(by)
        val md = digest.digest()
        val j = md.size
        val chars = CharArray(j * 2)

        var k = 0
        for (byt2 in md) {
            val byte0 = byt2.toInt()
            // The unsigned shift and the mask pick each nibble even for negative bytes: -5 gives
            // 0xf and then 0xb, so 'f' and 'b'.
            chars[k++] = hexDigits[byte0 ushr 4 and 0xf]
            chars[k++] = hexDigits[byte0 and 0xf]
        }
        String(chars)
    } catch (e: Exception) {
        ""
    }
}


fun string2MD5(inStr: String?): String {
    if (inStr.isNullOrBlank()) return ""
    val md5: MessageDigest
    val charArr = inStr.toCharArray()
    val byteArr = ByteArray(charArr.size)
    // Chars above 255 are truncated to their low byte, so non-Latin-1 text hashes differently here
    // than in getStringMD5.
    for (i in charArr.indices) byteArr[i] = charArr[i].code.toByte()
    md5 = createMessageDigest()
    val md5Bytes = md5.digest(byteArr)
    val hexValue = StringBuilder()
    for (md5Byte in md5Bytes) {
        val `val`: Int = ((md5Byte.toInt()) and 0xff)
        if (`val` < 16) hexValue.append("0")
        hexValue.append(Integer.toHexString(`val`))
    }
    return hexValue.toString()
}
