package com.fenvetec.yaiqt.celia.activity

import android.widget.Toast
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import kotlinx.android.synthetic.main.activity_kakemono.*

/**
 * Kakemono banner: the typed line as a large text scrolling across the screen.
 */
class KakemonoActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_kakemono

    override fun init() {
        bt_show.setOnClickListener {
            val text = et_text.text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, "请输入要显示的文字", Toast.LENGTH_SHORT).show()
            } else {
                tv_banner.text = text
                tv_banner.isSelected = true
            }
        }
    }
}
