/*
 * Decimal arithmetic, number formatting and random or zero-padded string helpers. add, subtract
 * and mul do their arithmetic in BigDecimal and convert back, so 0.1 + 0.2 yields 0.3 instead of
 * 0.30000000000000004. The formatters use the default locale's NumberFormat or one shared
 * DecimalFormat, and toFixLengthString builds its padding with generateZeroString.
 */
package com.ixrivio.base.utils

import android.annotation.SuppressLint
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Random

/**
 * 加
 */
internal fun add(v1: Double, v2: Double): Double {
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    return b1.add(b2).toDouble()
}

/**
 * 减
 */
internal fun subtract(v1: Double, v2: Double): Double {
    val b1 = BigDecimal(v1.toString())
    val b2 = BigDecimal(v2.toString())
    return b1.subtract(b2).toDouble()
}

/**
 * 乘
 */
internal fun mul(d1: Double, d2: Double): Double {
    // This uses the decimal string of each double rather than its exact binary value.
    val b1 = BigDecimal(d1.toString())
    val b2 = BigDecimal(d2.toString())
    return b1.multiply(b2).toDouble()
}

@SuppressLint("DefaultLocale")
internal fun floatDecimalOne(num: Float): String {
    // Formats to one decimal in the default locale, then removes every ".0" text: 2.0 becomes 2,
    // 2.5 stays 2.5, and 10.04 rounds to 10.0 and becomes 10.
    return String.format("%.1f", num).replace(".0", "")
}

internal fun formatNum(num: Int): String{
    // From 10000 upward the value is shown in units of ten thousand with at most one fraction
    // digit and a w suffix: 12345 gives 1.2w and 20000 gives 2w.
    return if (num >= 10000) {
        val numberFormat: NumberFormat = NumberFormat.getInstance()
        numberFormat.maximumFractionDigits = 1
        val result: String = numberFormat.format(num.toDouble() / 10000.0) + "w"
        result
    } else{
        val result: String = num.toString()
        result
    }

}

/**
 * @param length 生成的字符串长度
 */
internal fun generateMixString(length: Int): String {
    val sb = StringBuffer()
    val random = Random()
    val base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    for (i in 0 until length) {
        // 只取前52个字符
        val number: Int = random.nextInt(base.length - 10)
        sb.append(base[number])
    }
    return sb.toString()
}

/**
 * @param length 生成的字符串长度
 */
internal fun generateString(length: Int): String {
    val sb = StringBuffer()
    val random = Random()
    val base = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    for (i in 0 until length) {
        // Each character is drawn uniformly from all 62 characters; a length of zero or less
        // returns an empty string.
        sb.append(base[random.nextInt(base.length)])
    }
    return sb.toString()
}

/**
 * @param length 转化成的字符串长度
 */
internal fun generateZeroString(length: Int): String {
    val sb = StringBuffer()
    for (i in 0 until length) {
        sb.append('0')
    }
    return sb.toString()
}

/**
 * Created lazily on first use and shared; #.## keeps up to two fraction digits and drops trailing
 * zeros, so 3.10 prints as 3.1 and 2.0 as 2.
 */
internal val twoDecimal: DecimalFormat by lazy {
    DecimalFormat("#.##").apply {

    }
}

//提供精确的小数位四舍五入处理。
internal fun floatDecimalTwo(num: Float): String {
    twoDecimal.isDecimalSeparatorAlwaysShown = false
    // The float is widened to double before formatting, so 0.125f prints as 0.12 under the default
    // half-even rounding.
    return twoDecimal.format(num)
}

fun newsDoubleStr(d1: Double): String {
    val numberFormat: NumberFormat = NumberFormat.getInstance()
    // Ten fraction digits and no grouping keep the output in plain notation, e.g. 1.0E7 prints as
    // 10000000.
    numberFormat.maximumFractionDigits = 10
    // 将此 NumberFormat 设置为不使用分组
    numberFormat.isGroupingUsed = false
    return numberFormat.format(d1)
}

/**
 * 将12转化成用0填充的固定长度的字符串
 *
 * @param num 数字
 * @param fixdlenth 转化成的字符串长度
 */
internal fun toFixLengthString(
    num: Int,
    fixdlenth: Int
): String {

    val sb = StringBuffer()
    val numLength = num.toString().length
    // Throws when the number's text is longer than the target length, e.g. 123 into length 2; 12
    // into length 5 gives 00012.
    if (fixdlenth - numLength < 0)
        throw RuntimeException("将数字${num}转化为长度为${fixdlenth}的字符串发生异常！")
    sb.append(generateZeroString(fixdlenth - numLength)).append(num.toString())
    return sb.toString()
}

/**
 * 将12转化成用0填充的固定长度的字符串
 *
 * @param num 数字
 * @param fixdlenth 转化成的字符串长度
 */
internal fun toFixLengthString(
    num: Long,
    fixdlenth: Int
): String {

    val sb = StringBuffer()
    val numLength = num.toString().length
    // Same padding as the Int overload, for Long values.
    if (fixdlenth - numLength < 0)
        throw RuntimeException("将数字${num}转化为长度为${fixdlenth}的字符串发生异常！")
    sb.append(generateZeroString(fixdlenth - numLength)).append(num.toString())
    return sb.toString()
}
