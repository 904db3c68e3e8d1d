/*
 * Backs the bottom sheet that lists the users who viewed or liked a video, or the submissions of a
 * challenge. It keeps the rows in a list shared with the adapter and pages through a repository it
 * creates. viewListOnScroll pages while setDataAvailable says more data exists, and
 * likeListOnScroll pages while fewer rows are held than the total given to setTotalViews. Local
 * like and unlike actions edit the list directly: a like puts the current user at the top, and an
 * unlike removes that user's row and records its position. A null last row marks the loading
 * footer, and setOnLoadMoreListener and setScrolling must be set before scrolling can trigger a
 * load.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.dataset.HomeuserViewlistDataset;
import com.talveRen.talveRen.repositories.BottomSheetViewsLikesListRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.pojo.chat.GcChatroomUtility;
import pro.pojo.weeklyChallengePojo.UserType;
import pro.dorneTor.OnLoadMoreListener;

import sellaRen.ProGlobalMethod;

public class BottomSheetViewsLikesListViewModel extends AndroidViewModel {
    /**
     * Rows in display order, with a trailing null as the footer. The list is returned by reference
     * to the adapter.
     */
    private List<HomeuserViewlistDataset> arrayHomeUserViewDataSet = new ArrayList<>();

    private BottomSheetViewsLikesListRepository bottomSheetViewsLikesListRepository;
    private String totalViews;
    /**
     * Numeric form of totalViews, used by likeListOnScroll. It keeps its previous value, 0 at
     * first, when the string can't be parsed.
     */
    private int totalCounts;
    private boolean isDataAvailable;
    private boolean isScrolling;
    private JobScheduler scheduler;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * Copy of the tag that is also given to the repository; it is read here to pick which list
     * service a scroll loads.
     */
    private String bottomSheetTag;
    /**
     * Index of the row last removed by unlikeRequestHandler. It is -1 until a row is removed and
     * stays unchanged when no row matches.
     */
    private int removedPosition = -1;

    public BottomSheetViewsLikesListViewModel(@NonNull Application application) {
        super(application);
        // Obtain the repository
        bottomSheetViewsLikesListRepository = new BottomSheetViewsLikesListRepository();
    }

    public boolean isNewDataAddedToList(List<HomeuserViewlistDataset> homeUserViewDataSetList) {
        if (homeUserViewDataSetList.size() > 0) {
            arrayHomeUserViewDataSet.addAll(homeUserViewDataSetList);
            return true;
        }
        return false;
    }

    /**
     * Appends one null footer unless the last row is already null. It expects a non-empty list,
     * because get(-1) throws otherwise.
     */
    public boolean isNullAddedToList() {
        if (arrayHomeUserViewDataSet.get(arrayHomeUserViewDataSet.size() - 1) != null) {
            arrayHomeUserViewDataSet.add(null);
            return true;
        }
        return false;
    }

    /**
     * Removes the footer only when it is last; an empty list returns false.
     */
    public boolean isNullRemovedFromList() {
        if (arrayHomeUserViewDataSet.size() > 0) {
            if (arrayHomeUserViewDataSet.get(arrayHomeUserViewDataSet.size() - 1) == null) {
                arrayHomeUserViewDataSet.remove(arrayHomeUserViewDataSet.size() - 1);
                return true;
            }
        }

        return false;
    }

    public List<HomeuserViewlistDataset> getHomeUserViewDataSetList() {
        return arrayHomeUserViewDataSet;
    }

    public boolean isDataAvailable() {
        return isDataAvailable;
    }

    public void setDataAvailable(boolean dataAvailable) {
        isDataAvailable = dataAvailable;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Stores the string as given even when parsing fails, so getTotalViews can return a value that
     * totalCounts does not match. For "120", both hold 120.
     */
    public void setTotalViews(String totalViews) {
        try {
            totalCounts = Integer.parseInt(totalViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.totalViews = totalViews;
    }

    public String getTotalViews() {
        return totalViews;
    }

    /**
     * Loads the next page when the last row is visible (children plus first visible position
     * equals item count), no load is running, and more data is flagged. The tag
     * "challenge_submission_list", in any case, selects ProSubmissionListInfo; anything else, null
     * included, selects HomeUserViewList.
     */
    public void viewListOnScroll(LinearLayoutManager linearLayoutManager) {
        if (isScrolling && linearLayoutManager != null && ((linearLayoutManager.getChildCount() + linearLayoutManager
                .findFirstVisibleItemPosition()) == linearLayoutManager.getItemCount())) {
            if (!isLoading && isDataAvailable) {
                isLoading = true;
                onLoadMoreListener.onLoadMore();
                if (bottomSheetTag != null && (bottomSheetTag.equalsIgnoreCase("challenge_submission_list"))) {
                    bottomSheetViewsLikesListRepository.initNetworkCall(VolleyServiceType.ProSubmissionListInfo);
                } else {
                    bottomSheetViewsLikesListRepository.initNetworkCall(VolleyServiceType.HomeUserViewList);
                }
            }
        }
    }

    /**
     * Paging for the like list. With totalCounts 34 and 30 rows, 34 > 30 and 30 % 10 == 0, so a
     * request is made; at 34 rows, or at a partial page such as 25 rows, nothing loads. isLoading
     * stays true until the caller clears it.
     */
    public void likeListOnScroll(LinearLayoutManager linearLayoutManager) {
        if (isScrolling && linearLayoutManager != null && ((linearLayoutManager.getChildCount() + linearLayoutManager
                .findFirstVisibleItemPosition()) == linearLayoutManager.getItemCount())) {
            if (!isLoading) {
                if (totalCounts > arrayHomeUserViewDataSet.size()) {
                    if (arrayHomeUserViewDataSet.size() % 10 == 0) {
                        isLoading = true;
                        onLoadMoreListener.onLoadMore();
                        bottomSheetViewsLikesListRepository.initNetworkCall(VolleyServiceType.HomeUserLikeList);
                    }
                }
            }
        }
    }

    public boolean unlikeRequestHandler() {
        String currentUser = ProGlobalMethod.getUserNickName();

        HomeuserViewlistDataset removeUser = null;
        for (int i = 0; i < arrayHomeUserViewDataSet.size(); i++) {
            // Finds the first row whose nicename matches the current user, ignoring case. A null
            // entry such as the footer is skipped; a null nicename throws here. removedPosition is kept
            // so the adapter can remove that row.
            if (arrayHomeUserViewDataSet.get(i) != null && arrayHomeUserViewDataSet.get(i).getUser_nicename().equalsIgnoreCase(currentUser)) {
                removeUser = arrayHomeUserViewDataSet.get(i);
                removedPosition = i;
                break;
            }
        }

        // Removes the row found above and returns true, and getRemovedPosition then gives its old
        // index. False means the current user had no row.
        if (removeUser != null) {
            arrayHomeUserViewDataSet.remove(removeUser);
            return true;
        } else return false;
    }

    /**
     * Puts the current user at index 0 as a new row built from the stored profile, with the
     * numeric user type turned into its name. If that type is not numeric, the
     * NumberFormatException is caught and no row is added.
     */
    public void likeRequestHandler() {

        try {
            arrayHomeUserViewDataSet.add(0, new HomeuserViewlistDataset(ProGlobalMethod.getUserID(), ProGlobalMethod.getFullName(),
                    ProGlobalMethod.getUserImageUrl(), "", new UserType("", GcChatroomUtility.getUserTypeName(Integer.parseInt(ProGlobalMethod.getUserType()))),
                    ProGlobalMethod.getUserNickName(), ProGlobalMethod.getUserVerified(), "1"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void setRemovedPosition(int removedPosition) {
        this.removedPosition = removedPosition;
    }

    public int getRemovedPosition() {
        return removedPosition;
    }

    /**
     * Acts only on a NoConnectionError on Lollipop or later. It cancels all of the app's jobs
     * through the scheduler kept from the previous call, then schedules NetworkJob with id 123 to
     * run when any network is available.
     */
    public void scheduleNetworkJob(VolleyError error) {
        if (error instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (scheduler != null) {
                    scheduler.cancelAll();
                }
                ComponentName serviceName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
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

    public void callApiService(VolleyServiceType type) {
        bottomSheetViewsLikesListRepository.initNetworkCall(type);
    }

    public void setHomeVideoMetaData(HomeVideoMetaData data) {
        bottomSheetViewsLikesListRepository.setHomeVideoMetaData(data);
    }

    /**
     * The tag goes both to the repository and to this class, because viewListOnScroll reads it
     * here.
     */
    public void setBottomSheetTag(String tag) {
        bottomSheetTag = tag;
        bottomSheetViewsLikesListRepository.setBottomSheetTag(tag);
    }

    public void setChallenge(boolean isChallenge) {
        bottomSheetViewsLikesListRepository.setChallenge(isChallenge);
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        return bottomSheetViewsLikesListRepository.getEmptyTextLiveData();
    }

    public LiveData<List<HomeuserViewlistDataset>> getViewsLikesLiveData() {
        return bottomSheetViewsLikesListRepository.getViewsLikesLiveData();
    }
    public LiveData<Boolean> getLikeUnlikeLiveData() {
        return bottomSheetViewsLikesListRepository.getLikeUnlikeLiveData();
    }
    public LiveData<String> getLikeUnlikeAlert() {
        return bottomSheetViewsLikesListRepository.getLikeUnlikeAlert();
    }
    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return bottomSheetViewsLikesListRepository.getVolleyErrorLiveData();
    }

    public boolean isLikeRequest() {
        return bottomSheetViewsLikesListRepository.isLikeRequest();
    }

    public void setLikeRequest(boolean isLikeRequest) {
        bottomSheetViewsLikesListRepository.setLikeRequest(isLikeRequest);
    }
    public void setSelectedFollowUserNiceName(String followUserNiceName) {
        bottomSheetViewsLikesListRepository.setSelectedFollowUserNiceName(followUserNiceName);
    }

    public void setVideoComponentAction(String value) {
        bottomSheetViewsLikesListRepository.setVideoComponentAction(value);
    }

    public void setChallengeHashtag(boolean isChallengeHashtag) {
        bottomSheetViewsLikesListRepository.setChallengeHashtag(isChallengeHashtag);
    }
}
