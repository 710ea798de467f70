/*
 * Immutable value that pairs a repeat interval with a flex interval, both in milliseconds, with
 * equality, hashing and text form based on both fields.
 */
package app.core;

public final class PeriodicityInfo {
	public final long repeatIntervalMillis;
	public final long flexIntervalMillis;

	public PeriodicityInfo(long repeatIntervalMillis, long flexIntervalMillis) {
		this.repeatIntervalMillis = repeatIntervalMillis;
		this.flexIntervalMillis = flexIntervalMillis;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && PeriodicityInfo.class.equals(other.getClass())) {
			PeriodicityInfo info = (PeriodicityInfo)other;
			return info.repeatIntervalMillis != this.repeatIntervalMillis ? false : info.flexIntervalMillis == this.flexIntervalMillis;
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Computes 31 * hash(repeat) + hash(flex); for example, repeat 1 and flex 0 give 31 * 1 +
		// 0 = 31.
		return Long.hashCode(this.repeatIntervalMillis) * 31 + Long.hashCode(this.flexIntervalMillis);
	}

	@Override
	public final String toString() {
		return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
	}
}
