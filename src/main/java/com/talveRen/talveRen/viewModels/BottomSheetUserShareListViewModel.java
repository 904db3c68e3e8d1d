/*
 * Backs the bottom sheet that lists users who shared a video. It keeps the rows the list shows,
 * grows them page by page as the user scrolls to the end, and passes everything else to a
 * repository it creates itself. Pages arrive through the repository's share-list LiveData and are
 * appended with isNewDataAddedToList. A null row marks the loading footer and is added and removed
 * with the two null helpers. shareListOnScroll decides when the next page is requested, using the
 * total share count held by the repository, and needs setOnLoadMoreListener and setScrolling to
 * have been called first. The repository also supplies the share link, the icon choice and the
 * error LiveData that scheduleNetworkJob reacts to.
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
import com.talveRen.talveRen.Model.HomeVideosMetadata.ProHomeDataHandler;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeUsersharelistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.repositories.BottomSheetUserShareListRepository;
import com.talveRen.talveRen.webservice.NewWebServicePost;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.dorneTor.OnLoadMoreListener;

public class BottomSheetUserShareListViewModel extends AndroidViewModel {
    /**
     * Rows in page order, with a trailing null as the loading-footer row. The list is returned by
     * reference, so the adapter and these methods work on the same list.
     */
    private List<HomeUsersharelistDataset> arrayUserShareListsData = new ArrayList<>();

    private BottomSheetUserShareListRepository bottomSheetUserShareListRepository;
    private String shareComment = "";
    private boolean isScrolling;
    /**
     * Kept so the next call can cancel earlier jobs before scheduling again; it is null until the
     * first offline error.
     */
    private JobScheduler scheduler;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * Set by the view; getIvGcImage reads it once and then clears it.
     */
    private boolean isIvGcSelected;

    public BottomSheetUserShareListViewModel(@NonNull Application application) {
        super(application);
        // Obtain the repository
        bottomSheetUserShareListRepository = new BottomSheetUserShareListRepository();
    }

    /**
     * Appends a page and reports whether anything was added; an empty page returns false and
     * leaves the list unchanged.
     */
    public boolean isNewDataAddedToList(List<HomeUsersharelistDataset> homeUserShareListDataSetList) {
        if (homeUserShareListDataSetList.size() > 0) {
            arrayUserShareListsData.addAll(homeUserShareListDataSetList);
            return true;
        }
        return false;
    }

    /**
     * Adds the null footer unless one is already last, so repeated calls add only one. It expects
     * a non-empty list, since on an empty list the lookup of index -1 throws.
     */
    public boolean isNullAddedToList() {
        if (arrayUserShareListsData.get(arrayUserShareListsData.size() - 1) != null) {
            arrayUserShareListsData.add(null);
            return true;
        }
        return false;
    }

    /**
     * Drops the footer only when it is the last row; an empty list returns false without being
     * touched.
     */
    public boolean isNullRemovedFromList() {
        if (arrayUserShareListsData.size() > 0) {
            if (arrayUserShareListsData.get(arrayUserShareListsData.size() - 1) == null) {
                arrayUserShareListsData.remove(arrayUserShareListsData.size() - 1);
                return true;
            }
        }

        return false;
    }

    public List<HomeUsersharelistDataset> getArrayUserShareListsData() {
        return arrayUserShareListsData;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public boolean isScrolling() {
        return isScrolling;
    }

    public void setIvGcSelected(boolean ivGcSelected) {
        isIvGcSelected = ivGcSelected;
    }

    /**
     * Requests the next page when the last row is on screen. For example, 5 visible children
     * starting at position 15 in 20 items gives 5 + 15 == 20.
     */
    public void shareListOnScroll(LinearLayoutManager linearLayoutManager) {
        if (isScrolling && linearLayoutManager != null && ((linearLayoutManager.getChildCount() + linearLayoutManager
                .findFirstVisibleItemPosition()) == linearLayoutManager.getItemCount())) {

            try {
                // The repository holds the total as a string, so a null or non-numeric value ends
                // in the NumberFormatException catch and nothing loads.
                if ((Integer.parseInt(bottomSheetUserShareListRepository.getTotalShareCount()) > arrayUserShareListsData.size())) {
                    if (!isLoading) {
                        // Only full pages of 10 trigger a load. With total 25 and 20 rows, 25 > 20
                        // and 20 % 10 == 0, so the next page is requested; once 25 rows are held,
                        // 25 > 25 fails. isLoading stays true until the caller resets it with
                        // setLoading.
                        if (arrayUserShareListsData.size() % 10 == 0) {
                            isLoading = true;
                            // The listener runs before the request starts, so the view can react
                            // first.
                            onLoadMoreListener.onLoadMore();
                            bottomSheetUserShareListRepository.initNetworkCall(VolleyServiceType.HomeUserShareList);
                        }
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    public void setShareComment(String shareComment) {
        this.shareComment = shareComment;
    }

    public String getShareComment() {
        return shareComment;
    }

    /**
     * Chooses the base share link from the repository's component action: "58" gives
     * proChallangeShareUrl, "59" gives proSubmissionShareUrl, and any other value gives
     * SocialsiteBaseURL, all matched ignoring case. A null action gives an empty string.
     */
    public String getSocialShareURL() {
        if (bottomSheetUserShareListRepository.getComponentAction() != null) {
            return bottomSheetUserShareListRepository.getComponentAction().equalsIgnoreCase("58") ?
                    NewWebServicePost.proChallangeShareUrl : bottomSheetUserShareListRepository.getComponentAction().equalsIgnoreCase("59") ?
                    NewWebServicePost.proSubmissionShareUrl : NewWebServicePost.SocialsiteBaseURL;
        }
        return "";
    }

    /**
     * Only a NoConnectionError on Lollipop or later schedules anything. It cancels all of the
     * app's jobs through the scheduler kept from the last call, then schedules NetworkJob with
     * fixed id 123 to run once any network is available. Other errors are ignored here.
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

    /**
     * Picks the icon from the video component action. For "58" or "59" it returns the golden or
     * gray linkedinshare drawable; otherwise, including null, it returns home_gc_icon or
     * home_gc_icon_ro. The selected variant comes back only once, because the flag is cleared as
     * it is read, so a second call returns the unselected icon.
     */
    public int getIvGcImage() {
        if (bottomSheetUserShareListRepository.getVideoComponentAction() != null) {
            if (bottomSheetUserShareListRepository.getVideoComponentAction().equalsIgnoreCase("58") ||
                    bottomSheetUserShareListRepository.getVideoComponentAction().equalsIgnoreCase("59")) {
                if (isIvGcSelected) {
                    isIvGcSelected = false;
                    return R.drawable.linkedinsharegolden;
                }
                return R.drawable.linkedinsharegray;
            }
            if (isIvGcSelected) {
                isIvGcSelected = false;
                return R.drawable.home_gc_icon;
            }
            return R.drawable.home_gc_icon_ro;
        }
        if (isIvGcSelected) {
            isIvGcSelected = false;
            return R.drawable.home_gc_icon;
        }
        return R.drawable.home_gc_icon_ro;
    }

    /**
     * Copies the repository's total share count back into the video metadata. For type
     * "promoVideo" the count goes to the first promo entry, so the metadata must be set, its type
     * must be non-null, and the promo list must be non-empty.
     */
    public void setTotalShareCount() {
        if (bottomSheetUserShareListRepository.getHomeVideoMetaData().getType().equalsIgnoreCase("promoVideo")) {
            bottomSheetUserShareListRepository.getHomeVideoMetaData().getPromoVideoData().get(0).setShareCount(bottomSheetUserShareListRepository.getTotalShareCount());
        } else {
            bottomSheetUserShareListRepository.getHomeVideoMetaData().setShareCount(bottomSheetUserShareListRepository.getTotalShareCount());
        }
    }

    public void setBottomSheetTag(String tag) {
        bottomSheetUserShareListRepository.setBottomSheetTag(tag);
    }

    public void setHomeVideoMetaData(HomeVideoMetaData data) {
        bottomSheetUserShareListRepository.setHomeVideoMetaData(data);
    }

    public void setChallenge(boolean isChallenge) {
        bottomSheetUserShareListRepository.setChallenge(isChallenge);
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        return bottomSheetUserShareListRepository.getEmptyTextLiveData();
    }

    public LiveData<List<HomeUsersharelistDataset>> getShareListLiveData() {
        return bottomSheetUserShareListRepository.getShareListLiveData();
    }

    public LiveData<Boolean> getOnShareLiveData() {
        return bottomSheetUserShareListRepository.getOnShareLiveData();
    }

    public LiveData<VolleyError> getVolleyErrorLiveData() {
        return bottomSheetUserShareListRepository.getVolleyErrorLiveData();
    }

    public String getTotalShareCount() {
        return bottomSheetUserShareListRepository.getTotalShareCount();
    }

    public void callApiServices(VolleyServiceType type) {
        bottomSheetUserShareListRepository.initNetworkCall(type);
    }

    public void setShareCommentValue(String comment) {
        bottomSheetUserShareListRepository.setShareComment(comment);
    }

    public String getComponentAction() {
        return bottomSheetUserShareListRepository.getComponentAction();
    }

    public void onVolleyError(VolleyError volleyError) {
    bottomSheetUserShareListRepository.onError(volleyError);
    }

    public String getUserNickName() {
        return bottomSheetUserShareListRepository.getUserNickName();
    }

    public String getItemId() {
        return bottomSheetUserShareListRepository.getItemId();
    }

    public Object getSlug() {
        return bottomSheetUserShareListRepository.getSlug();
    }

    public String getVideoThumbImageUrl() {
        return bottomSheetUserShareListRepository.getVideoThumbImageUrl();
    }

    public void setSelectedFollowUserNiceName(String followUserNiceName) {
        bottomSheetUserShareListRepository.setSelectedFollowUserNiceName(followUserNiceName);
    }

    public boolean isChallenge() {
        return bottomSheetUserShareListRepository.isChallenge();
    }

    public void setVideoComponentAction(String value) {
        bottomSheetUserShareListRepository.setVideoComponentAction(value);
    }

    public void setWhichPlatform(String platform) {
        bottomSheetUserShareListRepository.setWhichPlatform(platform);
    }
}
