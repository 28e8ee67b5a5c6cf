package stubs.api;
// SKELETON (issue 3)
public class ApiServer {
    public static ApiServer start(int port) { return new ApiServer(); }
    public int getPort() { return 0; }
    public String getUrl() { return "http://localhost:" + getPort() + "/api/"; }
    public void stop() { }
}
