/*
 * Reads an installed package's signing signatures for the emoji config helper. A missing package
 * raises NameNotFoundException to the caller.
 */
package app.core;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureProvider extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 = PackageManager.GET_SIGNATURES
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * The int argument is ignored.
     */
    public SignatureProvider(int i) {
        super();
    }
}
