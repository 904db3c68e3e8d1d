/*
 * Backs a bottom sheet that lists followers, followed users or connections, picked by a tag string
 * kept in a BottomSheetFollowersListRepository. The tag selects the empty-state string resource,
 * the header title and which network service loads more rows. listOnScroll asks for the next page
 * when the last row comes into view, guarded by the loading and data-available flags. Helpers
 * append pages and add or remove a trailing null placeholder, and two string helpers build the
 * header text and adjust a follower count after a follow or unfollow. A no-connection error
 * schedules a job that waits for a network.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.repositories.BottomSheetFollowersListRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.pojo.ProUserProfileFollowersMetaData;
import pro.dorneTor.OnLoadMoreListener;

import sellaRen.ProGlobalMethod;

public class BottomSheetFollowersListViewModel extends AndroidViewModel {

    private JobScheduler scheduler;
    /**
     * Shared with callers through getUserProfileFollowersList, so both sides change one list; its
     * last entry may be a null placeholder.
     */
    private List<ProUserProfileFollowersMetaData> userProfileFollowersList = new ArrayList<>();
    private boolean isScrolling;
    /**
     * Gates further loading; it is set from outside through setDataAvailable and never changed by
     * this class.
     */
    private boolean isDataAvailable;
    private boolean isLoading;
    private OnLoadMoreListener onLoadMoreListener;
    private BottomSheetFollowersListRepository bottomSheetFollowersListRepository = new BottomSheetFollowersListRepository();

    public BottomSheetFollowersListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * An empty page returns false and leaves the list unchanged.
     */
    public boolean isNewDataAddedToList(List<ProUserProfileFollowersMetaData> proUserProfileFollowersMetaDataList) {
        if (proUserProfileFollowersMetaDataList.size() > 0) {
            userProfileFollowersList.addAll(proUserProfileFollowersMetaDataList);
            return true;
        }

        return false;

    }

    /**
     * Reads the last element without a size check, so the list must not be empty. An existing
     * trailing null blocks a second one.
     */
    public boolean isNullAddedToList() {

        if (userProfileFollowersList.get(userProfileFollowersList.size() - 1) != null) {
            userProfileFollowersList.add(null);
            return true;
        }

        return false;

    }

    /**
     * On an empty list, or one whose last entry is a real user, nothing changes and the result is
     * false.
     */
    public boolean isNullRemovedFromList() {

        if (userProfileFollowersList.size() > 0) {
            if (userProfileFollowersList.get(userProfileFollowersList.size() - 1) == null) {
                userProfileFollowersList.remove(userProfileFollowersList.size() - 1);
                return true;
            }
        }
        return false;

    }

    public List<ProUserProfileFollowersMetaData> getUserProfileFollowersList() {
        return userProfileFollowersList;
    }

    public void setDataAvailable(boolean dataAvailable) {
        isDataAvailable = dataAvailable;
    }

    public boolean isDataAvailable() {
        return isDataAvailable;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Tags are compared without regard to case, and any tag other than the two list tags falls
     * back to the connection text.
     */
    public int getEmptyString() {
        if (bottomSheetFollowersListRepository.getBottomSheetTag().equalsIgnoreCase("followers_list")) {

            return R.string.FollowersEmptyText;

        } else if (bottomSheetFollowersListRepository.getBottomSheetTag().equalsIgnoreCase("following_list")) {

            return R.string.FollowingEmptyText;
        }

        return R.string.ConnectionEmptyText;
    }

    public void listOnScroll(LinearLayoutManager linearLayoutManager) {

        if (isScrolling && linearLayoutManager != null) {

            // True when the visible rows reach the end, e.g. first visible position 14 plus 6
            // children equals 20 items.
            if (linearLayoutManager.getChildCount() +
                    linearLayoutManager.findFirstVisibleItemPosition() ==
                    linearLayoutManager.getItemCount()) {
                // A load runs only when none is in progress and the caller has marked more data as
                // available; the flag stays set until setLoading(false).
                if (!isLoading && isDataAvailable) {
                    isLoading = true;
                    // The listener must be set before a load can trigger.
                    onLoadMoreListener.onLoadMore();
                    // The followers and following tags share the ProUserFollowers service, and
                    // every other tag loads connections.
                    if (bottomSheetFollowersListRepository.getBottomSheetTag().equalsIgnoreCase("followers_list") || bottomSheetFollowersListRepository.getBottomSheetTag().equalsIgnoreCase("following_list")) {
                        bottomSheetFollowersListRepository.initNetworkCall(VolleyServiceType.ProUserFollowers);
                    } else {
                        bottomSheetFollowersListRepository.initNetworkCall(VolleyServiceType.ProUserConnection);
                    }


                }


            }

        }


    }

    /**
     * Only a NoConnectionError on API 21 or later schedules a job; earlier jobs from this app are
     * cancelled through any scheduler obtained before.
     */
    public void scheduleNetworkJob(VolleyError error) {

        if (error instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                if (scheduler != null) {

                    scheduler.cancelAll();
                }

                ComponentName serviceName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // The job uses the fixed id 123 and runs NetworkJob once any network is available.
                JobInfo jobInfo = new JobInfo.Builder(123, serviceName)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build();
                scheduler = (JobScheduler) getApplication().getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler != null) {


                    scheduler.schedule(jobInfo);
                }

            }

        }

    }

    public String getTotalFollowersText(String userFollowersCount) {
        String totalFollowersCount = "";
        String followerTitle;

        // Formats the count with ProGlobalMethod before the title is chosen.
        totalFollowersCount = ProGlobalMethod.convertLargeNumberToCompactString(userFollowersCount);

        // The title follows the same tag rules as getEmptyString, e.g. tag "following_list" with
        // count "0" gives "No Following".
        if (bottomSheetFollowersListRepository.getBottomSheetTag().equalsIgnoreCase("followers_list")) {

            followerTitle = " Followers";

        } else if (bottomSheetFollowersListRepository.getBottomSheetTag().equalsIgnoreCase("following_list")) {

            followerTitle = " Following";
        } else {
            followerTitle = " Connections";
        }

        // A null or "0" count shows "No" plus the title in place of a number; any other value is
        // the formatted count followed by the title.
        if (userFollowersCount != null) {


            if (userFollowersCount.equalsIgnoreCase("0")) {
                totalFollowersCount = "No" + followerTitle;

            } else {
                totalFollowersCount = totalFollowersCount + followerTitle;
            }

        } else {
            totalFollowersCount = "No" + followerTitle;
        }

        return totalFollowersCount;
    }

    /**
     * Adds 1 when followerAddedStatus is true and subtracts 1 otherwise, e.g. "5" with true gives
     * "6". No bound is applied, so "0" with false gives "-1".
     */
    public String getTotalFollowersCount(String userFollowersCount, boolean followerAddedStatus) {
        if (userFollowersCount != null) {
            try {
                int totalFollowersCount = Integer.parseInt(userFollowersCount);

                if (followerAddedStatus) {

                    totalFollowersCount++;
                } else {
                    totalFollowersCount--;
                }

                return String.valueOf(totalFollowersCount);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }

        return "0";
    }

    public void callApiService(VolleyServiceType serviceType) {
        bottomSheetFollowersListRepository.initNetworkCall(serviceType);
    }

    /**
     * The tag must be set before getEmptyString, listOnScroll or getTotalFollowersText is called,
     * since each one reads it.
     */
    public void setBottomSheetTag(String bottomSheetTag) {
        bottomSheetFollowersListRepository.setBottomSheetTag(bottomSheetTag);
    }

    public void setUserNickName(String userNickName) {
        bottomSheetFollowersListRepository.setUserNickName(userNickName);
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        return bottomSheetFollowersListRepository.getEmptyTextLiveData();
    }

    public MutableLiveData<List<ProUserProfileFollowersMetaData>> getUserFollowersLiveData() {
        return bottomSheetFollowersListRepository.getUserFollowersLiveData();
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        return bottomSheetFollowersListRepository.getVolleyErrorLiveData();
    }

    public MutableLiveData<Boolean> getAddConnectionLiveData() {
        return bottomSheetFollowersListRepository.getAddConnectionLiveData();
    }

    public MutableLiveData<Boolean> getRemoveConnectionLiveData() {
        return bottomSheetFollowersListRepository.getRemoveConnectionLiveData();
    }

    public MutableLiveData<String> getAlertLiveData() {
        return bottomSheetFollowersListRepository.getAlertLiveData();
    }

    public MutableLiveData<String> getHeaderLiveData() {
        return bottomSheetFollowersListRepository.getHeaderLiveData();
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        bottomSheetFollowersListRepository.setSelectedFollowUserNiceName(selectedFollowUserNiceName);
    }

    public void setFollowersListUserSelected(boolean followersListUserSelected) {
        bottomSheetFollowersListRepository.setFollowersListUserSelected(followersListUserSelected);
    }

    public void setSelectedUserNiceName(String selectedUserNiceName) {
        bottomSheetFollowersListRepository.setSelectedUserNiceName(selectedUserNiceName);
    }

    public void setSelectedConnectionId(String selectedConnectionId) {
        bottomSheetFollowersListRepository.setSelectedConnectionId(selectedConnectionId);
    }

}
