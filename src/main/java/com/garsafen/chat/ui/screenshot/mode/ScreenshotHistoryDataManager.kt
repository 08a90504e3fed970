/*
 * Keeps a list of at most nine screenshot analysis results, keyed by imgUrl, in memory and mirrors
 * it to MMKV under one key. getHistoryList loads the stored list lazily the first time the
 * in-memory list is empty. add edits that same list in place and then writes the whole list back.
 * The clear methods touch only memory, and removeAll touches only storage.
 */
package com.garsafen.chat.ui.screenshot.mode

import com.ixrivio.base.utils.MMKVUtil
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean

class ScreenshotHistoryDataManager {

    private val historyKey = "mm_key_ss_history"

    private var cachedHistory: ArrayList<ScreenShotAnalysisResultBean> = arrayListOf()

    fun add(history: ScreenShotAnalysisResultBean?) {
        val id = history?.imgUrl ?: return
        // Records with a null or blank imgUrl are ignored and nothing is persisted.
        if (id.isBlank()) return

        // 如果具有相同imgUrl的记录已存在，则插入到该记录的位置，否则插入到最前面
        val existingIndex = getHistoryList().indexOfFirst { it.imgUrl == id }
        // A matching record keeps its position rather than moving to the front. Only new URLs are
        // put first.
        if(existingIndex!=-1){
            // The new record replaces the old one at the same place in the list.
            getHistoryList().set(existingIndex,history)
        }else{
            getHistoryList().add(0,history)
        }


        if(getHistoryList().size>9){
            // New records are prepended, so keeping indices 0 to 8 drops the oldest entries from
            // the end.
            cachedHistory=ArrayList(cachedHistory.subList(0,9))
        }

        MMKVUtil.setInformation(historyKey, cachedHistory)
    }



    fun getHistoryList(): ArrayList<ScreenShotAnalysisResultBean> {
        // The stored list is read only while the cache is empty, so an empty stored list means a
        // read on every call.
        if (cachedHistory.isEmpty()) {
            val rawList: ArrayList<ScreenShotAnalysisResultBean>? = MMKVUtil.getInformation(historyKey, null)
            if (!rawList.isNullOrEmpty()) {
                cachedHistory.clear()
                cachedHistory.addAll(rawList)
            }
        }
        // This returns the live cached list, not a copy. Changes made by callers affect later adds
        // and saves.
        return cachedHistory
    }

    fun cleanCacheList() {
        cachedHistory.clear()
    }

    fun clearCache() {
        cachedHistory.clear()
    }

    fun removeAll() {
        // The in-memory list is kept, so getHistoryList still returns the old records until
        // clearCache is also called.
        MMKVUtil.remove(historyKey)
    }
}
