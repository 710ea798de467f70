/*
 * Drains the channel, handing every received event to the consumer until the channel closes.
 */
package app.core

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

suspend fun ReceiveChannel<Any>.EventCollector(consumer: Function1<Any, Unit>) {
    this.consumeEach { event -> consumer(event) }
}
