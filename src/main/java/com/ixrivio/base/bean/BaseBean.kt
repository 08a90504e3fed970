package com.ixrivio.base.bean

import androidx.databinding.BaseObservable
import java.io.Serializable

/**
 * 数据实体基类
 */
open class BaseBean : BaseObservable(), Serializable
