package com.garsafen.chat.ui.tutorials

import com.ixrivio.base.viewmodel.BaseViewModel

class TutorialsViewModel : BaseViewModel<TutorialsModel>() {

    override fun createModel(): TutorialsModel {
        return TutorialsModel()
    }

    /** Each read asks the server again, so observing it anew retries. */
    val tutorialsList
        get() = mModel.getTutorialsList()
}
