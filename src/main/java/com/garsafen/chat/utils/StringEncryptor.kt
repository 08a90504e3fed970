/*
 * XORs each UTF-8 byte with the key byte at index i % key.size, repeating the key along the data;
 * decrypt applies the same XOR to turn a list back into a string.
 */
package com.garsafen.chat.utils

/**
 * 异或轻量数据混淆
 */
object StringEncryptor {
    private val key = byteArrayOf(0x00, 0x00)

    @JvmStatic
    fun decrypt(data: List<Byte>): String =
        ByteArray(data.size) { i ->
            (data[i].toInt() xor key[i % key.size].toInt()).toByte()
        }.toString(Charsets.UTF_8)

    fun encrypt(s: String): List<Byte> = s.toByteArray(Charsets.UTF_8).mapIndexed { i, b ->
        (b.toInt() xor key[i % key.size].toInt()).toByte()
    }
}
