/*
 * Shared one-argument function that reads the only component of a one-channel animation vector and
 * returns it wrapped as a dp value; any other input type fails the cast.
 */
package app.core;
import androidx.compose.animation.core.AnimationVector1D;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelMapper extends Lambda implements Function1 {
   public static final ChannelMapper INSTANCE = new ChannelMapper(1);

   public ChannelMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object wrapper) {
      float value = ((AnimationVector1D)wrapper).getValue();
      return ComposeValues.dp(value);
   }
}
