/*
 * Test screen where a button starts speech recognition through Xunfei, recognized text is appended
 * to an EditText, and the title's back image closes the activity. The activity serves as both the
 * click listener and the recognition callback. The static main and getIndex helpers are
 * independent of the screen.
 */
package com.dorvizo.serviceprovider;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.serviceprovider.util.CallBack;
import com.dorvizo.serviceprovider.util.Xunfei;

/**
 * Description: 测试专用界面
 */

public class TestActivity extends AppCompatActivity implements View.OnClickListener, CallBack {

    private Button btn_click;
    private EditText mResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);

        btn_click = findViewById(R.id.btn_click);
        mResultText = findViewById(R.id.result);


        btn_click.setOnClickListener(this);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("讯飞语音");
        ImageView left_btn = findViewById(R.id.left_btn); //标题返回按钮
        left_btn.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_click:
                btnVoice();
                break;
            case R.id.left_btn:
                finish();
                break;
        }
    }

    /**
     * 语音识别
     */
    private void btnVoice() {
        // Registers this activity through a static setter after starting recognition. Each text
        // passed to doSomeThing is appended, so results accumulate.
        Xunfei xunfei = new Xunfei(this);
        xunfei.getxunfei();
        Xunfei.setCallBack(this);
    }

    @Override
    public void doSomeThing(String text) {
        mResultText.append(text);
    }


    public static void main(String[] args) {
        // Prints 1 × 766.2 = 766.2; the int is widened to multiply with the unboxed Double.
        int t = Integer.valueOf("1");
        Double s = Double.valueOf("766.2");
        System.out.println("数学：" + t * s);
    }

    /**
     * 二分法
     */
    public static int getIndex(int[] arr, int n) {
        // Requires ascending order. Example with {1,3,5,7} and n=5: mid 1 reads 3, left becomes 2,
        // mid 2 reads 5, and 2 is returned. A missing n ends with left > right and returns -1. An
        // empty array throws on its first read of arr[0].
        int left = 0;
        int right = arr.length - 1;
        int mid = (left + right) / 2;
        while (arr[mid] != n) {
            if (arr[mid] < n) {//值小了
                left = ++mid;
            } else if (arr[mid] > n) {//值大了
                right = --mid;
            }
            mid = (left + right) / 2;//重新求出中间位置
            if (left > right) {
                return -1;
            }
        }
        return mid;
    }
}
