package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * The config's "home_anim_effects"; nothing reads a field of it yet.
 */
class HomeAnimEffectBean : BaseBean(), Serializable
