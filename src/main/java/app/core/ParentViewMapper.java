/*
 * Maps a View to its parent when that parent is itself a View.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewParent;

public final class ParentViewMapper extends Lambda implements Function1 {
    public static final ParentViewMapper INSTANCE = new ParentViewMapper(1);

    public ParentViewMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        ViewParent parent = view.getParent();
        // A parent that is a ViewParent but not a View, such as the view root, maps to null, and
        // so does a missing parent.
        return parent instanceof View ? (View) parent : null;
    }
}
