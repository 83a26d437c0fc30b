/*
 * Response for one page of drafts; CaoGaoFragment shows itemList and enables load-more from
 * hastNext.
 */
package com.dorvizo.serviceprovider.network.response

import com.dorvizo.serviceprovider.ui.caogao.bean.CaoGaoData

import java.util.ArrayList

import net.dorvizo.okhttplib.response.JavaCommonResponse

class PostCaoGaoResponse : JavaCommonResponse() {
    //返回数据
    var itemList: ArrayList<CaoGaoData>? = null

    var hastNext: Boolean = false
}
