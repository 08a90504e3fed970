/*
 * Holds one lazily built Gson that the parse and serialise helpers share. That instance skips
 * final, transient and static fields and writes null fields as JSON nulls. jsonToList builds a
 * fresh default Gson on every call.
 */
package com.ixrivio.base.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Modifier
import java.lang.reflect.Type

object GsonUtil {

    fun createGson(): Gson {
        // Excluding FINAL means Kotlin val properties, whose backing fields are final, are neither
        // written nor read.
        return GsonBuilder()
                .excludeFieldsWithModifiers(
                        Modifier.FINAL, Modifier.TRANSIENT,
                        Modifier.STATIC
                ).serializeNulls()
                .create();
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first callers still share one
     * instance.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        createGson()
    }

    val gson: Gson
        get() = gsonLazy.value

    /**
     * 将json 转成 特定的typeOfT的对象
     * @param json
     * @param typeOfT
     * @return
     */
    fun <T> jsonToObject(json: String, typeOfT: Type): T {
        return gson.fromJson(json, typeOfT)
    }

    /**
     * 将json 转成 特定的c的对象
     * @param json
     * @param c
     * @return
     */
    fun <T> stringToBean(json: String, c: Class<T>): T {
        return gson.fromJson(json, c)
    }

    fun <T> jsonToList(json: String, type: Type): List<T> {
        // Uses a new plain Gson instead of the shared one, so the field exclusions do not apply
        // here. A null parse result, as from empty input, becomes an empty ArrayList.
        val arrayList = Gson().fromJson<List<T>>(json, type)
        return arrayList ?: ArrayList()
    }

    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

}
