/*
 * Screen that searches either goods or shops and keeps a separate history list for each. Both
 * histories live in the "user" SharedPreferences as a count key plus indexed entries, newest at
 * index 0, and each is mirrored in a list shown by its own adapter. init loads both histories,
 * wires the adapters and the keyboard search action, and fills hot keywords when DataUtils reports
 * them. A search passes the keyword through Application, opens the goods or shop list activity,
 * and then rewrites the matching history. The label in chooes_tv decides which of the two modes is
 * used.
 */
package com.bririnex.app.collage.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.SearchHistoryAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.model.HotKeywordModel;
import com.bririnex.app.collage.net_utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索activity
 */

public class SearchActivity extends BaseActivity {

    @Bind(R.id.back_iv)        //返回
            ImageView backIv;

    @Bind(R.id.clear_btn)        //清空历史按钮
            Button clearBtn;

    @Bind(R.id.sreach_choose)
            RelativeLayout sreachChoose;

    @Bind(R.id.keyword_tv)            //搜索框
            AutoCompleteTextView sreach_tv;

    @Bind(R.id.LY)
            ImageView Record;

    @Bind(R.id.tochooes)
    TextView chooes_tv;

    @Bind(R.id.hotkey)
    LinearLayout hotkey_ll;

    @Bind(R.id.goods)               //商品布局
            RelativeLayout goodsLay;

    @Bind(R.id.shop)                //店铺布局
            RelativeLayout shopLay;

    @Bind(R.id.history_lv)            //搜索历史listview
            ListView historyLv;

    /**
     * Wraps historyList itself, so clear() empties that same list in place and then notifies the
     * adapter.
     */
    private SearchHistoryAdapter adapter;
    /**
     * setChooes sets this to 0 for goods and 1 for shops.
     */
    private int findFlag = 0;
    /**
     * In-memory copy of the goods history, filled once from preferences; a new search updates only
     * preferences, so this list changes only on clear.
     */
    private List<String> historyList = new ArrayList<String>();
    private static String TAG = SearchActivity.class.getSimpleName();
    private SharedPreferences sharedPreferences = null;
    private List<String> shop_historyList = new ArrayList<String>();
    private SearchHistoryAdapter shopadapter ;
    /**
     * Set in initDatas and cleared in onDestroy; the hot-keyword callback checks it to tell
     * whether the screen still exists.
     */
    private SearchActivity activity ;
    @Bind(R.id.shop_history_lv)
    ListView shopListView ;

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    @Override
    protected int getLay() {
        return R.layout.search_act_layout;
    }

    @Override
    protected void initView() {
        init();
    }
/*
*  清空搜索历史
*/

    @OnClick(R.id.clear_btn)
    void clear()
    {
        // Removes each indexed key up to the stored count and then resets the count, so the scheme
        // stays consistent; commit writes synchronously before the list is emptied.
        int len = sharedPreferences.getInt("history_size", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (int i = 0; i < len; i++) {
            editor.remove("history_" + i);
        }
        editor.putInt("history_size", 0);
        editor.commit();
        historyList.clear();
        adapter.notifyDataSetChanged();
        toastL("清空商品搜素搜历史成功！");

    }
/*
*  清空店铺搜索历史
*/
    @OnClick(R.id.shop_clear_btn)
    void shopclear(){
        // Same steps as clear(), applied to the shop_history_ keys and the shop list.
        int len = sharedPreferences.getInt("shop_history_size", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (int i = 0; i < len; i++) {
            editor.remove("shop_history_" + i);
        }
        editor.putInt("shop_history_size", 0);
        editor.commit();
        shop_historyList.clear();
        shopadapter.notifyDataSetChanged();
        toastL("清空店铺搜索搜索成功！");
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    @OnClick(R.id.tochooes)
    void toChooes() {

        // Each tap on the label flips the mode chooser between shown and hidden.
        if (sreachChoose.getVisibility() == View.GONE) {
            sreachChoose.setVisibility(View.VISIBLE);
        } else {
            sreachChoose.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sreach_choose)
    void dissmis() {
        dissmisChooes();
    }

    private void dissmisChooes() {
        // Toggles rather than only hiding, so calling it while the chooser is shown closes it.
        if (sreachChoose.getVisibility() == View.VISIBLE) {
            sreachChoose.setVisibility(View.GONE);

        } else {
            sreachChoose.setVisibility(View.VISIBLE);

        }
    }

    @OnClick(R.id.sreach_choose_goods)
    void setGoods() {
        // Besides switching layouts, the label text set here is what toGoodsList later compares to
        // pick goods or shop search.
        setChooes(true);
        chooes_tv.setText("商品");
        sreach_tv.setHint("搜索商品");
        findFlag = 0;
        dissmisChooes();
    }

    @OnClick(R.id.sreach_choose_shop)
    void setShop() {
        setChooes(false);
        findFlag = 1;
        chooes_tv.setText("店铺");
        sreach_tv.setHint("搜索店铺");
        dissmisChooes();
    }

    /**
     * true shows the goods history layout and hides the shop one; false does the reverse.
     */
    private void setChooes(boolean f) {
        if (f) {
            findFlag = 0;
            goodsLay.setVisibility(View.VISIBLE);
            shopLay.setVisibility(View.GONE);
        } else {
            findFlag = 1;
            goodsLay.setVisibility(View.GONE);
            shopLay.setVisibility(View.VISIBLE);
        }
    }

    @OnItemClick(R.id.history_lv)
    void searchHistory(AdapterView<?> parent, View view, int position, long id) {
        // The adapter item is the stored keyword string; finish() removes the search screen so
        // back navigation skips it.
        Application.put("find_data", parent.getAdapter().getItem(position));
        startActivity(GoodsListActivity.class);
        finish();
    }
    @OnItemClick(R.id.shop_history_lv)
    void shopsearchHistory(AdapterView<?> parent, View view, int position, long id) {
        Application.put("sreachShopKeyword", parent.getAdapter().getItem(position));
        startActivity(SreachStoreActivity.class);
        finish();
    }
    @OnClick(R.id.search_btn)
    void toGoodsList() {
        // A blank or whitespace-only entry only shows a toast; nothing is stored and nothing
        // opens.
        if (sreach_tv.getText().toString().trim().equals("")){
            toastL("你还没有输入哟！");
        }else {
            // The mode comes from the label text, not from findFlag.
            if (chooes_tv.getText().toString().trim().equals("商品")){
                Application.put("find_data", sreach_tv.getText().toString().trim());
                startActivity(GoodsListActivity.class);
            }else {
                Application.put("sreachShopKeyword", sreach_tv.getText().toString().trim());
                startActivity(SreachStoreActivity.class);
            }

            // The keyword is read before the box is cleared, since setText("") would empty it.
            String keyword = sreach_tv.getText().toString().trim();
            sreach_tv.setText("");


            if (chooes_tv.getText().toString().trim().equals("商品")){
                // Rebuilds the whole history: it reads up to 9 old entries, removes every old key,
                // puts the keyword at index 0 and rewrites. For example, 12 stored entries keep
                // the first 9, all 12 keys are removed, and 10 are written back with history_size
                // 10; 3 stored entries become 4.
                int len = sharedPreferences.getInt("history_size", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                List<String> newlist = new ArrayList<String>();
                for (int i = 0; i < len; i++) {
                    if (newlist.size() < 9) {//仅保留前9位数据
                        newlist.add(sharedPreferences.getString("history_" + i, ""));
                    }
                    editor.remove("history_" + i);//移除旧的
                }
                if (keyword != null && !keyword.equals("")) {
                    newlist.add(0, keyword);//添加新的数据
                }
                for (int i = 0; i < newlist.size(); i++) {//添加新的数据
                    editor.putString("history_" + i, newlist.get(i));
                }
                editor.putInt("history_size", newlist.size());
                editor.commit();
            }else {
                // Same capped rebuild for the shop history, under the shop_history_ keys.
                int len1 = sharedPreferences.getInt("shop_history_size", 0);
                SharedPreferences.Editor editor3 = sharedPreferences.edit();

                List<String> newlist1 = new ArrayList<String>();
                for (int i = 0; i < len1; i++) {
                    if (newlist1.size() < 9) {//仅保留前9位数据
                        newlist1.add(sharedPreferences.getString("shop_history_" + i, ""));
                    }
                    editor3.remove("shop_history_" + i);//移除旧的
                }
                if (keyword != null && !keyword.equals("")) {
                    newlist1.add(0, keyword);//添加新的数据
                }
                for (int i = 0; i < newlist1.size(); i++) {//添加新的数据
                    editor3.putString("shop_history_" + i, newlist1.get(i));
                }
                editor3.putInt("shop_history_size", newlist1.size());
                editor3.commit();
            }
        }

    }

    private void initHotKey() {
        DataUtils.getHotData(new DataUtils.Get<HotKeywordModel>() {
            @Override
            public void Success(HotKeywordModel models) {
                // This callback reads activity and sharedPreferences, which initDatas assigns
                // after initHotKey is called, and onDestroy clears activity and unbinds hotkey_ll;
                // in either case the callback returns without adding views.
                if (activity == null || hotkey_ll == null) {
                    return;
                }
                for (final String keyword : models.getData()) {
                    LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                            .WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 10, 10, 10);
                    // Inflated with no parent, so the margins in params take effect only through
                    // addView below.
                    LinearLayout item_ll = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.hotkey_item,null);
                    final TextView keyword_tv = (TextView) item_ll.findViewById(R.id.keyword);
                    keyword_tv.setText(keyword);
                    keyword_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tapped hot keyword goes through the same 9-plus-new rewrite of the
                            // goods history and always searches goods, whatever mode is selected;
                            // this screen stays open.
                            String findData = keyword_tv.getText().toString();
                            int len = sharedPreferences.getInt("history_size", 0);
                            SharedPreferences.Editor editor = sharedPreferences.edit();

                            List<String> newlist = new ArrayList<String>();
                            for (int i = 0; i < len; i++) {
                                if (newlist.size() < 9) {//仅保留前9位数据
                                    newlist.add(sharedPreferences.getString("history_" + i, ""));
                                }
                                editor.remove("history_" + i);//移除旧的
                            }
                            newlist.add(0, findData);//添加新的数据
                            for (int i = 0; i < newlist.size(); i++) {//添加新的数据
                                editor.putString("history_" + i, newlist.get(i));
                            }
                            editor.putInt("history_size", newlist.size());
                            editor.commit();
                            Application.put("find_data", findData);
                            startActivity(GoodsListActivity.class);
                        }
                    });
                    hotkey_ll.addView(item_ll,params);
                }
            }

            @Override
            public void Errors(Throwable e) {

            }
        });
    }

    protected void init() {

        initHotKey();

        initDatas();

        initViewOper();
    }

    public void initDatas() {
        activity = this;
        // Both histories live in the private "user" preferences file; a missing count reads as 0,
        // which leaves the lists empty.
        sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        int size = sharedPreferences.getInt("history_size",0);
        Log(""+size, 1);
        for (int i = 0; i < size; i++){
            historyList.add(sharedPreferences.getString("history_"+i,""));
        }
        int size_shop = sharedPreferences.getInt("shop_history_size",0);
        for (int j = 0; j < size_shop; j++){
            shop_historyList.add(sharedPreferences.getString("shop_history_"+j,""));
        }


    }

    public void initViewOper() {

         adapter = new SearchHistoryAdapter(this, historyList);
         shopadapter = new SearchHistoryAdapter(this, shop_historyList);
        historyLv.setAdapter(adapter);
        shopListView.setAdapter(shopadapter);
        sreach_tv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: it hides the keyboard and takes
                // the same path as the search button; other actions return false and keep default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) sreach_tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    toGoodsList();
                    return true;
                }
                return false;
            }
        });

    }


    @Override
    protected void onDestroy() {
        // hotkey_ll is emptied before ButterKnife.unbind, because unbind sets that field to null.
        historyList = null;
        shop_historyList = null ;
        adapter = null;
        shopadapter = null ;
        hotkey_ll.removeAllViews();
        // Nulling activity makes any hot-keyword callback that arrives later stop at its guard.
        activity = null ;
        sharedPreferences = null ;
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        Log.e(TAG, "onDestroy");
        System.gc();
        super.onDestroy();
    }

}
