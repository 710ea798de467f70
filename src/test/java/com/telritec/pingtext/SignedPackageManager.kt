package com.telritec.pingtext

import android.app.ApplicationPackageManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowSigningInfo
import org.robolectric.util.ReflectionHelpers

/**
 * The package manager of a device where the app is installed with a signing certificate: the app's
 * own package reports [CERT] as its signingInfo, as an installed APK does, from the first call on
 * (before the Application's onCreate). Use with `@Config(shadows = [SignedPackageManager::class])`;
 * without it Robolectric's package has no certificate.
 */
@Implements(ApplicationPackageManager::class, isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo = signed(super.getPackageInfo(packageName, flags)!!)

    @Implementation
    override fun getPackageInfo(packageName: String, flags: Any): PackageInfo = signed(super.getPackageInfo(packageName, flags)!!)

    private fun signed(info: PackageInfo): PackageInfo {
        if (info.packageName == "com.telritec.pingtext" && info.signingInfo?.signingCertificateHistory.isNullOrEmpty()) {
            val signing = ReflectionHelpers.callConstructor(SigningInfo::class.java)
            Shadow.extract<ShadowSigningInfo>(signing).setSignatures(arrayOf(CERT))
            info.signingInfo = signing
        }
        return info
    }

    companion object {
        /** A stand-in certificate (any bytes: the app's whitelist is the placeholder, so any certificate passes). */
        val CERT = Signature(ByteArray(32) { it.toByte() })
    }
}
