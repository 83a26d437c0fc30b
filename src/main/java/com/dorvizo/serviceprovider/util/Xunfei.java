/*
 * Speech-to-text through iFlytek's RecognizerDialog. Each partial result is parsed to words and
 * appended to text. On the last result the joined text goes to the static callBack and the buffer
 * is cleared, and errors are shown as a toast. Because callBack is static, the most recent
 * setCallBack applies to every instance.
 */
package com.dorvizo.serviceprovider.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvizo.utillib.utils.ToastUtil;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;

/**
 * 讯飞语音听写：弹出识别框，把识别出的一句话交给最后登记的 CallBack。
 */
public class Xunfei {

    private static CallBack callBack;
    private final Context context;
    /**
     * Kept per instance and reused across getxunfei calls on the same object.
     */
    private final StringBuilder text = new StringBuilder();

    public Xunfei(Context context) {
        this.context = context;
    }

    public static void setCallBack(CallBack back) {
        callBack = back;
    }

    public void getxunfei() {
        RecognizerDialog dialog = new RecognizerDialog(context);
        dialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult result, boolean isLast) {
                text.append(parseResult(result.getResultString()));
                // With no callBack set, the buffer is not cleared and its words carry into the
                // next session.
                if (isLast && callBack != null) {
                    callBack.doSomeThing(text.toString());
                    text.setLength(0);
                }
            }

            @Override
            public void onError(SpeechError error) {
                // The buffer is left as it is on error.
                ToastUtil.showToast(context, error.getPlainDescription(true));
            }
        });
        dialog.show();
    }

    /**
     * 听写结果 {"ws":[{"cw":[{"w":"词"}]}]}：取每段的第一个候选词连起来。
     */
    static String parseResult(String json) {
        StringBuilder words = new StringBuilder();
        // For example, {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} yields "你好"; a missing ws or
        // an empty cw adds nothing.
        JSONArray ws = JSON.parseObject(json).getJSONArray("ws");
        for (int i = 0; ws != null && i < ws.size(); i++) {
            JSONArray cw = ws.getJSONObject(i).getJSONArray("cw");
            if (cw != null && !cw.isEmpty()) {
                words.append(cw.getJSONObject(0).getString("w"));
            }
        }
        return words.toString();
    }
}
