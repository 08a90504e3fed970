package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

/**
 * The answer of /keyboard/upload: where the stored file can be fetched.
 */
class UploadFileResultBean : BaseBean() {
    var imageUrl: String? = null
}
