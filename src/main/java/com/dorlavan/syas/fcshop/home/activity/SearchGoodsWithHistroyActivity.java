/*
 * Lets the user enter a goods search term, keeps a history of past terms through RecordsDao, and
 * shows that history as tappable tags. Every search path goes through doSearch, whether it starts
 * from the Enter key, the search button or a history tag. doSearch stores the term and opens the
 * result screen with the shop_id that forward put into the starting intent. initDB loads the
 * history off the main thread, and the TagAdapter built in creatHistoryData shows it. The DAO
 * change callback registered there calls initDB again, so adds and deletes refresh the tags.
 * onDestroy closes the database and drops that callback.
 */
package com.dorlavan.syas.fcshop.home.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorlavan.syas.fcshop.R;
import com.dorlavan.syas.fcshop.base.BaseActivity;
import com.dorlavan.syas.fcshop.utils.db.RecordsDao;
import com.dorlavan.syas.fcshop.view.flowlayout.FlowLayout;
import com.dorlavan.syas.fcshop.view.flowlayout.TagAdapter;
import com.dorlavan.syas.fcshop.view.flowlayout.TagFlowLayout;
import com.qiniu.android.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索-带历史记录
 */
public class SearchGoodsWithHistroyActivity extends BaseActivity {


    @BindView(R.id.linearLayout11)
    LinearLayout linearLayout11;
    @BindView(R.id.clear_all_records)
    ImageView clearAllRecords;
    @BindView(R.id.fl_search_records)
    TagFlowLayout flSearchRecords;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_history_content)
    LinearLayout llHistoryContent;
    @BindView(R.id.ll_common_back)
    LinearLayout llCommonBack;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_clear_search)
    ImageView ivClearSearch;
    @BindView(R.id.iv_common_back)
    ImageView ivCommonBack;


    private RecordsDao mRecordsDao;
    /**
     * Backs the history tags and is replaced by each initDB result. Tag clicks and long-clicks
     * index into it by position.
     */
    private List<String> recordList = new ArrayList<>();
    /**
     * Upper bound on how many stored terms initDB asks the DAO for.
     */
    private final int DEFAULT_RECORD_NUMBER = 20;// 设置默认加载搜索记录数量
    private TagAdapter mRecordsAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_search_goods_with_histroy;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(linearLayout11)
                .statusBarDarkFont(true).init();

        // Opened with the given database name; onDestroy closes it and removes the change
        // callback.
        mRecordsDao = new RecordsDao(this, "kuaiya_search_histroy_data");

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // initDB only starts an asynchronous read, so creatHistoryData still runs right after it.
        // The null check inside initDB covers the case where results arrive before the adapter
        // exists.
        initDB();
        creatHistoryData();

        editQuery.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchGoodsWithHistroyActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = editQuery.getText().toString();
                    // Blank or whitespace-only input only shows a toast; it is neither searched
                    // nor stored in history.
                    if (StringUtils.isBlank(keyword)) {
                        showToastShort("请输入商品名称");
                    } else {
                        doSearch(keyword);
                    }
                }
                // Returning false leaves the Enter event unconsumed for the EditText.
                return false;
            }
        });


    }

    @OnClick({R.id.ll_common_back, R.id.iv_clear_search, R.id.iv_search, R.id.clear_all_records})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_common_back:
                finish();
                break;
            case R.id.iv_clear_search:
                editQuery.setText("");
                break;
            case R.id.clear_all_records:
                showDialog("确定要删除全部历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Restores the limited tag area, so the expand arrow can show again once
                        // the history refills and overflows.
                        flSearchRecords.setLimit(true);
                        // The tag list is not touched here; it refreshes when the DAO invokes the
                        // callback registered in creatHistoryData, which reruns initDB.
                        mRecordsDao.deleteUsernameAllRecords();
                    }
                });
                break;
            case R.id.iv_search:
                String s = editQuery.getText().toString();
                if (StringUtils.isBlank(s)) {
                    showToastShort("请输入商品名称");
                } else {
                    doSearch(s);
                }
                break;
        }
    }

    /**
     * 加载历史搜索记录
     */
    private void initDB() {
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                // Runs on the io scheduler because it reads the database. The result is delivered
                // to accept on the main thread, where views may be changed.
                List<String> recordsList = mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER);
                e.onNext(recordsList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> recordsList) throws Exception {
                        recordList.clear();
                        recordList = recordsList;

                        // With no history, the whole history section is hidden rather than shown
                        // empty.
                        if (recordList == null || recordList.size() == 0) {//没有搜索历史
                            llHistoryContent.setVisibility(View.GONE);
                        } else {//有搜索历史
                            llHistoryContent.setVisibility(View.VISIBLE);
                        }
                        if (mRecordsAdapter != null) {
                            // Hands the new list to the adapter and notifies it, so the tag views
                            // are rebuilt from the fresh records.
                            mRecordsAdapter.setData(recordList);
                            mRecordsAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The callback is detached so a later DAO change cannot call initDB on a destroyed
        // activity.
        mRecordsDao.closeDatabase();
        mRecordsDao.removeNotifyDataChanged();
        super.onDestroy();
    }


    /**
     * 创建历史搜索数据
     */
    private void creatHistoryData() {

        mRecordsAdapter = new TagAdapter<String>(recordList) {


            @Override
            public View getView(FlowLayout parent, int position, String recordsModel) {
                TextView tv = (TextView) LayoutInflater.from(SearchGoodsWithHistroyActivity.this).inflate(R.layout.tv_history,
                        flSearchRecords, false);
                tv.setText(recordsModel);
                return tv;
            }
        };
        flSearchRecords.setAdapter(mRecordsAdapter);

        flSearchRecords.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                // The position matches an index in recordList because the adapter shows that same
                // list.
                String s = recordList.get(position);
                doSearch(s);
            }
        });

        flSearchRecords.setOnLongClickListener(new TagFlowLayout.OnLongClickListener() {
            @Override
            public void onLongClick(View view, final int position) {
                showDialog("确定要删除该条历史记录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The record is looked up by position when the user confirms, and removing
                        // it triggers the DAO change callback, which reloads the tags.
                        mRecordsDao.deleteRecord(recordList.get(position));
                    }
                });
            }
        });

        flSearchRecords.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass. The arrow shows only while the tag area is limited
                // and its tags overflow, so it disappears after expanding or when every tag fits.
                boolean isOverFlow = flSearchRecords.isOverFlow();
                if (flSearchRecords.isLimit() && isOverFlow) {
                    ivArrow.setVisibility(View.VISIBLE);
                } else {
                    ivArrow.setVisibility(View.GONE);


                }
            }
        });

        ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lifting the limit and re-notifying redraws every tag. The next layout pass then
                // hides the arrow, because isLimit is false.
                flSearchRecords.setLimit(false);
                mRecordsAdapter.notifyDataChanged();
            }
        });

        mRecordsDao.setNotifyDataChanged(new RecordsDao.NotifyDataChanged() {
            @Override
            public void notifyDataChanged() {
                initDB();
            }
        });
    }

    /**
     * The positive button runs the given action; the negative button only dismisses the dialog.
     */
    private void showDialog(String dialogTitle, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(dialogTitle);
        dialog.setPositiveButton("确定", onClickListener);
        dialog.setNegativeButton("取消", null);
        dialog.create().show();
    }

    public static void forward(Context context, String shop_id) {
        Intent intent = new Intent(context, SearchGoodsWithHistroyActivity.class);
        // doSearch reads this extra back from getIntent and passes it on to the result screen.
        intent.putExtra("shop_id", shop_id);
        context.startActivity(intent);
    }

    private void doSearch(String inputContent) {
        // Puts the chosen term into the box so a tag tap shows what was searched, saves the term
        // to history, and drops focus before opening the results.
        editQuery.setText(inputContent);
        mRecordsDao.addRecords(inputContent);
        editQuery.clearFocus();
        GoodsSearchResult2Activity.forward(this, getIntent().getStringExtra("shop_id"), inputContent);
    }
}
