/*
 * Shared callback and LiveData holders that any screen can observe or post to.
 */
package com.ixrivio.swtkb.datasupply

import androidx.lifecycle.MutableLiveData

var characterChangeListener :(()->Unit)? = null

var genderChangeLiveData = MutableLiveData<String>()
val tabChangeLiveData = MutableLiveData<Int>()

val promotionCountDownLiveData = MutableLiveData<String>()
