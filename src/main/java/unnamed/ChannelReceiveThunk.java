/*
 * Function0 that polls a coroutine Channel without suspending and returns the received element, or
 * null when tryReceive yields a failed or closed result; mode 0 and every other mode take the same
 * path.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class ChannelReceiveThunk implements Function0<Object> {
    public final int mode;

    public final Channel channel;

    public ChannelReceiveThunk(Channel channel,
                                int mode) {
        this.mode = mode;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        return switch (mode) {
            case 0 -> ChannelResult.getOrNull_impl(channel.tryReceive_PtdJZtk());
            default -> ChannelResult.getOrNull_impl(channel.tryReceive_PtdJZtk());
        };
    }
}
