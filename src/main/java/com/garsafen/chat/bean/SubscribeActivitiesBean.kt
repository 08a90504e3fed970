/*
 * Describes the look of a subscription activity screen as parsed from JSON. It holds URLs for a
 * background, music, a PAG file, a banner and a permission label, a list of permission strings,
 * and color values stored as Long, some as single colors and some as lists.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscribeActivitiesBean(
    @SerializedName("bg_url") var bgUrl: String,
    @SerializedName("music_url") var musicUrl: String,
    @SerializedName("pag_url") var pagUrl: String,
    @SerializedName("banner_url") var bannerUrl: String,
    @SerializedName("permission_label_url") var permissionLabelUrl: String,
    @SerializedName("permissions") var permissions: List<String>,
    @SerializedName("title_color") var titleColor: Long,             //标题颜色
    @SerializedName("price_color") var priceColor: Long,             //价格颜色
    @SerializedName("title_tag_color") var titleTagColor: Long,             //标题标签颜色
    @SerializedName("title_tag_bg_colors") var titleTagBgColors: MutableList<Long>,             //标题标签背后颜色
    @SerializedName("button_title_color") var buttonTitleColor: Long,             //按钮标题颜色
    @SerializedName("button_bg") var buttonBg: String,             //按钮背景
    @SerializedName("button_colors") var buttonColors: List<Long>,             //按钮颜色
    @SerializedName("product_selected_border_color") var productSelectBorderColor: Long,             //选中时边框颜色
    @SerializedName("right_price_bg_color") var rightPriceBgColor: Long,             //价格背景颜色
    @SerializedName("head_tag_bg_colors") var headTagBgColors: MutableList<Long>,             //头部标签背景颜色
    @SerializedName("head_tag_text_color") var headTagTextColor: Long             //头部标签文字颜色
) : BaseBean(), Serializable
