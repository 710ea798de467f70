package app.core

import java.util.concurrent.atomic.AtomicReference

/**
 * A [ViewProvider] that delegates to [source], except for [bind], which runs a [BindTask]
 * through a [SingleFlightJob] tied to [reference].
 */
class ViewFlowCollector(
    private val source: ViewProvider,
    private val reference: AtomicReference<Any?>,
    private val interceptor: FlowInterceptor
) : ViewProvider by source {

    /**
     * The BindTask also receives source, so binding still reaches the wrapped provider while
     * reference is shared through the SingleFlightJob.
     */
    override suspend fun bind(inputFactory: InputConnectionFactory): Nothing {
        // Never returns normally.
        runScoped(
            SingleFlightJob(
                InitialAction,
                reference,
                BindTask(interceptor, inputFactory, source)
            )
        )
    }
}
