/*
 * Restartable composable body that calls a Material3 card again with the arguments it captured
 * when the card was first composed. Compose passes the current Composer to invoke, and the stored
 * variant chooses between the filled and the outlined card. Both kinds receive the same modifier,
 * shape, colours, elevation, border and content slot. The captured flags are handed back so the
 * card can tell which parameters changed.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CardContentLambda extends Lambda implements Function2 {

  // 0 recomposes Card, any other value recomposes OutlinedCard
  public final int variant;
  public final Modifier modifier;
  public final Shape shape;
  public final CardColors colors;
  public final CardElevation elevation;
  public final BorderStroke border;
  public final Function3 content;
  /**
   * Changed-parameter bits captured from the first call; bit 0 is set again before each call.
   */
  public final int changedFlags;
  /**
   * Passed through untouched as the card's final int argument.
   */
  public final int extraFlags;

  public CardContentLambda(
      Modifier modifier,
      Shape shape,
      CardColors colors,
      CardElevation elevation,
      BorderStroke border,
      Function3 content,
      int changedFlags,
      int extraFlags,
      int variant) {
    // Arity 2 matches Function2: the Composer and an int that invoke ignores.
    super(2);
    this.variant = variant;
    this.modifier = modifier;
    this.shape = shape;
    this.colors = colors;
    this.elevation = elevation;
    this.border = border;
    this.content = content;
    this.changedFlags = changedFlags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composer, Object unchanged) {
    switch (variant) {
      case 0:
        {
          Composer currentComposer = (Composer) composer;
          // OR-ing in 1 sets the force bit, so the card runs its body instead of skipping; for
          // example, flags 6 become 7 before the update.
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
          CardKt.Card(
              modifier, shape, colors, elevation, border, content, currentComposer,
              updateChangedFlags, extraFlags);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer currentComposer = (Composer) composer;
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
          CardKt.OutlinedCard(
              modifier, shape, colors, elevation, border, content, currentComposer,
              updateChangedFlags, extraFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
