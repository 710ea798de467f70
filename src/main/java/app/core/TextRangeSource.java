/*
 * Maps an offset to the range between the previous line end and the next line end in the laid-out
 * text, packed into one long.
 */
package app.core;

public final class TextRangeSource implements TextRangeFunction {
	public static final TextRangeSource INSTANCE = new TextRangeSource();

	@Override
	public final long textRange(TextState state, int offset) {
		String text = state.layoutResult.layoutInput.text.text;
		return Range.pack(TextUtil.previousLineEnd(text, offset), TextUtil.nextLineEnd(text, offset));
	}
}
