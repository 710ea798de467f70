package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The redeem request launched by [ActivationCodeViewModel.validateCode]: POST /codes/redeem through
 * the session repository, whose tier takes effect at once; the outcome, the wait after a rate limit
 * and the network guide go into the screen state.
 */
class CodeRedeemer(
    private val viewModel: ActivationCodeViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { redeem() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun redeem() {
        val outcome = viewModel.executor.vipStateRepository.redeem(code)
        val failure = outcome as? FailureResult
        val state = viewModel.stateRef.value as RedeemUiState
        viewModel.stateRef.value = RedeemUiState.copy(
            state, null, false, outcome, failure?.reasonCode == "network_unreachable",
            (((failure?.retryAfterMs ?: 0L) + 999) / 1000).toInt(), 1,
        )
    }
}

/** The redeem screen's actions: 0 redeem, 1 close the network guide, 2 try again. */
class RedeemActionLambda(private val viewModel: ActivationCodeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.stateRef.value = RedeemUiState.copy(viewModel.stateRef.value as RedeemUiState, null, false, (viewModel.stateRef.value as RedeemUiState).outcome, false, 0, 19)
            else -> viewModel.validateCode()
        }
    }
}
