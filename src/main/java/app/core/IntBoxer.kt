package app.core

// Restores an IntBox from its saved Int value.
internal val intBoxRestorer: (Any?) -> IntBox = { value -> IntBox(value as Int) }
