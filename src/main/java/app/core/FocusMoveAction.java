/*
 * One-argument callback that casts its argument to ImeAction and returns Unit without doing
 * anything else; a non-ImeAction argument throws ClassCastException, and INSTANCE is shared.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.text.input.ImeAction;

public final class FocusMoveAction extends Lambda implements Function1 {
   public static final FocusMoveAction INSTANCE = new FocusMoveAction(1);

   @Override
   public final Object invoke(Object key) {
      ImeAction value = (ImeAction) key;
      return Unit.INSTANCE;
   }

   public FocusMoveAction(int arity) {
      super(arity);
   }
}
