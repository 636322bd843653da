/*
 * Takes a keyword for one of two favourite searches and hands it to the matching result screen.
 * BaseActivity.onCreate inflates getLay's layout and then calls initView, initData and initOper in
 * turn, so the views and searchType are read before initOper attaches the listeners. The search
 * text and the keyboard's search key both go through search, which checks the keyword, starts the
 * result screen and closes this one.
 */
package com.bririnex.app.collage.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.base.BaseActivity;

/**
 * Keyword search inside the member's favourites: "searchType" "1" searches the favourite goods
 * (FavoriteGoodsSearchActivity), "2" the followed shops (MyFvaShoreBeSmilarActivity); the keyword
 * goes on as the "name" extra.
 */
public class SearchShopActivity extends BaseActivity {

    /**
     * These views are found by id in initView, not bound by annotation.
     */
    ImageView back_iv;
    EditText keyword_et;
    TextView search_tv;

    private String searchType;

    @Override
    protected int getLay() {
        return R.layout.activity_search_favorite;
    }

    @Override
    protected void initView() {
        back_iv = (ImageView) findViewById(R.id.back_iv);
        keyword_et = (EditText) findViewById(R.id.keyword_et);
        search_tv = (TextView) findViewById(R.id.search_tv);
        // Null or any value other than "2" is treated as a goods search, both for the hint here
        // and for the target chosen in search.
        searchType = getIntent().getStringExtra("searchType");
        keyword_et.setHint("2".equals(searchType) ? "搜索关注的店铺" : "搜索收藏的商品");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popActivity();
            }
        });
        search_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        keyword_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // Trimmed so that a keyword of only spaces counts as empty and just shows the toast.
        String name = keyword_et.getText().toString().trim();
        if (name.isEmpty()) {
            toastL("你还没有输入哟！");
            return;
        }
        Intent intent = new Intent(this, "2".equals(searchType) ? MyFvaShoreBeSmilarActivity.class : FavoriteGoodsSearchActivity.class);
        intent.putExtra("name", name);
        startActivity(intent);
        // Because this screen closes after the start, Back from the results skips it.
        finish();
    }
}
