// Stand-in for the kotlinx.android.synthetic properties of layout fragment_cao_gao (Kotlin Android Extensions, which needs a Gradle Android build): the layout's views by id, looked up in the fragment's view.
package kotlinx.android.synthetic.main.fragment_cao_gao

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.dorvizo.serviceprovider.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Throws before onCreateView or on a missing id; synthetic properties give null.
 */
val Fragment.recycler: RecyclerView
    get() = view!!.findViewById<RecyclerView>(R.id.recycler)!!

val Fragment.refreshLayout: SmartRefreshLayout
    get() = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
