// Stand-in for the iFlytek speech SDK's recognizer listener (see RecognizerDialog).
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    /** One piece of the recognized text as JSON; isLast on the final piece. */
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}
