/*
 * Checks the common request payload built by JsonUtils from MMKV values. The user id, push token,
 * package, channel and OS are always sent. The device id is sent only once the agreement flag is
 * set. The Android id is used until a stored did exists, and after that the did replaces it in
 * both the common payload and the report parameters.
 */
package com.ixrivio.base.const_

import android.provider.Settings
import com.ixrivio.base.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JsonUtilsTest {

    @Test
    fun commonParametersSendTheDeviceIdOnlyAfterTheAgreement() {
        val context = RuntimeEnvironment.getApplication()
        // The secure Android id is set from the start, yet the first payload must still leave
        // device_id out because the agreement flag is unset.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        MMKVUtil.init(context, "json_test")
        MMKVUtil.setInformation("key_mm_kv_user_id", "u7")
        MMKVUtil.setInformation("key_mm_push_token", "push9")

        var payload = JsonUtils.getCommonParamJSONObject().getJSONObject("payload")
        assertEquals("u7", payload.getString("user_id"))
        assertFalse(payload.has("device_id"))
        assertEquals("push9", payload.getString("cid"))
        assertEquals(context.packageName, payload.getString("package_name"))
        assertEquals("base", payload.getString("channel"))
        assertEquals("android", payload.getString("os"))

        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        payload = JsonUtils.getCommonParamJSONObject().getJSONObject("payload")
        assertEquals("a1b2c3", payload.getString("device_id"))

        MMKVUtil.setInformation("key_mm_kv_did", "did42")
        assertEquals("did42", JsonUtils.getCommonParamJSONObject().getJSONObject("payload").getString("device_id"))
        // The report parameters carry the same did under a key that begins with a dollar sign.
        assertEquals("did42", JsonUtils.reportParamJson().getString("\$device_id"))
    }
}
