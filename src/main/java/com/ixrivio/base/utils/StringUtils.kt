/*
 * String checks for null or empty text, blank text after trimming characters up to code 32, text
 * of digits and hyphens, and mainland mobile numbers. isNullOrEmpty trims with trim and tests the
 * result with isEmpty, and both patterns are compiled once, lazily, on first use.
 */
package com.ixrivio.base.utils

import java.util.regex.Pattern

/**
 * 判断字符串是否为null或长度为0
 *
 * @param s 待校验字符串
 * @return `true`: 空<br></br>`false`: 不为空
 */
fun isEmpty(s: String?): Boolean {
    return if (s == null) true else if (s.length == 0) true else false
}

fun isNullOrEmpty(str: String?): Boolean{
    return isEmpty(trim(str))
}
internal fun trim(str: String?): String? {
    return if (!isEmpty(str)) {
        var len = str?.length
        var st = 0
        val chars: CharArray? = str?.toCharArray()
        // Any char with code 32 or below is trimmed; null or empty input returns an empty string,
        // not null.
        while (st < len!! && chars!![st].code <= 32.toChar().code) {
            st++
        }
        while (st < len && chars!![len - 1].code <= 32.toChar().code) {
            len--
        }
        if (st > 0 || len < str!!.length) str!!.substring(st, len) else str
    } else ""
}
/**
 * 判断字符串是否是数字
 *
 * @param str 待判断字符串
 * @return `true`: 是<br></br>`false`: 否
 */
internal fun verifyNumeric(str: String?): Boolean {
    return if (!isEmpty(str)) {
        val pattern: Pattern = numericPattern
        // find on a pattern anchored at both ends acts as a whole-string match, so 12-34 passes
        // while 12a fails.
        pattern.matcher(str!!).find()
    } else {
        false
    }
}

private val numericPattern by lazy {
    Pattern.compile("^[0-9\\-]+$")
}

/**
 * 是否为大陆手机号：1 开头第二位 3-9，共 11 位数字
 */
fun String.verifyMobile(): Boolean = mobilePattern.matcher(this).matches()

private val mobilePattern by lazy {
    Pattern.compile("^1[3-9]\\d{9}$")
}
