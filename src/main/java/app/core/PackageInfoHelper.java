/*
 * Looks up this application's own PackageInfo through the PackageInfoFlags overload with no flags
 * set.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 以 PackageInfoFlags 形态查询本应用的包信息。
 */
public abstract class PackageInfoHelper {

    public static PackageInfo getInstalledPackageInfo(
            PackageManager packageManager,
            Context context
    )
        throws PackageManager.NameNotFoundException {
        // PackageManager.PackageInfoFlags exists only from API 33, so this call needs a device at
        // that level or above.
        return packageManager.getPackageInfo(
                context.getPackageName(),
                PackageManager.PackageInfoFlags.of(0L));
    }
}
