/*
 * Response body whose itemList holds plain strings and is null when not supplied.
 */
package com.dorvizo.serviceprovider.network.response

import java.util.ArrayList

import net.dorvizo.okhttplib.response.JavaCommonResponse

class PostOrderNotesResponse : JavaCommonResponse() {
    //返回数据
    var itemList: ArrayList<String>? = null

}
