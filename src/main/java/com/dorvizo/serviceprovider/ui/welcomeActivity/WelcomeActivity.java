/*
 * Runs a swipeable intro of full-screen images with page dots, a skip button and a start button.
 * setView builds one ImageView per drawable in images, hands them to a BasePagerAdapter and
 * listens for page changes. onPageSelected moves the checked dot and shows start only on the
 * second page. Either button ends the intro: when launched with extra "from" equal to 1 it just
 * closes; otherwise it stores an "isFirst" marker in the "userInfo" preferences and opens
 * LoginActivity.
 */
package com.dorvizo.serviceprovider.ui.welcomeActivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorvizo.serviceprovider.R;
import com.dorvizo.serviceprovider.ui.login.LoginActivity;
import com.dorvizo.utillib.utils.KeyboardUtil;

import java.util.ArrayList;

public class WelcomeActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    ViewPager viewPager;
    private ArrayList<View> views = new ArrayList<View>();
    private PagerAdapter adapter;
    /**
     * Array order sets page order, with index 0 shown first, and the length decides how many pages
     * exist.
     */
    private int[] images = {R.drawable.splash2,R.drawable.splash1};
    private ImageView iv_point_one;
    private  ImageView iv_point_two;
    private  ImageView iv_point_three;
    private ImageView btnStart;
    private ImageView iv_skip;
    /**
     * Holds -1 until a click reads the intent's "from" extra, which also defaults to -1.
     */
    private int from=-1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // From API 19 the layout extends under the status bar, and from API 21 the bar color is
        // set to 0, fully transparent, so the first image shows through it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= 21)
                window.setStatusBarColor(0);
        }
        setView();
    }

    private void setView(){
        iv_point_one=(ImageView)findViewById(R.id.iv_point1);
        iv_point_two=(ImageView)findViewById(R.id.iv_point2);
        iv_point_three=(ImageView)findViewById(R.id.iv_point3);
        iv_skip=(ImageView)findViewById(R.id.iv_skip);
        iv_skip.setOnClickListener(this);

        btnStart = (ImageView) findViewById(R.id.btn_start);
        btnStart.setOnClickListener(this);

        // Each drawable becomes its own page view, so with two entries the pager has pages 0 and
        // 1.
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(getBaseContext());  
            imageView.setImageResource(images[i]);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            views.add(imageView);
        }
        adapter = new BasePagerAdapter(views);
        viewPager = (ViewPager) this.findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        Log.i("-------------", String.valueOf(i));
        // Page 1 is the last of the two pages, so start appears only there; swiping back to page
        // 0, for example, hides it again.
        btnStart.setVisibility(1 == i ? View.VISIBLE: View.GONE);
        // Skip is hidden as soon as any page is selected, and nothing here shows it again.
        iv_skip.setVisibility(View.GONE);
        setPoint(i);
    }

    /**
     * Resets all three dots to unchecked and then checks the one for the given page; a page
     * outside 0 to 2 leaves every dot unchecked.
     */
    private  void setPoint(int page){
        iv_point_one.setImageResource(R.drawable.iv_point_uncheck);
        iv_point_two.setImageResource(R.drawable.iv_point_uncheck);
        iv_point_three.setImageResource(R.drawable.iv_point_uncheck);
        switch (page){
            case 0:
                iv_point_one.setImageResource(R.drawable.iv_point_check);
                break;
            case 1:
                iv_point_two.setImageResource(R.drawable.iv_point_check);
                break;
            case 2:
                iv_point_three.setImageResource(R.drawable.iv_point_check);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Hides the soft keyboard before closing.
     */
    protected void finishActivity() {
        KeyboardUtil.hideKeywordMethod(this);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a missing extra gives -1 and takes the login path.
        from=getIntent().getIntExtra("from",-1);
        if(1== from){
            finishActivity();
        }else {
            SharedPreferences preferences = getBaseContext().getSharedPreferences("userInfo", 0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("isFirst", "1");
            // commit writes synchronously, so the marker is stored before LoginActivity starts and
            // the intro closes.
            editor.commit();
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
