// Stand-in for the iFlytek speech SDK's recognizer result (see ui.RecognizerDialog): the JSON text of one piece.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String json;

    public RecognizerResult(String json) {
        this.json = json;
    }

    public String getResultString() {
        return json;
    }
}
