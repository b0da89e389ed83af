package com.talmedex.netmanager.Http;

/**
 * Receives the answers to HttpRequest.sendRequest on the main thread. The first argument is the
 * command id the request was sent with.
 */
public interface INetResponse {
    /** The server answered with a 2xx status; content is the response body. */
    void onResponse(int cmd, String content);

    /**
     * The request failed: content is the error body when the server sent one, otherwise a short
     * description of the status or the transport failure.
     */
    void onErrorResponse(int cmd, String content);
}
