/*
 * Navigation destination whose equality is NavDestination equality limited to RequestKey
 * instances. The null-to-null comparison always holds, so it adds no condition. hashCode
 * multiplies the parent hash by 961, which keeps equal keys hashing alike.
 */
package app.core;
import androidx.navigation.Navigator;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;


public final class RequestKey extends NavDestination {
    public RequestKey(Navigator keyParams) {
        super(keyParams);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof RequestKey)) {
            return false;
        }
        if (super.equals(obj)) {
            RequestKey requestKey = (RequestKey) obj;
            if (Intrinsics.areEqual((Object) null, null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 * 31;
    }
}
