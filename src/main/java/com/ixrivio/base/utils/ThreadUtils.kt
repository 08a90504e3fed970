package com.ixrivio.base.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 公共线程池，用于下载、上传、查询等后台任务
 */
object ThreadUtils {
    val executor: ExecutorService = Executors.newCachedThreadPool()
}
