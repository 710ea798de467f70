/*
 * Edit command that widens an EditingBuffer's selection around the cursor by fixed counts of
 * characters before and after it, clamped to the text. Both counts must be non-negative, which is
 * checked at construction. Equality and hashing use only the two counts.
 */
package app.core;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingTextCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        // The fields are assigned before this check, but a negative count still throws, so no
        // instance with a negative count is returned.
        if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.").toString());
        }
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int selectionStart;
        int selectionStart2 = editingBuffer.selectionStart;
        int i = this.lengthAfterCursor;
        TextHolder textHolder = editingBuffer.text;
        int i2 = selectionStart2 + i;
        // On integer overflow, extend to the end of the text.
        if (((selectionStart2 ^ i2) & (i ^ i2)) < 0) {
            i2 = textHolder.length();
        }
        // The end is clamped to the text length: with text length 10, start 5 and
        // lengthAfterCursor 100, the end becomes 10.
        editingBuffer.setSelection(editingBuffer.selectionStart, Math.min(i2, textHolder.length()));
        int cursor = editingBuffer.selectionStart;
        int i3 = this.lengthBeforeCursor;
        // Counts back from selectionStart, not from the new selectionEnd: start 5 with
        // lengthBeforeCursor 3 gives start 2.
        int i4 = cursor - i3;
        // On integer overflow, start from the beginning of the text.
        if (((cursor ^ i4) & (i3 ^ cursor)) < 0) {
            selectionStart = 0;
        } else {
            selectionStart = i4;
        }
        // Clamping at 0 keeps the start inside the text: start 2 with lengthBeforeCursor 5 gives
        // -3, which is stored as 0.
        editingBuffer.setSelection(Math.max(0, selectionStart), editingBuffer.selectionEnd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        if (this.lengthBeforeCursor != deleteSurroundingTextCommand.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Matches equals on both counts; for (2, 3) the hash is 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + this.lengthBeforeCursor + ", lengthAfterCursor=" + this.lengthAfterCursor + ')';
    }
}
