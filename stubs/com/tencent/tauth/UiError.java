// Stand-in for the QQ SDK's error (com.tencent.tauth.UiError), which IUiListener.onError gets.
package com.tencent.tauth;

/**
 * An error of a QQ request: code, message and detail.
 */
public class UiError {

    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
