package com.ixrivio.base.bean

import java.io.Serializable

/**
 * 数据实体基类
 */
open class BaseBean : Serializable
