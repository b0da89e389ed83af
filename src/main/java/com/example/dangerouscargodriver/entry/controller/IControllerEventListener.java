package com.example.dangerouscargodriver.entry.controller;

/**
 * Hears a controller's events: the event id and its details as JSON (e.g. the sign-in status of
 * AuthController).
 */
public interface IControllerEventListener {
    void onEvent(int eventId, String eventJson);
}
