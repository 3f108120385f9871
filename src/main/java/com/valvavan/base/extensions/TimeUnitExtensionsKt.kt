/*
 * Builds a cold flow that emits countdown snapshots, waiting one frequency step between them, and
 * ends with the expired snapshot.
 */
package com.valvavan.base.extensions

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CountDownModel

fun TimeUnit.countDownFlow(
    duration: Long,
    frequency: Long = 1L,
    frequencyUnit: TimeUnit = TimeUnit.SECONDS
): Flow<CountDownModel> {
    return flow {
        // The receiver is the unit of duration. For example, SECONDS.countDownFlow(3) gives 3000
        // ms in total, advanced in 1000 ms steps.
        val totalMillis = this@countDownFlow.toMillis(duration)
        val advBy = frequencyUnit.toMillis(frequency)

        var countDown = CountDownModel(
            currentTimeMillis = 0L,
            endTimeMillis = totalMillis
        )

        while (!countDown.expired) {
            emit(countDown)
            delay(advBy)
            countDown = countDown.advanceBy(advBy)
        }

        emit(countDown)
    }
}
