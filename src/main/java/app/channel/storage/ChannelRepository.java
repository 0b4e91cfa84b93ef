/*
 * Declares the channel store contract: reads, lookups and writes are suspending calls whose
 * results come back through the Continuation, while the loading state and the full channel list
 * are exposed as Flows that callers collect. Only clear() is plain and synchronous.
 */
package app.channel.storage;

import app.chat.model.CreateChatResult;
import app.chat.model.CreateOneToOneChannel;
import app.chat.model.ChatChannelState;
import app.chat.model.ChatHeaderState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Methods taking a Continuation are suspending; their result arrives through it.
public interface ChannelRepository {

    Flow<Boolean> loading();

    /** The conversation list's name for {@link #loading()}. */
    default Flow<Boolean> observeLoading() {
        return loading();
    }

    Object find(Identifier identifier, Continuation<? super ChatHeaderState> continuation);

    Object lookup(CreateOneToOneChannel params, Continuation<? super CreateChatResult> continuation);

    Object insert(ChatChannelState model, Continuation<? super Unit> continuation);

    Object update(ChatChannelState model, Continuation<? super Unit> continuation);

    Object delete(ChatChannelState model, Continuation<? super Unit> continuation);

    void clear();

    /**
     * Each emission is an Iterable of channel states, not a single channel.
     */
    Flow<Iterable<ChatChannelState>> observeChannels();
}
