package com.example.dangerouscargodriver.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Countdowns and repeating tasks on coroutines. The callbacks run on the main thread.
 */
object KtxFlowUtils {

    /**
     * Counts down from total to 0, one second a step: onTick gets total, total-1, ... 0, and
     * onFinish runs when the count ends or the returned job is cancelled (also when the scope
     * ends). The count starts at once.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        lifecycleScope: CoroutineScope
    ): Job = countDown(total, onTick, null, onFinish, lifecycleScope)

    /** The same countdown, with onStart run before the first tick. */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: () -> Unit,
        lifecycleScope: CoroutineScope,
        onFinish: (() -> Unit)? = null
    ): Job = countDown(total, onTick, onStart, onFinish, lifecycleScope)

    private fun countDown(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)?,
        onFinish: (() -> Unit)?,
        scope: CoroutineScope
    ): Job = flow {
        for (i in total downTo 0) {
            emit(i)
            if (i > 0) delay(1000)
        }
    }.flowOn(Dispatchers.Default)
        .onStart { onStart?.invoke() }
        .onEach { onTick(it) }
        .onCompletion { onFinish?.invoke() }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)

    /**
     * Runs count every time seconds until the returned job is cancelled; completion runs then.
     * The job is created unstarted: call start() on it.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun countCoroutines(count: () -> Unit, completion: () -> Unit, time: Long): Job =
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.LAZY) {
            try {
                while (true) {
                    count()
                    delay(time * 1000)
                }
            } finally {
                completion()
            }
        }
}
