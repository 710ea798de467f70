package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app theme: material3 light colours with the app's red accent as primary. */
@Composable
fun PingTextTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(AppColors.RED_COLOR.toULong()), onPrimary = Color.White),
        content = content,
    )
}
