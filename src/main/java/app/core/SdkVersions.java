/*
 * Caches once, when the class loads, whether the device runs API level 34 or higher.
 */
package app.core;

import android.os.Build;

public abstract class SdkVersions {
	public static final boolean isAtLeastApi34;

	static {
		isAtLeastApi34 = Build.VERSION.SDK_INT >= 34;
	}
}
