/*
 * Hosts the WeChat callback through the Umeng base class, and closes itself if that class's
 * onCreate throws any exception.
 */
package com.dorvizo.serviceprovider.wxapi;

import android.os.Bundle;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	try {
    		super.onCreate(savedInstanceState);
    	} catch (Exception e) {
    		this.finish();
    	}
    }

}
