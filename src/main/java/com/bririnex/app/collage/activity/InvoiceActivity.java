/*
 * Lets the user choose an invoice kind, title, content line and tax number, then posts the result
 * as a Receipt through EventBus and closes. initView calls initDatas, which reads the current
 * Receipt from the Application store, requests the saved invoice list and then the allowed content
 * lines. Only after those requests finish, by success or error, is initUi called to attach
 * listeners and build the content rows. The kind is the tag ("0", "1" or "2") of the checked
 * button in type_rg: showType shows or hides sections by that tag, and createContentLay builds the
 * rows and tracks the checked one. ok checks the form and either commits straight away or first
 * submits a new invoice through DataUtils.addReceipte.
 */
package com.bririnex.app.collage.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bririnex.app.collage.R;
import com.bririnex.app.collage.adapter.ReceiptAdapter;
import com.bririnex.app.collage.application.Application;
import com.bririnex.app.collage.base.BaseActivity;
import com.bririnex.app.collage.event.ReceiptEvent;
import com.bririnex.app.collage.model.Receipt;
import com.bririnex.app.collage.model.ReceiptContentModel;
import com.bririnex.app.collage.model.ReceiptListModel;
import com.bririnex.app.collage.model.ReceiptModel;
import com.bririnex.app.collage.net_utils.DataUtils;
import com.bririnex.app.collage.other_utils.AndroidUtils;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：发票
 */

public class InvoiceActivity extends BaseActivity {
    @Bind(R.id.back_iv)
    ImageView back_iv;
    @Bind(R.id.content_ll)
    LinearLayout content_ll;
    @Bind(R.id.receiptContent_ll)
    LinearLayout receiptContent_ll;
    @Bind(R.id.title_et)
    EditText title_et;
    @Bind(R.id.title_rl)
    RelativeLayout title_rl;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.right_tv)
    TextView right_tv;
    @Bind(R.id.type_rg)
    RadioGroup type_rg;
    @Bind(R.id.number_et)
    EditText number_et;
    /**
     * Radio button and text of the content row that is currently checked. Its text is what ok and
     * commit send as the content, or "" when no row has been tracked.
     */
    private RadioButton currentContent_rb;
    private TextView currentContent_tv;
    /**
     * Built from the saved invoice list when that request succeeds and backs the title field's
     * popup. It stays null otherwise, and then the popup is not shown.
     */
    private ReceiptAdapter adapter;
    /**
     * The saved invoice the form currently reflects, picked by id during loading or from the
     * popup. ok compares it with the form to decide whether a new invoice must be submitted, and
     * commit takes its id.
     */
    private ReceiptModel.DataBean selectReceipt;
    private Activity activity;
    /**
     * Content lines offered as rows. This single default stays in use when the content request
     * fails; otherwise the fetched lines replace it.
     */
    private String[] contentArray = {"明细"};
    /**
     * Read from the Application store in initDatas; its type, title and content seed the form.
     */
    private Receipt receipt = null;

    @Override
    protected int getLay() {
        return R.layout.activity_receipt;
    }

    @Override
    protected void initView() {
        activity = this;
        init();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOper() {

    }

    /**
     * Reads the tag of type_rg's checked button. Tag "0" hides both the content rows and the title
     * section. Tag "1" shows the content rows but hides the title section. Any other tag shows
     * both. For "0" and "1" the title and tax number fields are cleared and the stored receipt's
     * duty is blanked. It needs a checked button and a loaded receipt.
     */
    private void showType() {
        if (((RadioButton) findViewById(type_rg.getCheckedRadioButtonId())).getTag().toString().equals("0")) {
            receiptContent_ll.setVisibility(View.GONE);
            title_rl.setVisibility(View.GONE);
            title_et.setText("");
            number_et.setText("");
            receipt.setDuty("");
        } else if (((RadioButton) findViewById(type_rg.getCheckedRadioButtonId())).getTag().toString().equals("1")) {
            receiptContent_ll.setVisibility(View.VISIBLE);
            createContentLay(contentArray);
            title_rl.setVisibility(View.GONE);
            title_et.setText("");
            number_et.setText("");
            receipt.setDuty("");
        } else {
            createContentLay(contentArray);
            receiptContent_ll.setVisibility(View.VISIBLE);
            title_rl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back_iv)
    void back() {
        popActivity();
    }

    protected void init() {
        initDatas();
        initViewOper();
    }

    public void initDatas() {
        javashopLoadShow();
        receipt = (Receipt) Application.get("receipt", true);
        // When the list request fails, the content lines are still requested, so the form can open
        // with no saved invoices.
        DataUtils.getReceiptList(new DataUtils.Get<ReceiptListModel>() {
            @Override
            public void Errors(Throwable e) {
                javashopLoadDismiss();
                DataUtils.getReceiptContont(new DataUtils.Get<ReceiptContentModel>() {
                    @Override
                    public void Errors(Throwable e) {
                        initUi();
                    }

                    @Override
                    public void Success(ReceiptContentModel result) {
                        contentArray = new String[result.getData().size()];
                        for (int i = 0; i < result.getData().size(); i++) {
                            contentArray[i] = result.getData().get(i).getReceipt_content();
                        }
                        initUi();
                    }
                });
            }

            @Override
            public void Success(ReceiptListModel result) {
                javashopLoadDismiss();
                ReceiptModel.DataBean receiptModel = null;
                adapter = new ReceiptAdapter(result.getData().getReceiptList(), getBaseContext());
                // With no saved invoices there is nothing to preselect, so only the content lines
                // are requested and the method returns early.
                if (null == result || result.getData().getReceiptList().size() == 0) {
                    DataUtils.getReceiptContont(new DataUtils.Get<ReceiptContentModel>() {
                        @Override
                        public void Errors(Throwable e) {
                            initUi();
                        }

                        @Override
                        public void Success(ReceiptContentModel result) {
                            contentArray = new String[result.getData().size()];
                            for (int i = 0; i < result.getData().size(); i++) {
                                contentArray[i] = result.getData().get(i).getReceipt_content();
                            }
                            initUi();
                        }
                    });
                    return;
                }
                // A nonzero id on the incoming receipt picks the saved invoice with the same id;
                // id 0 picks the last entry. For example, with saved ids 3, 7 and 9, receipt id 7
                // picks 7 and receipt id 0 picks 9. If no id matches, receiptModel stays null and
                // nothing is prefilled.
                if (Integer.valueOf(receipt.getId()) != 0) {//判断有无id
                    for (ReceiptModel.DataBean data : result.getData().getReceiptList()) {
                        if (data.getId() == receipt.getId()) {
                            receiptModel = data;
                        }
                    }
                } else {//无id则为最后一条数据
                    receiptModel = result.getData().getReceiptList().get(result.getData().getReceiptList().size() - 1);
                }
                // Prefills only when the receipt's type is 2. The receipt takes the saved
                // invoice's content, title, type and id, that invoice becomes selectReceipt, and
                // its tax number fills number_et.
                if (receipt.getType() == 2 && null != receiptModel) {
                    receipt.setContent(receiptModel.getContent());
                    receipt.setTitle(receiptModel.getTitle());
                    receipt.setType(receiptModel.getType());
                    receipt.setId(receiptModel.getId());
                    selectReceipt = receiptModel;
                    number_et.setText(receiptModel.getDuty());
                }
                DataUtils.getReceiptContont(new DataUtils.Get<ReceiptContentModel>() {
                    @Override
                    public void Errors(Throwable e) {
                        initUi();
                    }

                    @Override
                    public void Success(ReceiptContentModel result) {
                        // Replaces the default lines with the fetched ones, in the order received;
                        // an empty result leaves no rows to build.
                        contentArray = new String[result.getData().size()];
                        for (int i = 0; i < result.getData().size(); i++) {
                            contentArray[i] = result.getData().get(i).getReceipt_content();
                        }
                        initUi();
                    }
                });
            }
        });
    }

    /**
     * Runs once the requests started in initDatas have finished. Touching the title field opens
     * the saved-invoice popup, and returning false lets the field still take focus and typing.
     */
    private void initUi() {
        title_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showReceiptPop(title_et);
                }
                return false;
            }
        });
        // Treats any gap left after subtracting the visible frame's bottom and the navigation bar
        // height from the root height as an open keyboard, and hides ok_btn while it lasts. For
        // example, root 2000, visible bottom 1880 and bar 120 gives 0, so the button is shown
        // again 1 ms later. With visible bottom 1100 the gap is 780, so the button is hidden.
        title_tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int heightDifference = screenHeight - r.bottom - getBottomStatusHeight(activity);
                if (heightDifference != 0) {
                    findViewById(R.id.ok_btn).setVisibility(View.GONE);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            findViewById(R.id.ok_btn).setVisibility(View.VISIBLE);
                        }
                    }, 1);
                }
            }
        });
        back_iv.setVisibility(View.VISIBLE);
        title_tv.setText("设置发票信息");
        type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showType();
            }
        });
        // Rows are built here only for types 1 and 2; type 0 builds none at this point, and
        // showType builds them later if the checked tag calls for it.
        if (receipt.getType() == 1) {
            createContentLay(contentArray);
        } else if (receipt.getType() == 2) {
            createContentLay(contentArray);
        }
        // Checks the button whose tag, parsed as an integer, equals the receipt's type. Checking
        // it fires the change listener above, which calls showType.
        for (int i = 0; i < type_rg.getChildCount(); i++) {
            RadioButton radio = (RadioButton) type_rg.getChildAt(i);
            if (Integer.parseInt(radio.getTag().toString()) == (receipt.getType())) {
                radio.setChecked(true);
                break;
            }
        }
        title_et.setText(receipt.getTitle());
        // Called directly as well, because no change event fires when the matching button was
        // already checked.
        showType();
    }

    public void initViewOper() {

    }

    /**
     * Rebuilds content_ll with one inflated row per line. A single line is checked and made
     * unclickable, and the loop stops right after adding it. With several lines, the row whose
     * text equals the receipt's content is checked, or the first row when that content is empty.
     */
    private void createContentLay(String[] contentArray) {
        content_ll.removeAllViews();//清空原数据
        for (int i = 0; i < contentArray.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_receipt, null);
            final TextView textView = (TextView) view.findViewById(R.id.text_view);
            final RadioButton radioButton = (RadioButton) view.findViewById(R.id.radio_button);
            textView.setText(contentArray[i]);
            content_ll.addView(view);
            if (contentArray.length == 1) {//如果只有一条内容，默认选中
                currentContent_tv = textView;
                currentContent_rb = radioButton;
                radioButton.setChecked(true);
                radioButton.setClickable(false);
                break;
            } else if(AndroidUtils.isEmpty(receipt.getContent())){ //如果没有原有内容，默认选中第一条数据
                if(i == 0){
                    currentContent_tv = textView;
                    currentContent_rb = radioButton;
                    radioButton.setChecked(true);
                }
            } else {//否则选中原有内容
                if(contentArray[i].equals(receipt.getContent())){
                    currentContent_tv = textView;
                    currentContent_rb = radioButton;
                    radioButton.setChecked(true);
                }
            }
            // The rows sit in separate inflated layouts and do not form a RadioGroup, so selection
            // is handled by hand: a click unchecks the tracked button, checks this row's button
            // and makes this row current.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentContent_rb != null) {
                        currentContent_rb.setChecked(false);
                    }
                    radioButton.setChecked(true);
                    currentContent_rb = radioButton;
                    currentContent_tv = textView;
                }
            });
        }
    }

    @OnClick(R.id.ok_btn)
    void ok() {
        RadioButton radioButton = ((RadioButton) findViewById(type_rg.getCheckedRadioButtonId()));
        // Kinds "0" and "1" always pass. Any other kind needs a non-empty title or gets the title
        // toast, and kind "2" also needs a non-blank tax number or gets the tax-number toast.
        if ((radioButton.getTag().toString().equals("0") || radioButton.getTag().toString().equals("1")) || !AndroidUtils.isEmpty(title_et.getText().toString())) {
            if(radioButton.getTag().toString().equals("2") && AndroidUtils.isEmpty(number_et.getText().toString().trim())){
                Toast.makeText(getBaseContext(), "请输入公司税号！", Toast.LENGTH_SHORT).show();
            } else {
                if (radioButton.getTag().toString().equals("0") || radioButton.getTag().toString().equals("1")) {
                    commit();
                } else {
                    // When content, title and tax number all still equal selectReceipt, that
                    // invoice is reused as is. Otherwise the form is submitted and commit runs
                    // after the reply. On success selectReceipt becomes the returned invoice. On
                    // error the old selectReceipt id, or 0, is used.
                    if (null != selectReceipt && selectReceipt.getContent().equals(currentContent_tv == null ? "" : currentContent_tv.getText().toString()) && selectReceipt.getTitle().equals(title_et.getText().toString()) && selectReceipt.getDuty().equals(number_et.getText().toString())) {
                        commit();
                        Log.e("Receipt", "未操作！");
                    } else {
                        javashopLoadShow();
                        DataUtils.addReceipte(
                                title_et.getText().toString().trim(),
                                currentContent_tv == null ? "" : currentContent_tv.getText().toString(),
                                number_et.getText().toString().trim(),
                                Integer.parseInt(radioButton.getTag().toString()),
                                new DataUtils.Get<ReceiptModel>() {
                                    @Override
                                    public void Errors(Throwable e) {
                                        javashopLoadDismiss();
                                        commit();
                                        Log.e("Receipt", "添加错误");
                                    }

                                    @Override
                                    public void Success(ReceiptModel result) {
                                        javashopLoadDismiss();
                                        selectReceipt = result.getData();
                                        commit();
                                        Log.e("Receipt", "添加成功");
                                    }
                                });
                    }
                }
            }
        } else {
            Toast.makeText(getBaseContext(), "请输入发票抬头！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new Receipt from the form, posts it in a ReceiptEvent and finishes. The local
     * receipt hides the field, so the one read in initDatas is left unchanged. The posted type is
     * worked out again: 0 stays 0; otherwise a blank tax number gives 1 and a filled one gives 2.
     * For example, tag "2" with tax number "91X" posts 2, and tag "1", whose number showType
     * cleared, posts 1.
     */
    private void commit() {
        RadioButton radioButton = ((RadioButton) findViewById(type_rg.getCheckedRadioButtonId()));
        int type = Integer.parseInt(radioButton.getTag().toString());
        String title = title_et.getText().toString();
        String content = currentContent_tv == null ? "" : currentContent_tv.getText().toString();
        Receipt receipt = new Receipt(type, title, content);
        receipt.setDuty(number_et.getText().toString().trim());
        receipt.setId(selectReceipt != null ? selectReceipt.getId() : 0);
        receipt.setType(type == 0 ? 0 : receipt.getDuty() == null || receipt.getDuty().equals("") ? 1 : 2);
        EventBus.getDefault().post(new ReceiptEvent(receipt));
        finish();
    }

    /**
     * 显示已有发票列表
     *
     * @param anchorView View
     */
    private void showReceiptPop(View anchorView) {
        // The popup is as wide as the parent and one sixth of Application.SCREEN_HEIGHT tall,
        // shown below the anchor. setFocusable(false) lets the title field keep focus and the
        // keyboard while the list is open.
        View popView = LayoutInflater.from(activity).inflate(R.layout.receipt_list_pop, null);
        ListView listView = (ListView) popView.findViewById(R.id.pop_listview);
        listView.setAdapter(adapter);
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, Application.SCREEN_HEIGHT / 6, true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        window.setFocusable(false);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Copies the picked invoice's tax number and title into the form. It then checks the
        // content row whose text equals the invoice's content and unchecks the rest, reading
        // content_ll's children by the same index as contentArray.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectReceipt = adapter.getItem(position);
                number_et.setText(adapter.getItem(position).getDuty());
                title_et.setText(adapter.getItem(position).getTitle());
                for (int i = 0; i < contentArray.length; i++) {
                    View v = content_ll.getChildAt(i);
                    final TextView textView = (TextView) v.findViewById(R.id.text_view);
                    final RadioButton radioButton = (RadioButton) v.findViewById(R.id.radio_button);
                    if (contentArray[i].equals(selectReceipt.getContent())) {
                        currentContent_tv = textView;
                        currentContent_rb = radioButton;
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                window.dismiss();
            }
        });
        // Sets a non-null background, which outside touches need in order to dismiss the popup on
        // some platform versions.
        window.setBackgroundDrawable(new BitmapDrawable());
        if (null != adapter && adapter.getCount() != 0) {
            window.showAsDropDown(anchorView);
        }
    }

    /**
     * 获取底部虚拟按键的高度
     */
    public static int getBottomStatusHeight(Context context) {
        // Full display height minus usable height gives the navigation bar height, for example
        // 2340 − 2220 = 120 px.
        int totalHeight = getDpi(context);
        int contentHeight = getScreenHeight(context);
        return totalHeight - contentHeight;
    }

    public static int getScreenHeight(Context context) {
        // heightPixels from getMetrics leaves out system decorations such as the navigation bar,
        // which getDpi includes.
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕原始尺寸高度，包括虚拟功能键高度
     */
    public static int getDpi(Context context) {
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes")
        Class c;
        try {
            // getRealMetrics is looked up by reflection. If anything fails, the stack trace is
            // printed and 0 is returned.
            c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }
}
