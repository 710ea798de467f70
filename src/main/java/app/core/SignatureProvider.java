package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends FileUtil {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 = PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public SignatureProvider(int i) {
        super(i);
    }
}
