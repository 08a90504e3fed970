/*
 * Describes one file for MultipartRequest; a null field name becomes "file" and a null file name
 * becomes the file's own name.
 */
package com.gardevo.network.entity

import java.io.File

/**
 * 上传的文件：表单字段名、文件名和文件
 */
class FileUploadEntity {
    var mName: String? = null
    var mFileName: String? = null
    var mFile: File? = null
}
