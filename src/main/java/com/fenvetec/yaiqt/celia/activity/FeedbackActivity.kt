package com.fenvetec.yaiqt.celia.activity

import android.widget.Toast
import com.niceag.yacoji.hli.R
import com.fenvetec.yaiqt.celia.ad.AdActivity
import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * Feedback: refuses empty text, otherwise thanks the user and closes.
 */
class FeedbackActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_feedback

    override fun init() {
        bt_submit.setOnClickListener {
            if (et_feedback.text.isBlank()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
