/*
 * Bundles several one-argument callbacks on one MutableState, chosen by kind. Kind 0 feeds the
 * state's list, reversed, into a lazy list scope as a single keyed interval. Kind 1 keeps at most
 * the first four digits of the input. Kinds 2 to 4 store a string, and 5 stores a Boolean. Kind 6
 * installs a kind 7 instance as ThemeHolders.callback and returns a DisposeHandle; kind 7 falls
 * into default and stores an EntitlementState. Each branch except 6 returns EmptyResult.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

public final class LazyListLambda implements UnaryFunction {
    public final int kind;
    public final MutableState state;

    public LazyListLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ListScope lazyColumn = (ListScope) obj;
                List list = (List) this.state.getValue();
                // Items are shown newest-first by wrapping the list in reverse order; keys and
                // content both read from this same reversed view.
                ReversedList reversedList = new ReversedList(list);
                ItemKeyLambda keyLambda = ItemKeyLambda.INSTANCE;
                int size = reversedList.size();
                KeyedLambda keyedLambda = new KeyedLambda(15, keyLambda, reversedList);
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContent(reversedList));
                ContentLambda content = new ContentLambda(14, keyedLambda, composableLambda);
                IntervalList intervals = lazyColumn.intervals;
                // Intervals are appended back to back: with totalSize 5 and a 3-item list, the new
                // interval starts at index 5 and totalSize becomes 8.
                if (size < 0) {
                    String message = Strings.prefixed(size, "size should be >=0, but was ");
                    throw new IllegalArgumentException(message.toString());
                }
                // An empty list adds no interval, so the scope's total size stays unchanged.
                if (size != 0) {
                    Interval interval = new Interval(intervals.totalSize, size, content);
                    intervals.totalSize += size;
                    ((MutableVector) intervals.entries).add(interval);
                }
                return EmptyResult.INSTANCE;
            }

            case 1: {
                String inputText = (String) obj;
                StringBuilder sb = new StringBuilder();
                int length = inputText.length();
                // Non-digits are dropped before truncation, so input "12:3a45" becomes "12345" and
                // then "1234".
                for (int i4 = 0; i4 < length; i4++) {
                    char c = inputText.charAt(i4);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String formattedTime = sb.toString();
                String substring = StringUtils.take(4, formattedTime);
                this.state.setValue(substring);
                return EmptyResult.INSTANCE;
            }

            case 2: {
                String query = (String) obj;
                List list2 = Presets.ENTRIES;
                this.state.setValue(query);
                return EmptyResult.INSTANCE;
            }

            case 3: {
                String query2 = (String) obj;
                List list3 = Presets.ENTRIES;
                this.state.setValue(query2);
                return EmptyResult.INSTANCE;
            }

            case 4: {
                String query3 = (String) obj;
                List list4 = Presets.ENTRIES;
                this.state.setValue(query3);
                return EmptyResult.INSTANCE;
            }

            case 5: {
                Boolean flag = (Boolean) obj;
                List list5 = Presets.ENTRIES;
                this.state.setValue(flag);
                return EmptyResult.INSTANCE;
            }

            case 6: {
                MutableState mutableState = this.state;
                // The installed callback uses kind 7, which lands in the default branch and writes
                // the received EntitlementState into this same state.
                LazyListLambda callback = new LazyListLambda(mutableState, 7);
                ThemeHolders.callback = callback;
                return new DisposeHandle(4);
            }

            // Reached by kind 7 and any other kind without a case of its own; the cast fails for
            // anything but an EntitlementState.
            default: {
                EntitlementState entitlementState = (EntitlementState) obj;
                this.state.setValue(entitlementState);
                return EmptyResult.INSTANCE;
            }
        }
    }
}
