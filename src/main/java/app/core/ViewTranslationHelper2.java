/*
 * Connects Android's view translation API to semantics nodes reached through a host's virtual view
 * map. requestTranslations turns each virtual child's text into a ViewTranslationRequest for the
 * callback. dispatchTranslationResponses writes translated text back through each node's setText
 * action on the main thread. Virtual ids are narrowed to int for the map lookup, so only their low
 * 32 bits count.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTranslationHelper2 {
  public static final app.core.ViewTranslationHelper2 INSTANCE = new ViewTranslationHelper2();
  public final void dispatchTranslationResponses(app.core.TranslationHost host,
      android.util.LongSparseArray<android.view.translation.ViewTranslationResponse> responses) {
    // The translation classes exist only from API 31, so earlier versions return without touching
    // the responses.
    if (android.os.Build.VERSION.SDK_INT < 31) {
      return;
    }

    // On the main thread the responses are applied at once; otherwise a kind 0 BackgroundTask2 is
    // posted to the host view so they are applied on the UI thread.
    if (app.core.Intrinsics.areEqual(android.os.Looper.getMainLooper().getThread(),
        java.lang.Thread.currentThread())) {
      applyTranslationResponses(host, responses);
    } else {
      host.view.post(new app.core.BackgroundTask2(0, host, responses));
    }
  }

  public static void applyTranslationResponses(app.core.TranslationHost host,
      android.util.LongSparseArray<android.view.translation.ViewTranslationResponse> responses) {
    // Each entry is skipped at its first missing piece: response, value, text, mapped node, its
    // owner, the setText action or that action's function.
    for (int idx = 0; idx < responses.size(); ++idx) {
      long virtualId = responses.keyAt(idx);
      android.view.translation.ViewTranslationResponse response = responses.get(virtualId);
      if (response == null) continue;
      android.view.translation.TranslationResponseValue value0 = app.core.TranslationCompat.getValueOf(response);
      if (value0 == null) continue;
      CharSequence text = value0.getText();
      if (text == null) continue;
      app.core.LayoutBounds viewNode = (app.core.LayoutBounds) host.getViewMap().get((int) virtualId);
      if (viewNode == null) continue;
      app.core.SemanticsNode node = viewNode.owner;
      if (node == null) continue;
      app.core.SemanticsActions.INSTANCE.getClass();
      app.core.AccessibilityKey key = app.core.SemanticsActions.setText;
      app.core.AccessibilityAction accessibilityAction = (app.core.AccessibilityAction) DpUtil.getOrNull(node.config, key);
      if (accessibilityAction == null) continue;
      app.core.Function1 action = (app.core.Function1) accessibilityAction.action;
      if (action == null) continue;
      java.lang.Boolean handled = (java.lang.Boolean) action.invoke(new app.core.InlineContent(text.toString(), null, 6));
    }
  }

  /**
   * Emits at most one request per virtual id, skipping ids with no mapped node, no owner or no
   * text list. Each request is keyed by the host view's autofill id and the node id, and its text
   * list is passed to join with a newline separator.
   */
  public final void requestTranslations(app.core.TranslationHost host, long[] virtualChildIds, int[] formats,
      java.util.function.Consumer<android.view.translation.ViewTranslationRequest> callback) {
    for (long virtualId : virtualChildIds) {
      app.core.LayoutBounds viewNode = (app.core.LayoutBounds) host.getViewMap().get((int) virtualId);
      if (viewNode == null) continue;
      app.core.SemanticsNode node = viewNode.owner;
      if (node == null) continue;
      app.core.TranslationCompat.prepare();
      android.view.translation.ViewTranslationRequest.Builder builder = app.core.TranslationCompat.newRequestBuilder(host.view.getAutofillId(), node.id);
      app.core.SemanticsKeys.INSTANCE.getClass();
      app.core.AccessibilityKey key = app.core.SemanticsKeys.text;
      java.util.List text = (java.util.List) DpUtil.getOrNull(node.config, key);
      if (text == null) continue;
      String composedText = app.core.DelayUtils.join(text, "\n");
      if (composedText == null) continue;
      app.core.TranslationCompat.setValue(builder, android.view.translation.TranslationRequestValue.forText(new app.core.InlineContent(composedText, null, 6)));
      callback.accept(builder.build());
    }
  }
}
