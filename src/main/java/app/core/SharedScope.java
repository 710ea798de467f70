/*
 * Channel type that can both send and receive; DEFAULT exposes the kotlinx Channel factory.
 */
package app.core;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface SharedScope extends SendChannel, ReceiveChannel {
    Channel.Factory DEFAULT = Channel.Factory;
}
