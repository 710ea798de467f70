/*
 * Two-argument function whose kind field picks its job. Kinds 0 and 1 draw a slider stop indicator
 * at a given offset, reading target as SliderColors. Any other kind searches text for the earliest
 * of several strings held in target as a list, and returns the match's index and length, or null
 * if nothing matches.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TextSearchFunction extends LambdaBase implements Function2 {
   public final int kind;
   public final Object target;
   public final boolean ignoreCase;

   public TextSearchFunction(int kind, boolean ignoreCase, Object target) {
      super(2);
      this.kind = kind;
      this.target = target;
      this.ignoreCase = ignoreCase;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            Canvas canvas = (Canvas)first;
            long offset = ((Offset)second).packedValue;
            SliderDefaults defaults = SliderDefaults.INSTANCE;
            // In these branches ignoreCase is passed as the first flag of tickColor, and the
            // second flag is fixed to true.
            long color = ((SliderColors)this.target).tickColor(this.ignoreCase, true);
            SliderDefaults.drawStopIndicator(defaults, canvas, offset, SliderDefaults.tickSize, color);
            return Unit.INSTANCE;
         }
         case 1: {
            Canvas canvas = (Canvas)first;
            long offset = ((Offset)second).packedValue;
            SliderDefaults defaults = SliderDefaults.INSTANCE;
            long color = ((SliderColors)this.target).tickColor(this.ignoreCase, true);
            SliderDefaults.drawStopIndicator(defaults, canvas, offset, SliderDefaults.tickSize, color);
            return Unit.INSTANCE;
         }
         default:
            // In search mode, first is the text and second is the start index.
            return this.invoke((CharSequence)first, ((Number)second).intValue());
      }
   }

   // Finds the first of the target strings in the text from the start index; returns its index and length.
   public final DurationOption invoke(CharSequence text, int startIndex) {
      Intrinsics.checkNotNullParameter(text, "$this$$receiver");
      List strings = (List)this.target;
      DurationOption result = null;
      boolean ignoreCase = this.ignoreCase;
      DurationOption match;
      search: {
         // A case-sensitive search for a single string goes straight to indexOf; every other case
         // scans position by position.
         if (!ignoreCase && strings.size() == 1) {
            String single = (String)CollectionUtils.single(strings);
            int index = StringUtils.indexOf(text, single, startIndex, false, 4);
            match = index >= 0 ? new DurationOption(index, single) : null;
         } else {
            if (startIndex < 0) {
               startIndex = 0;
            }

            // Positions run from startIndex through text.length() inclusive, so an empty candidate
            // can match at the very end; a start beyond the length gives an empty range and no
            // match.
            IntProgression indices = new IntRange(startIndex, text.length(), 1);
            int last = indices.last;
            // String input uses the String region comparison and other CharSequences use the
            // generic one; otherwise the two loops are identical.
            if (text instanceof String) {
               if (startIndex <= last) {
                  while (true) {
                     String found = null;
                     Iterator iterator = strings.iterator();
                     // At each position the candidates are tried in list order and the first hit
                     // wins, not the longest: with ["b", "bc"] on "abc" from 0, the result is
                     // index 1, length 1.
                     while (iterator.hasNext()) {
                        String candidate = (String)iterator.next();
                        if (StringReplacer.regionMatches(candidate, 0, (String)text, startIndex, candidate.length(), ignoreCase)) {
                           found = candidate;
                           break;
                        }
                     }

                     if (found != null) {
                        match = new DurationOption(startIndex, found);
                        break search;
                     }

                     // The loop stops after testing the last position instead of incrementing past
                     // it.
                     if (startIndex == last) {
                        break;
                     }

                     ++startIndex;
                  }
               }

               match = null;
            } else {
               if (startIndex <= last) {
                  while (true) {
                     String found = null;
                     Iterator iterator = strings.iterator();
                     while (iterator.hasNext()) {
                        String candidate = (String)iterator.next();
                        if (StringUtils.regionMatches(candidate, 0, text, startIndex, candidate.length(), ignoreCase)) {
                           found = candidate;
                           break;
                        }
                     }

                     if (found != null) {
                        match = new DurationOption(startIndex, found);
                        break search;
                     }

                     if (startIndex == last) {
                        break;
                     }

                     ++startIndex;
                  }
               }

               match = null;
            }
         }
      }

      // The pair is rebuilt from (index, string) to (index, length), so "b" found at 1 becomes (1,
      // 1).
      if (match != null) {
         Integer length = ((String)match.second).length();
         result = new DurationOption(match.first, length);
      }

      return result;
   }
}
