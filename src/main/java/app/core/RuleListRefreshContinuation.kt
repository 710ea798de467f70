package app.core

private suspend fun RuleListRefreshContinuation(
    state: AlertTestViewModel,
    workRequest: suspend () -> List<AlertRule>
) {
    // A failing loader leaves the option list empty.
    val list: List<AlertRule> = runCatching { workRequest.invoke() }.getOrDefault(emptyList())
    val value: AlertTestUiState = state.uiState.value
    state.uiState.value = value.copy(
        ruleOptions = list.filter { it.enabled }.map { DurationOption(id = it.id, title = it.name) },
    )
}
