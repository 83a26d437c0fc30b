/*
 * Response body holding one nullable DraftInfo; Serializable so Java serialization can write it.
 */
package com.dorvizo.serviceprovider.network.response

import com.dorvizo.serviceprovider.ui.caogao.bean.DraftInfo

import java.io.Serializable

import net.dorvizo.okhttplib.response.JavaCommonResponse

class DraftInfoResponse : JavaCommonResponse(), Serializable {
    var draftInfo: DraftInfo? = null
}
