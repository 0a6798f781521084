package com.fenvetec.yaiqt.celia.activity

import android.content.Context
import android.content.Intent
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import com.fenvetec.yaiqt.celia.util.FileUtils
import kotlinx.android.synthetic.main.activity_article.*

/**
 * An article: its name as title and the text of the asset its url key names.
 */
class ArticleDetailActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_article

    override fun init() {
        tv_title.text = intent.getStringExtra("name")
        tv_content.text = FileUtils.readAsset(intent.getStringExtra("url"))
    }

    companion object {
        fun start(context: Context, name: String?, url: String?) = context.startActivity(
                Intent(context, ArticleDetailActivity::class.java).putExtra("name", name).putExtra("url", url))
    }
}
