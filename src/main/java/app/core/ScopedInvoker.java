/*
 * Declares a jA subtype whose single method takes an lh scope and an input and returns an object.
 */
package app.core;

import app.core.jA;
import app.core.lh;

public interface ScopedInvoker extends jA
{
    Object invokeWithScope(final lh scope, final Object input);
}
