// Part of the stand-in backend server (stubs/server): one part's group of endpoints.
package stubserver;

public interface Endpoints {
    /** Adds this part's routes to the server (s.route(path, handler)). */
    void register(StubServer s);
}
