/*
 * Builds a multipart form body once, at construction, from the non-null params and an optional
 * file. It serializes the body to bytes lazily for getBody and reports its boundary-bearing
 * content type. It uses method 1 and passes a null Response.Listener to the superclass, so it
 * overrides both deliver methods to send results and errors to the upload listener.
 */
package com.gardevo.network.request

import com.gardevo.network.Response
import com.gardevo.network.entity.FileUploadEntity
import com.gardevo.network.error.ResponseError
import com.gardevo.network.toolbox.VolleyRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.Buffer
import java.net.URLConnection

/**
 * multipart/form-data 上传：表单字段（null 值不发送）和文件
 * shouldCache 的含义调用方未给出，不使用
 */
class MultipartRequest(
    url: String,
    params: Map<String, Any?>?,
    shouldCache: Boolean,
    entity: FileUploadEntity?,
    private val uploadListener: Response.FileUploadListener
) : VolleyRequest(1, url, null, null) {

    private val multipartBody: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        // Values go through toString, so the number 5 is sent as "5"; a null map or null values
        // add no parts.
        params?.forEach { (key, value) -> if (value != null) addFormDataPart(key, value.toString()) }
        val file = entity?.mFile
        if (file != null) {
            // The MIME type is guessed from the file name, e.g. a.png gives image/png, falling
            // back to application/octet-stream.
            val fileName = entity.mFileName ?: file.name
            val type = (URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream").toMediaType()
            addFormDataPart(entity.mName ?: "file", fileName, file.asRequestBody(type))
        }
    }.build()

    /**
     * The property is lazy, so the file is read only when the body is first requested; the bytes
     * are then kept in memory for later calls.
     */
    private val bodyBytes: ByteArray by lazy { Buffer().also { multipartBody.writeTo(it) }.readByteArray() }

    override fun getBody(): ByteArray = bodyBytes

    /**
     * The content type carries the boundary generated for this same body, so it matches bodyBytes.
     */
    override fun getBodyContentType(): String = multipartBody.contentType().toString()

    override fun deliverResponse(result: Any?) {
        uploadListener.onSuccess(result as String?)
    }

    override fun deliverError(error: ResponseError) {
        uploadListener.onError(error)
    }
}
