/*
 * Immutable outcome handed to a callback: a success flag, a message and optional data, which the
 * two-argument constructor leaves null; a JSON serializer reading the getters names the flag
 * success, after isSuccess.
 */
package com.pelrevex.plugin.mopria.model;

/**
 * What a callback hands to the JS side, which gets its properties as JSON.
 */
public class Result<T> {
    private final boolean success;
    private final String message;
    private final T data;

    public Result(boolean success, String message) {
        this(success, message, null);
    }

    public Result(boolean success, String message, T data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
