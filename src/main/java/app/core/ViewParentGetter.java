/*
 * A function reference to ViewParent.getParent, so a parent lookup can be passed wherever a
 * one-argument function is expected.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReferenceImpl implements Function1 {
    /**
     * The name and descriptor strings describe the referenced method for reflection and equality;
     * invoke calls getParent directly.
     */
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1,
            ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class<?> ownerClass, String funcName, String funcDescriptor,
                     int paramCount) {
        super(arity, ownerClass, funcName, funcDescriptor, paramCount);
    }

    @Override
    public final Object invoke(Object view) {
        return ((ViewParent) view).getParent();
    }
}
