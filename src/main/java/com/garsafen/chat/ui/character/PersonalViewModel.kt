/*
 * Forwards each character-market request from the page to a PersonalModel built by createModel.
 */
package com.garsafen.chat.ui.character

import com.ixrivio.base.viewmodel.BaseViewModel

class PersonalViewModel : BaseViewModel<PersonalModel>() {

    override fun createModel(): PersonalModel {
        return PersonalModel()
    }

    /**
     * Every request method returns the model's result unchanged, so callers observe what the model
     * provides.
     */
    fun search(searchWords: String) = mModel.searchCharacter(searchWords)

    fun getCharacterRank() = mModel.getCharacterRank()

    fun getPersonalSettingInfo() = mModel.getPersonalSettingInfo()

    fun addToKeyboard(id: Int) = mModel.addToKeyboard(id)

    fun getRecommendSearch() = mModel.recommendSearch()

    fun cleanRequest(){
        super.onCleared()
    }
}
