package app.core

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A text button in the app's red (SoundSourceSelector.kt); its label is DangerButtonContent. */
@Composable
fun DangerButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        DangerButtonContent(text, AppColors.RED_COLOR).invoke(this, currentComposer, 0)
    }
}
