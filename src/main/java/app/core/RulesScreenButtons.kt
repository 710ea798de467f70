@file:JvmName("RulesScreenKt")

package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rule card's "delete this number" button, as the Java RuleCard and its restart lambda call it. */
@Composable
fun deleteNumberButton(onClick: () -> Unit) {
    DangerButton("\u5220\u9664\u8be5\u53f7\u7801", onClick, Modifier.padding(top = 6.dp))
}
