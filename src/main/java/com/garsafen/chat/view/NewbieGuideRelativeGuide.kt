package com.garsafen.chat.view

import com.app.hubert.guide.model.RelativeGuide

/**
 * The app's relative guide: a layout shown beside a highlight, on the side the gravity names.
 */
class NewbieGuideRelativeGuide(layoutRes: Int, gravity: Int) : RelativeGuide(layoutRes, gravity)
