/*
 * Captures the requested area of a scroll-capture session and reports the resulting content
 * rectangle through the callback. The Android Rect is copied field by field into a PixelRect for
 * captureImage, and the result is converted back before accept.
 */
package app.core

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

internal suspend fun ScrollCaptureHost.scrollCapture(
    session: ScrollCaptureSession,
    captureRect: Rect,
    callback: Consumer<Rect>
) {
    val contentRect = ScrollCaptureHost.captureImage(
        this,
        session,
        PixelRect(
            captureRect.left,
            captureRect.top,
            captureRect.right,
            captureRect.bottom
        )
    )

    callback.accept(contentRect.toAndroidRect())
}
