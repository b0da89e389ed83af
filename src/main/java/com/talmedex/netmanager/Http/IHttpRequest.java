package com.talmedex.netmanager.Http;

import java.util.HashMap;

/**
 * The request side of the network module: listeners are attached under a key class, and each
 * answer goes to the listener of the key its request was sent with.
 */
public interface IHttpRequest {
    enum RequestMethod {
        GET_METHOD,
        POST_METHOD
    }

    void startUp();

    void attachResponseListener(INetResponse listener, Class key);

    void sendRequest(RequestMethod method, String url, HashMap<String, String> headers,
                     HashMap<String, String> params, int cmd, Class key);
}
