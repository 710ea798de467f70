/*
 * Loads the rules, treating a failed load as an empty list, then swaps the UI state's rule options
 * for each enabled rule's id and name while keeping outcome and logs.
 */
package app.core

suspend fun RuleListRefreshContinuation(
    state: AlertTestViewModel,
    workRequest: suspend () -> List<AlertRule>
) {
    val list: List<AlertRule> = runCatching { workRequest.invoke() }.getOrDefault(emptyList())
    val value: AlertTestUiState = state.uiState.value
    state.uiState.value = AlertTestUiState(
        value.lastOutcome, value.logs,
        /* ruleOptions = */ list.filter { it.isEnabled }.map { Pair(it.id, it.name) },
    )
}
