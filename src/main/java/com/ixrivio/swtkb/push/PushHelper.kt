// Stand-in for the push service's SDK, which can't run here: registering only keeps a device token.
package com.ixrivio.swtkb.push

import android.app.Application
import com.ixrivio.base.utils.MMKVUtil
import java.util.UUID

object PushHelper {
    /**
     * Registers for push. The token is kept under key_mm_push_token, where JsonUtils reads it as
     * the "cid" of every request; an existing token is kept.
     */
    fun initPush(app: Application) {
        if (MMKVUtil.getInformation("key_mm_push_token", "").isNullOrEmpty()) {
            MMKVUtil.setInformation("key_mm_push_token", UUID.randomUUID().toString().replace("-", ""))
        }
    }
}
