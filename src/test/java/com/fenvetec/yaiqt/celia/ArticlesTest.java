/*
 * Opens tab 2 and reads the title and summary of the row at adapter position 2. It then clicks
 * that row and checks that ArticleDetailActivity shows the same title and a body that starts with
 * the expected text.
 */
package com.fenvetec.yaiqt.celia;

import static com.fenvetec.yaiqt.celia.Ui.*;
import static org.junit.Assert.*;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetec.yaiqt.celia.activity.ArticleDetailActivity;
import com.niceag.yacoji.hli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    @Test
    public void thirdRowOpensItsArticle() {
        RecyclerView list = startOnTab(2).findViewById(R.id.rv);
        // findViewHolderForAdapterPosition gives null for a row that is not yet laid out, so this
        // relies on the idle in startOnTab having laid out at least three rows.
        TextView name = list.findViewHolderForAdapterPosition(2).itemView.findViewById(android.R.id.text1);
        assertEquals("常用测量工具用法解析，跟你用的一样不？", name.getText().toString());
        TextView du = list.findViewHolderForAdapterPosition(2).itemView.findViewById(android.R.id.text2);
        assertTrue(du.getText().toString().startsWith("杠杆千分尺又称指示千分尺"));
        click(list.findViewHolderForAdapterPosition(2).itemView);
        ArticleDetailActivity article = next(ArticleDetailActivity.class);
        assertEquals(name.getText().toString(), ((TextView) article.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) article.findViewById(R.id.tv_content)).getText().toString().startsWith("杠杆千分尺由千分尺的微分筒"));
    }
}
