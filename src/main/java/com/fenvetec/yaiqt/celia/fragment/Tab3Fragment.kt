/*
 * Lists items in a vertical RecyclerView with an ad container. Tapping a row stores that row's
 * DataModel and calls the inherited refreshSelection. loadData later posts a launch of
 * ArticleDetailActivity with the stored item's name and url.
 */
package com.fenvetec.yaiqt.celia.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.activity.ArticleDetailActivity
import com.fenvetec.yaiqt.celia.ad.AdFragment
import com.fenvetec.yaiqt.celia.adapter.Tab3Adapter
import com.fenvetec.yaiqt.celia.entity.DataModel
import kotlinx.android.synthetic.main.fragment_tab3.*

class Tab3Fragment : AdFragment() {

    private var selectedItem: DataModel? = null

    override fun initViews() {
        setAdContainer(adContainer)
        rv.layoutManager = LinearLayoutManager(hostActivity)
        val mAdapter = Tab3Adapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            selectedItem = mAdapter.getItem(position)
            refreshSelection()
        }
    }

    override fun loadData() {
        super.loadData()
        rv.post {
            // With no row tapped yet, selectedItem is null and both arguments are passed as null.
            ArticleDetailActivity.start(hostActivity, selectedItem?.name, selectedItem?.url)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_tab3

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
