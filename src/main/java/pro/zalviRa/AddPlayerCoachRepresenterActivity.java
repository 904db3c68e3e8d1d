/*
 * Lets the user build a list of player or coach names they have represented and returns that list
 * to the caller. onCreate takes the list passed in the "data" extra, or starts with one blank
 * Item, and hands that same cartList to CartListAdapter. The adapter's text watchers report each
 * edit back through makeAddButtonVisible. The add button appends a blank row, and done drops the
 * blank rows and returns the list as "listData" with RESULT_OK. Deletes go through onItemClick,
 * which rebinds every row so each row keeps its current position.
 */
package pro.zalviRa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;
import java.util.Iterator;

import pro.activities.AnimationBaseActivity;
import pro.views.GoldCleatesTextViews;

public class AddPlayerCoachRepresenterActivity extends AnimationBaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = "AddPlayerCoachRepresenterActivity";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tvTitle)
    GoldCleatesTextViews tvTitle;
    @BindView(R.id.club_search)
    EditText clubSearch;
    @BindView(R.id.recylerViewChatUsers)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add_license)
    ImageView btnAddRepresentive;
    @BindView(R.id.tv_done)
    GoldCleatesTextViews tvDone;
    @BindView(R.id.tv_info)
    GoldCleatesTextViews tvInfo;

    private CartListAdapter mAdapter;
    private Context mcontext = AddPlayerCoachRepresenterActivity.this;
    /**
     * The adapter shares this list by reference, so every change made here must be followed by a
     * notify call to keep the rows in step.
     */
    private ArrayList<Item> cartList;
    private String typeofRepresentive;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_search_layout);
        ButterKnife.bind(this);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // A list passed in is shown as it is, with the add button visible from the start. When
            // none is passed, a single blank row is created.
            cartList = mIntent.getParcelableArrayListExtra("data");
            if(cartList!=null){
                Log.d("TAG", "onCreate: Do nothing list will populate data");
               btnAddRepresentive.setVisibility(View.VISIBLE);
            }else {
                cartList = new ArrayList<Item>();
                prepareCart();
            }
            // A missing isPlayer extra defaults to false, which gives Coaches.
            if(mIntent.getBooleanExtra("isPlayer",false)){
                typeofRepresentive="Players";
            } else{
                typeofRepresentive="Coaches";
            }
            tvTitle.setText(typeofRepresentive);
            mAdapter = new CartListAdapter(AddPlayerCoachRepresenterActivity.this, cartList, this::onItemClick);
            clubSearch.setVisibility(View.GONE);
            tvDone.setVisibility(View.VISIBLE);
            tvInfo.setText("Type the name of the " + typeofRepresentive + " you have represented.");
            tvInfo.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(mAdapter);

        }

    }

    private void prepareCart() {
        cartList.add(new Item(""));
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The NO_POSITION check ignores clicks that arrive after the row has left the adapter.
        // Removing index 1 of [A, B, C] leaves [A, C], and the full rebind moves C's watcher from
        // position 2 to position 1.
        if (view.getId() == R.id.delete_icon && i != RecyclerView.NO_POSITION) {
            cartList.remove(i);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void makeAddButtonVisible(String name, int pos, boolean visible) {
        // pos is the row position that the row's watcher captured at its last bind.
        if (name.length() > 0)
            cartList.set(pos, new Item(name));
        // The button shows only when every row has a name and the edited text is non-empty, so
        // rows [A, blank] keep it hidden.
        if (checkAnyInputIsEnabled()) {
            btnAddRepresentive.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            btnAddRepresentive.setVisibility(View.GONE);
        }
    }

    private boolean checkAnyInputIsEnabled() {
        // Returns false at the first blank name, and returns true for an empty list.
        for (int i = 0; i < cartList.size(); i++) {
            if (TextUtils.isEmpty(cartList.get(i).getName())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_license:
                // The new blank row makes checkAnyInputIsEnabled false, so the button stays hidden
                // until that row is filled.
                prepareCart();
                mAdapter.notifyDataSetChanged();
                btnAddRepresentive.setVisibility(View.GONE);
                break;
            case R.id.tv_done:
                Intent mIntent = new Intent();
                // Iterator.remove is used because removing from cartList inside a for-each loop
                // would throw ConcurrentModificationException.
                for (Iterator<Item> iterator = cartList.iterator(); iterator.hasNext(); ) {
                    Item item = iterator.next();
                    if (TextUtils.isEmpty(item.getName())) {
                        iterator.remove();
                    }
                }
                mIntent.putParcelableArrayListExtra("listData",cartList);

                setResult(RESULT_OK,mIntent);

                finish();
                break;
            default:

        }
    }
}
