package com.ixrivio.swtkb.datasupply

interface UserUpdateListener {
    /**
     * Called by UserInfoManage.notifyUserUpdate when the cached user changes.
     */
    fun update()
}
