/*
 * Shows a shimmer placeholder, asks BlockedUserListViewModel for the list and then reacts only
 * through its LiveData. The list result builds the adapter, and an empty result shows the empty
 * text. An error shows a network alert when the connection is lost, and an unblock result removes
 * a row. onItemClick records the tapped position and the user's bid before the confirm dialog, and
 * the unblock observer relies on that position.
 */
package com.talveRen.talveRen.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.BlockedUserAdapter;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityBlockedUserlistScreenBinding;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.BlockedUserListViewModel;

import networkCall.VolleyServiceType;

import pro.activities.AnimationBaseActivity;

/**
 * Lists the users this user has blocked and unblocks one after a confirm dialog; a successful
 * unblock drops that row from the list in place.
 */
public class BlockedUserlistScreen extends AnimationBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Row of the last tapped user. The unblock observer removes this index, so it must still point
     * at that row when the reply arrives.
     */
    private int selectedPosition;
    private GlobalApplication globalVariables;
    private ActivityBlockedUserlistScreenBinding binding;
    private BlockedUserAdapter blockedUserAdapter;
    private BlockedUserListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_userlist_screen);
        globalVariables = (GlobalApplication) getApplicationContext();
        viewModel = ViewModelProviders.of(this).get(BlockedUserListViewModel.class);
        // Observers are set before the first request, so its reply reaches them.
        setLiveDataObservers();

        binding.rvBlockeduserlist.setLayoutManager(new LinearLayoutManager(this));
        binding.rlBack.setOnClickListener(v -> finish());
        binding.tvVideo1.setText(R.string.blocked_users_empty);
        // Hidden until a result says whether the list is empty.
        binding.tvVideo1.setVisibility(View.GONE);

        setPlaceHolder(true);
        viewModel.callApiService(VolleyServiceType.BlockedUserList);
    }

    /**
     * Shows and animates the shimmer while loading; hides and stops it once any result or error
     * arrives.
     */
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
        viewModel.getBlockedUserLiveData().observe(this, list -> {
            setPlaceHolder(false);
            // When isNewDataAdded accepts the list, a new adapter is built over the view model's
            // data set, the same list unblock later removes rows from. Otherwise the empty text
            // shows.
            if (viewModel.isNewDataAdded(list)) {
                binding.tvVideo1.setVisibility(View.GONE);
                blockedUserAdapter = new BlockedUserAdapter(viewModel.getArrayBlockUserDataSet(), this);
                binding.rvBlockeduserlist.setAdapter(blockedUserAdapter);
            } else {
                binding.tvVideo1.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getEmptyTextLiveData().observe(this, isEmpty -> {
            setPlaceHolder(false);
            binding.tvVideo1.setVisibility(View.VISIBLE);
        });
        // The row is removed from the list first, so the adapter sees the new count when notified.
        viewModel.getUnBlockLiveData().observe(this, message -> {
            viewModel.getArrayBlockUserDataSet().remove(selectedPosition);
            blockedUserAdapter.notifyItemRemoved(selectedPosition);
            // Unblocking the last user shows the empty text.
            if (viewModel.getArrayBlockUserDataSet().isEmpty()) {
                binding.tvVideo1.setVisibility(View.VISIBLE);
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            setPlaceHolder(false);
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
        // The bid is set before the dialog, so the UnblockUser request sent on Yes carries this
        // user's bid. No, or dismissing the dialog, sends nothing.
        viewModel.setBidId(viewModel.getArrayBlockUserDataSet().get(position).getUserBid());
        new AlertDialog.Builder(this)
                .setTitle(globalVariables.ALERT)
                .setMessage("Do you want to Unblock this user?")
                .setCancelable(true)
                .setPositiveButton("Yes", (dialog, which) -> viewModel.callApiService(VolleyServiceType.UnblockUser))
                .setNegativeButton(Constant.NO, (dialog, which) -> dialog.cancel())
                .create().show();
    }
}
