/*
 * Immutable message passed to event-bus listeners: an int type chosen by the sender and any
 * content object, which may be null.
 */
package app.main.core.common.util.event;

public class MessageEvent {
    private final int type;
    private final Object content;

    public MessageEvent(int type, Object content) {
        this.type = type;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public Object getContent() {
        return content;
    }
}
