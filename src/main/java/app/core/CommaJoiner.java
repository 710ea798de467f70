/*
 * Fold step that joins modifier elements into one comma-separated string.
 */
package app.core;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CommaJoiner extends Lambda implements Function2 {

  public static final CommaJoiner INSTANCE = new CommaJoiner(2);

  @Override
  public final Object invoke(Object acc, Object el) {
    String joined = (String) acc;
    Modifier.Element element = (Modifier.Element) el;
    // An empty accumulator yields the element alone: "" with A gives "A", then "A" with B gives
    // "A, B".
    return joined.length() == 0 ? element.toString() : joined + ", " + element;
  }

  public CommaJoiner(int arity) {
    super(arity);
  }
}
