/*
 * Runs tasks on a thread pool whose work queue is a PriorityBlockingQueue, so waiting tasks are
 * taken in priority order rather than arrival order. Each submit overload wraps its task through
 * newTaskFor into a DownloadFuture, passes it to execute, and returns that same future to the
 * caller.
 */
package com.yz.network.download

import java.util.concurrent.Callable
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Because the queue is unbounded, the pool grows past corePoolSize only if the queue rejects a
 * task.
 */
class PriorityThreadPoolExecutor(
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit?
) : ThreadPoolExecutor(
    corePoolSize,
    maximumPoolSize,
    keepAliveTime,
    unit,
    PriorityBlockingQueue<Runnable>()
) {

    override fun <T> submit(task: Callable<T>): DownloadFuture<T> {
        val newTaskFor: DownloadFuture<T> = newTaskFor(task)
        execute(newTaskFor)
        return newTaskFor
    }

    override fun submit(task: Runnable): DownloadFuture<*> {
        val newTaskFor: DownloadFuture<Any?> = newTaskFor(task, null)
        execute(newTaskFor)
        return newTaskFor
    }

    override fun <T> submit(task: Runnable, result: T): DownloadFuture<T> {
        val newTaskFor: DownloadFuture<T> = newTaskFor(task, result)
        execute(newTaskFor)
        return newTaskFor
    }

    protected override fun <T> newTaskFor(callable: Callable<T>): DownloadFuture<T> {

        return DownloadFuture<T>(callable)
    }

    protected override fun <T> newTaskFor(runnable: Runnable, value: T): DownloadFuture<T> {

        // A Runnable that is not a DownloadRunnable fails here with ClassCastException, so plain
        // runnables cannot be submitted.
        return DownloadFuture<T>(runnable as DownloadRunnable, value)
    }


}
