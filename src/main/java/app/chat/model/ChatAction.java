/*
 * Chat operations as constants, with ordinals 0 (SendMessageToBlockedReceiver) through 10
 * (DeclineInvite).
 */
package app.chat.model;

public enum ChatAction {
    SendMessageToBlockedReceiver,
    SendMessage,
    GetChannel,
    MarkAsRead,
    Mute,
    Delete,
    Create,
    Invite,
    GetMessages,
    AcceptInvite,
    DeclineInvite
}
