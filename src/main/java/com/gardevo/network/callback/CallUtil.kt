package com.gardevo.network.callback

import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal object CallUtil {
    /**
     * The raw class of a type, or, for a parameterized type, of its type argument at index.
     */
    fun getClass(type: Type, index: Int): Class<*> =
        TypeToken.get(if (type is ParameterizedType) type.actualTypeArguments[index] else type).rawType
}
