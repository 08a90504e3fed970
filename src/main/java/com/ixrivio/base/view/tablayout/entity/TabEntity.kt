package com.ixrivio.base.view.tablayout.entity

/**
 * 底部标签：标题与选中、未选中图标
 */
class TabEntity(val title: String, val selectedIcon: Int, val unSelectedIcon: Int)
