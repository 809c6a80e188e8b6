// Stand-in for the push-messaging SDK (org.brarotro.mobile.messaging, not served under that name): a received push
// message, as the SDK hands it to its notification handler.
package org.brarotro.mobile.messaging;

public class Message {
    private final String messageId, title, body;
    private final boolean vibrate;

    public Message(String messageId, String title, String body, boolean vibrate) {
        this.messageId = messageId;
        this.title = title;
        this.body = body;
        this.vibrate = vibrate;
    }

    public String getMessageId() { return messageId; }
    public String getTitle() { return title; }
    public String getBody() { return body; }
    public boolean isVibrate() { return vibrate; }
}
