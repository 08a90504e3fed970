/*
 * Callback contract for receiving a character category update, which may be null.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.CategoryInfoBean

interface CharacterNotifyChangeListener {
    fun update(updateBean: CategoryInfoBean?)
}
