/*
 * Turns a click on a text span into an accessibility action on a host node. onClick puts spanId
 * into a fresh Bundle under a fixed key and asks host to perform actionId with that bundle.
 */
package app.core;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int actionId;

    public final AccessibilityNodeInfoCompat host;

    public final int spanId;

    public AccessibilityClickableSpan(int i, AccessibilityNodeInfoCompat accessibilityNodeCompat, int i2) {
        this.spanId = i;
        this.host = accessibilityNodeCompat;
        this.actionId = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        this.host.performAction(actionId, bundle);
    }
}
