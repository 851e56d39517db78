/*
 * Carries a numeric error code and a server message. The two-argument constructor takes the first
 * entry of a JSON "errors" array out of the response body.
 */
package com.android.papershiftstempeluhr.exception;

import org.json.JSONObject;

public class ServerException extends Throwable {

    private int errorCode;
    private String serverErrorMsg;

    public static final int ENTERPRISE_NAME_EXISTS = 0;
    public static final int EMAIL_EXISTS = 1;
    public static final int UNKNOWN_ERROR = 2;
    public static final int ALREADY_IN_SYNC = 3;


    /**
     * For example, {"errors":[" Email taken "]} leaves "Email taken". A body that parses but has
     * no non-empty errors array keeps the raw text.
     */
    public ServerException(int errorCode, String serverErrorMsg) {
        this.errorCode = errorCode;
        this.serverErrorMsg = serverErrorMsg;

        try {
            JSONObject errorMessageJson = new JSONObject(serverErrorMsg);
            if (errorMessageJson.optJSONArray("errors") != null && errorMessageJson.optJSONArray("errors").length() > 0 && errorMessageJson.optJSONArray("errors").get(0) != null) {
                this.serverErrorMsg = errorMessageJson.optJSONArray("errors").get(0).toString().trim();
            }
        } catch (Exception e) {
            // A body that fails to parse keeps the raw text as the message.
            this.serverErrorMsg = serverErrorMsg;
        }
    }

    public String getServerErrorMsg() {
        return serverErrorMsg;
    }

    /**
     * This constructor leaves serverErrorMsg null, so getServerErrorMsg() returns null for
     * exceptions built this way.
     */
    public ServerException(int errorCode) {
        super();
        this.errorCode = errorCode;

    }

    public int getErrorCode() {

        return errorCode;
    }
}
