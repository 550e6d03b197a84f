// Stand-in for the QQ SDK's result listener (com.tencent.tauth.IUiListener).
package com.tencent.tauth;

/**
 * Told how a QQ request ended, on the main thread.
 */
public interface IUiListener {

    /** The request succeeded; response is its answer. */
    void onComplete(Object response);

    /** The request failed. */
    void onError(UiError error);

    /** The user cancelled the request. */
    void onCancel();
}
