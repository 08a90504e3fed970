/*
 * Wraps one shared MMKV instance for typed key-value storage. init or initAndMigrate must run
 * first to create the instance. setInformation dispatches on the runtime type of the value, and
 * any value that is not primitive-like or Parcelable is Java-serialized into bytes. The
 * getInformation overloads read values back and return the supplied default when MMKV raises
 * ClassCastException. The byte and Bundle readers catch every Throwable and return null. The list
 * reader parses a stored JSON string through GsonUtil.
 */
package com.ixrivio.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Type

/**
 * mmkv 工具类
 */
object MMKVUtil {


    /**
     * This is replaced on every init or initAndMigrate call. Before the first such call, the typed
     * readers, containKey, remove and clearAll throw UninitializedPropertyAccessException, while
     * setInformation swallows that error.
     */
    private lateinit var mmkv: MMKV

    /**
     * Keeps MMKV.initialize to one call even when init or initAndMigrate run repeatedly.
     */
    private var initialized = false
    private fun initMmkv(context: Context) {
        if (!initialized) {
            MMKV.initialize(context)
            initialized = true
        }
    }

    /**
     * A null or empty name selects the default instance, and isCanProcess is then ignored.
     * Otherwise the named instance opens in multi-process mode when isCanProcess is true.
     */
    @JvmOverloads
    fun init(context: Context, name: String?, isCanProcess: Boolean = false) {
        initMmkv(context)
        if (isNullOrEmpty(name)) {
            mmkv = MMKV.defaultMMKV()
            return
        }
        mmkv = if (isCanProcess) MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE)
        else MMKV.mmkvWithID(name)
    }
    /**
     * Always opens key in multi-process mode, then copies every entry from the "walk_sp"
     * preferences and clears them. A repeated call therefore finds nothing left to import.
     */
    fun initAndMigrate(context: Context, key: String) {
        initMmkv(context)
        mmkv = MMKV.mmkvWithID(key, MMKV.MULTI_PROCESS_MODE)
        val spName = "walk_sp"
        val oldSp: SharedPreferences? = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
        if (oldSp != null) {
            mmkv.importFromSharedPreferences(oldSp) // 将SP内容导入MMKV
            oldSp.edit().clear().apply() // 清除旧数据
        }
    }


    /**
     * A null result from allKeys becomes an empty array.
     */
    fun getMMAllKeys(): Array<String> = mmkv.allKeys() ?: arrayOf()

    /**
     * obj must implement java.io.Serializable, otherwise writeObject throws; setInformation
     * catches that and prints it.
     */
    private fun serialize(obj: Any?): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)
        val bytes: ByteArray = byteArrayOutputStream.toByteArray()
        byteArrayOutputStream.close()
        objectOutputStream.close()
        return bytes
    }

    private fun deserialize(bytes: ByteArray): Any? {
        val byteArrayInputStream = ByteArrayInputStream(bytes)
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val `object`: Any = objectInputStream.readObject()
        byteArrayInputStream.close()
        objectInputStream.close()
        return `object`
    }
    fun setInformation(key: String, obj: Any) {
        try {
            // Branch order decides the encoding: ByteArray is stored raw, and a Bundle goes to the
            // Parcelable branch. Any other type, such as a HashMap or a List, is Java-serialized
            // and must be read back through the ByteArray overload.
            when (obj) {
                is String -> mmkv.encode(key, obj)
                is Int -> mmkv.encode(key, obj)
                is Boolean -> mmkv.encode(key, obj)
                is Float -> mmkv.encode(key, obj)
                is Long -> mmkv.encode(key, obj)
                is Double -> mmkv.encode(key, obj)
                is ByteArray -> mmkv.encode(key, obj)
                is Parcelable -> {
                    try {
                        mmkv.encode(key, obj)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                else -> {
                    try {
                        val b = serialize(obj)
                        mmkv.encode(key, b)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }catch (e: Throwable){
            if (allowLog)
                e.printStackTrace()
        }
    }

    fun containKey(key: String): Boolean = mmkv.contains(key)

    fun remove(key: String?) {
        try {
            mmkv.removeValueForKey(key)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
        }
    }

    fun clearAll() {
        try {
            mmkv.clearAll()
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
        }
    }

    /**
     * Each typed reader catches only ClassCastException and returns the default; it lets other
     * exceptions propagate.
     */
    fun getInformation(
        key: String,
        defValue: String,
    ): String? {
        return try {
            mmkv.decodeString(key, defValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defValue
        }
    }

    fun getInformation(key: String, defValue: Int): Int {
        return try {
            mmkv.decodeInt(key, defValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defValue
        }

    }

    fun getInformation(key: String, defValue: Double): Double {
        return try {
            mmkv.decodeDouble(key, defValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defValue
        }
    }

    fun getInformation(key: String, defValue: Float): Float {
        return try {
            mmkv.decodeFloat(key, defValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defValue
        }
    }

    fun getInformation(key: String, defValue: Long): Long {
        return try {
            mmkv.decodeLong(key, defValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defValue
        }
    }

    /**
     * Same as the Long overload, but accepts a nullable key.
     */
    fun getLongInformation(key: String?, defValue: Long): Long {
        return try {
            mmkv.decodeLong(key, defValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defValue
        }
    }

    fun getInformation(key: String, defaultValue: Boolean): Boolean {
        return try {
            mmkv.decodeBool(key, defaultValue)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
            defaultValue
        }
    }

    /**
     * When present, defValue is itself deserialized, so it must be serialized bytes, not a plain
     * value. The cast to T is unchecked, so a wrong T fails where the caller uses the result. A
     * missing key with a null default, and any read error, both give null.
     */
    fun <T> getInformation(key: String, defValue: ByteArray?): T? {
        try{
            val byteArray: ByteArray? = mmkv.decodeBytes(key, defValue)
            return if (byteArray == null) null
            else deserialize(byteArray) as T
        }catch (e: Throwable){
            if (allowLog)
                e.printStackTrace()
            return null
        }
    }

    fun getInformation(
        key: String,
        defValue: Bundle,
    ): Bundle? {
        try{
            // Any failure returns null rather than defValue.
            return mmkv.decodeParcelable(key, Bundle::class.java, defValue)
        }catch (e: Throwable){
            if (allowLog)
                e.printStackTrace()
        }
        return null
    }
    /**
     * Reads a map stored through setInformation, which serializes it; defValue when absent.
     */
    fun <K, V> getInformation(key: String, defValue: HashMap<K, V>): HashMap<K, V> =
        getInformation<HashMap<K, V>>(key, null as ByteArray?) ?: defValue

    /**
     * Expects the key to hold a JSON string, for example stored as setInformation(key, json). An
     * absent or empty value gives a new empty list. A List passed straight to setInformation is
     * Java-serialized, which this reader does not parse.
     */
    fun <T> getInformation(key: String, type: Type): List<T> {
        try {
            val json = getInformation(key, "")
            return if (isNullOrEmpty(json)) arrayListOf()
            else GsonUtil.jsonToList(json!!, type)
        }catch (e: ClassCastException){
            if (allowLog)
                e.printStackTrace()
        }
       return arrayListOf()
    }
}
