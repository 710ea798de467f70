package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

internal suspend fun itemLaunchLambda(
    items: SharedScope,
    animationRunner: AnimationRunner,
    item: State<Any?>,
    enabled: State<Any?>,
    coroutineScope: CoroutineScope,
) {
    for (received in items) {
        // A newer pending value, if there is one, wins over the one just received.
        val polled = items.poll()
        // A Placeholder or null from poll means nothing newer, so the received value is used.
        val latest = if (polled is Placeholder) null else polled
        val value = latest ?: received
        // Launching per value means the loop never waits for an earlier animation before receiving
        // again.
        coroutineScope.launch {
            animateValueChange(value, animationRunner, item, enabled)
        }
    }
}
