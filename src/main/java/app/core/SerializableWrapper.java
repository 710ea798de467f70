/*
 * Makes the PlatformSelector base Serializable without adding members.
 */
package app.core;

import java.io.Serializable;

public final class SerializableWrapper extends PlatformSelector implements Serializable {
}
