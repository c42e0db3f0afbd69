// Part of the stand-in backend server (stubs/server): answers one path.
package stubserver;

public interface Route {
    Reply handle(Req req) throws Exception;
}
