package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * Un [Flow] que actua como un buffer entre el productor de datos y el consumidor.
 *
 * configura la capacidad de buffering y la politica de overflow
 *
 * @param source flow fuente que produce datos.
 * @param context contexto de corrutina para la ejecución.
 * @param capacity capacidad del buffer interno.
 * @param overflow política de overflow del canal interno.
 */
internal class BufferedFlow<T : Any?>(
    source: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    overflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(source, context, capacity, overflow) {

    override suspend fun flowCollect(collector: FlowCollector<T>) {
        flow.collect(collector)
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        overflow: BufferOverflow
    ): ChannelFlow<T> {
        return BufferedFlow(flow, context, capacity, overflow)
    }

    override fun dropChannelOperators(): Flow<T> {
        return flow
    }
}
