package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Body of SectionCard: the title row (accent bar, title, optional header) over the content. */
@Composable
fun SectionCardBody(title: String, header: Any?, content: Any) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            DecorKt.SectionTitleBar(Modifier, currentComposer, 0, 1)
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            if (header != null) raw<Function3<RowScope, Composer, Int, Any?>>(header).invoke(this, currentComposer, 0)
        }
        raw<Function3<ColumnScope, Composer, Int, Any?>>(content).invoke(this, currentComposer, 0)
    }
}

// The slots come from Java as compiled composable lambdas; a plain cast skips Kotlin's arity check,
// which ComposableLambdaImpl does not pass.
@Suppress("UNCHECKED_CAST")
private fun <T> raw(f: Any): T = f as T
