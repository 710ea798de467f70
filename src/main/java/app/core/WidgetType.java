/*
 * Wraps an int code for a widget role, with value equality and a readable name.
 */
package app.core;

public final class WidgetType {
	public final int type;

	public WidgetType(int type) {
		this.type = type;
	}

	public static final boolean isEqual(int $this, int other) {
		return $this == other;
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof WidgetType)) return false;
		return this.type == ((WidgetType) obj).type;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.type);
	}

	@Override
	public final String toString() {
		int $this = this.type;
		// Codes 0 to 6 map to names from Button to DropdownList, and any other code gives Unknown;
		// for example, 5 gives Image.
		return isEqual($this, 0) ? "Button" : 
	isEqual($this, 1) ? "Checkbox" : 
	isEqual($this, 2) ? "Switch" : 
	isEqual($this, 3) ? "RadioButton" : 
	isEqual($this, 4) ? "Tab" : 
	isEqual($this, 5) ? "Image" : 
	isEqual($this, 6) ? "DropdownList" : "Unknown";
	}
}
