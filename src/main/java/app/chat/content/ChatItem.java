/*
 * Empty class with no fields or methods in this code.
 */
package app.chat.content;

public class ChatItem {
}
