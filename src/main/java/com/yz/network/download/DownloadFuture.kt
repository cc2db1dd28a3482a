package com.yz.network.download

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/**
 * The task PriorityThreadPoolExecutor queues: ordered by the priority of its DownloadRunnable, higher first.
 */
class DownloadFuture<T> : FutureTask<T>, Comparable<DownloadFuture<*>> {

    private val priority: Int

    constructor(callable: Callable<T>) : super(callable) {
        priority = 0
    }

    constructor(runnable: DownloadRunnable, result: T) : super(runnable, result) {
        priority = runnable.priority
    }

    override fun compareTo(other: DownloadFuture<*>): Int = other.priority.compareTo(priority)
}
