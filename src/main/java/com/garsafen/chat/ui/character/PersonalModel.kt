package com.garsafen.chat.ui.character

import com.ixrivio.base.const_.HTTP_CHARACTER_RANK
import com.ixrivio.base.const_.HTTP_CHARACTER_SEARCH
import com.ixrivio.base.const_.HTTP_CHARACTER_SEARCH_RECOMMEND
import com.ixrivio.base.const_.HTTP_PERSONAL_SETTING_INFO
import com.ixrivio.base.model.BaseModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.CharacterSearchBean
import com.garsafen.chat.extend.load
import com.garsafen.chat.ui.home.HomeModel

/**
 * The persona market: search, ranking, the catalogue by category, and adding to the keyboard.
 * Each call returns a new LiveData that gets null when the request fails.
 */
class PersonalModel : BaseModel() {

    private val homeModel = HomeModel()

    fun searchCharacter(words: String) = load<List<CategoryInfoBean>>(HTTP_CHARACTER_SEARCH, mapOf("keyword" to words))

    fun getCharacterRank() = load<List<CategoryInfoBean>>(HTTP_CHARACTER_RANK)

    fun getPersonalSettingInfo() =
        load<List<CategoryBean>>(HTTP_PERSONAL_SETTING_INFO, mapOf("gender" to GlobalConfig.userBean?.extra?.gender))

    /** Posts 0 once added. */
    fun addToKeyboard(id: Int) = homeModel.addToKeyboard(id)

    fun recommendSearch() = load<CharacterSearchBean>(HTTP_CHARACTER_SEARCH_RECOMMEND)
}
