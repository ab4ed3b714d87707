package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app runtime's callback to JS: the host hands data on to the JS side as JSON.
 */
public interface UniJSCallback {
    /**
     * May be invoked any number of times here, whereas uni-app's invoke releases the callback
     * after one call and keeps it alive only through invokeAndKeepAlive.
     */
    void invoke(Object data);
}
