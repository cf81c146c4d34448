package unnamed;

/**
 * Single-method factory turning a session request into a session result.
 */
public interface SessionFactory2 {
    SessionResult createSession(SessionRequest sessionRequest);
}
