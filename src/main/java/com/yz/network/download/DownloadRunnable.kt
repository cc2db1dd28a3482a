package com.yz.network.download

/**
 * A download task for PriorityThreadPoolExecutor; a higher priority runs first.
 */
abstract class DownloadRunnable(val priority: Int = 0) : Runnable
