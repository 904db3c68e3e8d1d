/*
 * Backs a comment bottom sheet by keeping the paged list of comments shown in a RecyclerView and
 * passing input, video metadata and network requests to a BottomSheetCommentListRepository, whose
 * LiveData streams it exposes to the UI. Scroll events go to commentListOnScroll, which sets the
 * loading flag, notifies the load-more listener and asks the repository for the next page. Helper
 * methods append a trailing null placeholder, strip it again and append each page that arrives.
 * When a request fails with no connection, scheduleNetworkJob queues a system job that waits for
 * any network.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.talveRen.talveRen.Services.NetworkJob;
import com.talveRen.talveRen.dataset.HomeUsercommentlistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.repositories.BottomSheetCommentListRepository;

import java.util.ArrayList;
import java.util.List;

import networkCall.VolleyServiceType;

import pro.dorneTor.OnLoadMoreListener;

public class BottomSheetCommentListViewModel extends AndroidViewModel {

    private JobScheduler scheduler;
    private boolean isLoading;
    private boolean isScrolling;
    /**
     * Returned by reference from getArrayHomeUserCommentDataSet, so the caller and this class
     * change one shared list; its last entry may be a null placeholder.
     */
    private List<HomeUsercommentlistDataset> arrayHomeUserCommentDataSet = new ArrayList<>();
    private String videoComment = "";
    private String videoEditComment = "";
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Holds the video metadata, the total comment count and every LiveData stream that the getters
     * below forward.
     */
    private BottomSheetCommentListRepository bottomSheetCommentListRepository = new BottomSheetCommentListRepository();

    public BottomSheetCommentListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Keeps the given reference instead of copying it, so later appends go straight into the
     * caller's list.
     */
    public void setArrayHomeUserCommentDataSet(List<HomeUsercommentlistDataset> arrayHomeUserCommentDataSet) {
        this.arrayHomeUserCommentDataSet = arrayHomeUserCommentDataSet;
    }

    /**
     * An empty page returns false and leaves the list unchanged; otherwise every item is appended
     * in order.
     */
    public boolean isNewDataAddedToList(List<HomeUsercommentlistDataset> homeUserCommentListDataSetList) {

        if (homeUserCommentListDataSetList.size() > 0) {

            arrayHomeUserCommentDataSet.addAll(homeUserCommentListDataSetList);
            return true;

        }

        return false;

    }

    /**
     * Reads the last element without a size check, so the list must hold at least one entry. If
     * the list already ends in null, no second placeholder is added.
     */
    public boolean isNullAddedToList() {

        if (arrayHomeUserCommentDataSet.get(arrayHomeUserCommentDataSet.size() - 1) != null) {

            arrayHomeUserCommentDataSet.add(null);
            return true;
        }

        return false;

    }

    /**
     * On an empty list, or one whose last entry is a real comment, nothing changes and the result
     * is false.
     */
    public boolean isNullRemovedFromList() {

        if (arrayHomeUserCommentDataSet.size() > 0) {
            if (arrayHomeUserCommentDataSet.get(arrayHomeUserCommentDataSet.size() - 1) == null) {

                arrayHomeUserCommentDataSet.remove(arrayHomeUserCommentDataSet.size() - 1);
                return true;
            }

        }
        return false;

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

    public List<HomeUsercommentlistDataset> getArrayHomeUserCommentDataSet() {
        return arrayHomeUserCommentDataSet;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void commentListOnScroll(LinearLayoutManager recyclerViewLayoutManager) {

        if (isScrolling && recyclerViewLayoutManager != null) {

            // Fires once the last fully visible row is within 10 rows of the end, e.g. 25 items
            // with last visible position 15 gives 25 <= 25.
            if (recyclerViewLayoutManager.getItemCount() <= recyclerViewLayoutManager.findLastCompletelyVisibleItemPosition() + 10) {

                try {
                    // Loads only while fewer comments are held than the total, no load is running,
                    // and the size is a multiple of 10. With a total of "34", 20 held items pass,
                    // while 21 items fail because a null placeholder counts toward the size.
                    if (Integer.parseInt(bottomSheetCommentListRepository.getTotalCommentCount()) > arrayHomeUserCommentDataSet.size() && !isLoading && arrayHomeUserCommentDataSet.size() % 10 == 0) {
                        // Set before the request, so later scroll events skip loading until
                        // setLoading(false) clears the flag.
                        isLoading = true;
                        // The listener must be set through setOnLoadMoreListener before a load can
                        // trigger.
                        onLoadMoreListener.onLoadMore();
                        bottomSheetCommentListRepository.initNetworkCall(VolleyServiceType.HomeUserCommentList);

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            }

        }

    }

    public void scheduleNetworkJob(VolleyError error){

        // Only a NoConnectionError schedules a job; every other error is ignored, as are devices
        // below API 21.
        if (error instanceof NoConnectionError) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


                // A scheduler obtained by an earlier call cancels every job this app scheduled,
                // which leaves a single pending job.
                if (scheduler != null) {

                    scheduler.cancelAll();
                }

                ComponentName serviceName = new ComponentName(getApplication().getApplicationContext(), NetworkJob.class);
                // The job uses the fixed id 123 and runs NetworkJob as soon as any network is
                // available.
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



    public void setTotalCommentCount(){

        // The metadata must be set first through setHomeVideoMetaData. For the "promoVideo" type,
        // matched without regard to case, the count goes into the first promo entry; every other
        // type stores it on the metadata itself.
        if(bottomSheetCommentListRepository.getHomeVideoMetaData().getType().equalsIgnoreCase("promoVideo")){
            bottomSheetCommentListRepository.getHomeVideoMetaData().getPromoVideoData().get(0).setCommentCount(bottomSheetCommentListRepository.getTotalCommentCount());
        } else{
            bottomSheetCommentListRepository.getHomeVideoMetaData().setCommentCount(bottomSheetCommentListRepository.getTotalCommentCount());
        }

    }


    /**
     * Stores the text here for getVideoComment and also passes it to the repository for the next
     * request.
     */
    public void setVideoComment(String videoComment) {
        this.videoComment = videoComment;
        bottomSheetCommentListRepository.setVideoComment(videoComment);
    }

    public String getVideoComment() {
        return videoComment;
    }

    public void setVideoEditComment(String videoEditComment) {
        this.videoEditComment = videoEditComment;
        bottomSheetCommentListRepository.setVideoComment(videoEditComment);
    }

    public String getVideoEditComment() {
        return videoEditComment;
    }

    public void setHomeVideoMetaData(HomeVideoMetaData homeVideoMetaDataHolder) {

        bottomSheetCommentListRepository.setHomeVideoMetaData(homeVideoMetaDataHolder);
    }

    public void setContext(Context context) {
        bottomSheetCommentListRepository.setContext(context);
    }

    public MutableLiveData<List<HomeUsercommentlistDataset>> getCommentListLiveData() {
        return bottomSheetCommentListRepository.getCommentListLiveData();
    }

    public MutableLiveData<String> getAddCommentLiveData() {
        return bottomSheetCommentListRepository.getAddCommentLiveData();
    }

    public void setCommentUserLimit(String commentUserLimit) {
        bottomSheetCommentListRepository.setCommentUserLimit(commentUserLimit);
    }

    public MutableLiveData<String> getAlertLiveData() {
        return bottomSheetCommentListRepository.getAlertLiveData();
    }

    public MutableLiveData<String> getEditCommentLiveData() {
        return bottomSheetCommentListRepository.getEditCommentLiveData();
    }

    public MutableLiveData<String> getDeleteCommentLiveData() {
        return bottomSheetCommentListRepository.getDeleteCommentLiveData();
    }

    public MutableLiveData<Boolean> getEmptyTextLiveData() {
        return bottomSheetCommentListRepository.getEmptyTextLiveData();
    }

    public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
        return bottomSheetCommentListRepository.getVolleyErrorLiveData();
    }

    public String getTotalCommentCount() {
        return bottomSheetCommentListRepository.getTotalCommentCount();
    }

    /**
     * Delegates to the repository, which decides how each service type is called.
     */
    public void callApiService(VolleyServiceType serviceType) {
        bottomSheetCommentListRepository.initNetworkCall(serviceType);
    }

    public void onVolleyError(VolleyError error) {
        bottomSheetCommentListRepository.onError(error);
    }

    public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
        bottomSheetCommentListRepository.setSelectedFollowUserNiceName(selectedFollowUserNiceName);
    }

    public void setCommentId(String commentId){
        bottomSheetCommentListRepository.setCommentId(commentId);
    }

    /**
     * Uses the given view's window token, so the view must belong to the window that holds the
     * keyboard.
     */
    public void hideSoftKeyboard(View view) {

        InputMethodManager inputMethodManager = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


    }



}
