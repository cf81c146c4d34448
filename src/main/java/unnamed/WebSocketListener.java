package unnamed;

public abstract class WebSocketListener {

    public abstract void onClosed(WebSocketSession session, int code, String reason);

    public abstract void onClosing(WebSocketSession session, int code, String reason);

    public abstract void onFailure(WebSocketSession session, Throwable throwable, SessionResult response);

    public abstract void onMessage(WebSocketSession session, Defaults bytes);

    public abstract void onMessage(WebSocketSession session, String text);

    public abstract void onOpen(WebSocketSession session, SessionResult response);
}
