// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): a message that arrived in the chat.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
