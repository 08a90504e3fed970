package com.garsafen.chat.bean

/**
 * Paging state of a list; the server counts pages from 1.
 */
class PageInfoBean {
    var page: Int = FIRST_PAGE
    var PAGE_SIZE: Int = 10

    val isFirstPage: Boolean
        get() = page == FIRST_PAGE

    fun nextPage() {
        page++
    }

    fun reset() {
        page = FIRST_PAGE
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
