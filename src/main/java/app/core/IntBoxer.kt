package app.core

import androidx.compose.foundation.ScrollState

// Restores an IntBox from its saved Int value.
internal val intBoxRestorer: (Any?) -> ScrollState = { value -> ScrollState(value as Int) }
