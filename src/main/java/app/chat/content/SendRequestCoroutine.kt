/*
 * Asks the repository to accept a connection request whose profile holds only the recipient's id;
 * the result is ignored.
 */
package app.chat.content

import com.weldalor.seven.network.core.models.MutualConnectionRequests
import com.weldalor.seven.network.core.models.Profile
import moe.banana.jsonapi2.HasOne

internal class SendRequestCoroutine(private val viewModel: ChatViewModel) {
    suspend fun invoke() {
        viewModel.mutualConnectionsRepository.acceptConnectionRequest(
            MutualConnectionRequests(
                "",
                null,
                null,
                null,
                HasOne(Profile().apply { id = viewModel.getRecipientId() }),
            )
        )
    }
}
