/*
 * Lets the user search for other users and block one from the results. onResume sends the first
 * search with the intent extras, and the keyboard's search action sends later ones. Results come
 * back through LiveData observers, which rebuild the list adapter. Tapping a row stores that
 * user's id in the view model and the row index in selectedPosition, then asks for confirmation
 * before the BlockUser request. When the block result arrives, the row at selectedPosition is
 * removed. Every result or error observer hides the progress dialog and the shimmer placeholder
 * before showing anything.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.BlockedSearchUserAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityBlockedlistScreenBinding;
import com.talveRen.talveRen.dataset.BlockedSearchUserDataset;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.BlockedSearchUserListViewModel;

import networkCall.VolleyServiceType;

import pro.activities.AnimationBaseActivity;

public class BlockedsearchuserListScreen extends AnimationBaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Index of the row last tapped in onItemClick; the block-result observer removes this row, so
     * it must be set before the BlockUser request goes out.
     */
    private int selectedPosition;
    private GlobalApplication globalVariables;

    private ActivityBlockedlistScreenBinding binding;
    private BlockedSearchUserAdapter allFriendsAdapter;
    private BlockedSearchUserListViewModel viewModel;


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the view model's list, the same list the adapter was built from, so the
        // adapter position indexes it directly.
        BlockedSearchUserDataset dataset = viewModel.getArrayAllFriendsData().get(position);
        viewModel.setUserId(dataset.getUserId());
        selectedPosition = position;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(globalVariables.ALERT);
        builder.setMessage("Do you want to Block this user?")
                .setCancelable(true)
                .setPositiveButton("Yes", (dialog, which) -> viewModel.callApiService(VolleyServiceType.BlockUser))

                .setNegativeButton(Constant.NO, (dialog, which) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        binding = DataBindingUtil.setContentView(BlockedsearchuserListScreen.this, R.layout.activity_blockedlist_screen);
        viewModel = ViewModelProviders.of(this).get(BlockedSearchUserListViewModel.class);
        /* bind the view model to the layout variable */
        binding.setVariable(15, viewModel);
        // Observers are registered here so they are in place before onResume sends the first
        // search request.
        setLiveDataObservers();

        /* Intialization */
        globalVariables = (GlobalApplication) this.getApplicationContext();


        /* under line the blocked user text */
        binding.tvBlockedusers.setPaintFlags(binding.tvBlockedusers.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        /* button listener's */
        binding.tvBlockedusers.setOnClickListener(this);
        binding.rlBack.setOnClickListener(this);
        binding.rvBlockeduser.setLayoutManager(new LinearLayoutManager(this));


        /*
         * added for search functionlity()
         */
        binding.etUsername.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setPlaceHolder(true);
                // The search text is trimmed before it is sent, e.g. "  sam " is sent as "sam".
                viewModel.setSearchValue(viewModel.getSearchText().trim());
                viewModel.callApiService(VolleyServiceType.BlockSearchUser);
                keyboardhide();
                return true;
            }
            return false;
        });


    }

    private void setPlaceHolder(boolean isShow) {
        if (isShow) {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmerAnimation();
        } else {
            binding.shimmerViewContainer.setVisibility(View.GONE);
            binding.shimmerViewContainer.stopShimmerAnimation();
        }
    }

    private void setLiveDataObservers() {
        viewModel.getBlockedSearchLiveData().observe(this, list -> {
            GlobalApplication.hideProgressDialog(this);
            setPlaceHolder(false);
            // A fresh adapter over the view model's list replaces the old one; otherwise the
            // server error string is posted to the alert LiveData, which fires the alert observer
            // below.
            if (viewModel.isNewDataAdded(list)) {
                allFriendsAdapter = new BlockedSearchUserAdapter(viewModel.getArrayAllFriendsData(), this);
                binding.rvBlockeduser.setAdapter(allFriendsAdapter);
            } else {
                viewModel.getAlertLiveData().setValue(getResources().getString(R.string.server_error));
            }
        });
        viewModel.getAlertLiveData().observe(this, s -> {
            GlobalApplication.hideProgressDialog(this);
            setPlaceHolder(false);
            GlobalApplication.showAlert(s, globalVariables.ALERT, this);
        });
        viewModel.getToastLiveData().observe(this, s -> {
            GlobalApplication.hideProgressDialog(this);
            setPlaceHolder(false);
            Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        });


        viewModel.getBlockUserLiveData().observe(this, s -> {
            // Removes from the same list the adapter shows, then notifies only that position; this
            // relies on the list not being replaced between the tap and the block result.
            viewModel.getArrayAllFriendsData().remove(selectedPosition);
            allFriendsAdapter.notifyItemRemoved(selectedPosition);
            // Routes the server message through the toast observer, which also hides the progress
            // dialog and shimmer.
            viewModel.getToastLiveData().setValue(s);
        });
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            // Only a NoConnectionError shows the network alert, but every error is passed to
            // scheduleNetworkJob.
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });

    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvBlockedusers) {
            Intent objRoeLogin = new Intent();
            objRoeLogin.setClass(this, BlockedUserlistScreen.class);
            startActivity(objRoeLogin);
        } else if (v == binding.rlBack) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = getIntent().getExtras();
        // Runs on every resume, including the return from BlockedUserlistScreen, so the list is
        // fetched again each time; extras may be null if the intent carried none.
        viewModel.callSearchUserService(extras);
    }

    /**
     * this method useful for hide keyboard
     */

    public void keyboardhide() {
        InputMethodManager mgr = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the decor view's token so the keyboard hides whichever view has focus.
        mgr.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();    }
}
