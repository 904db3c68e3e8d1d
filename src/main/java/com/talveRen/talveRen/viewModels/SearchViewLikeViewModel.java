/*
 * Keeps the list of most-viewed search results plus a few UI flags. A SearchViewLikeRepository is
 * created once per view model and handed out through its getter. Pages are appended with
 * isNewDataAddedToList, and a trailing null loader entry is stripped with
 * isLoaderRemovedFromMostViewedList. initMostViewedVideoDataList starts over with a fresh list.
 */
package com.talveRen.talveRen.viewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.talveRen.talveRen.dataset.SearchVideoDataset;
import com.talveRen.talveRen.repositories.SearchViewLikeRepository;

import java.util.ArrayList;
import java.util.List;

public class SearchViewLikeViewModel extends AndroidViewModel {

    private List<SearchVideoDataset> mostViewedVideoDataList = new ArrayList<>();
    private boolean userAlreadyClickSearchButton;
    private boolean isLoading;
    private boolean isDataAvailable;
    private SearchViewLikeRepository searchViewLikeRepository = new SearchViewLikeRepository();


    public SearchViewLikeViewModel(@NonNull Application application) {
        super(application);
    }

    public SearchViewLikeRepository getSearchViewLikeRepository(){
        return searchViewLikeRepository;
    }

    /**
     * Swaps in a new list object instead of clearing the old one. A list fetched earlier through
     * getMostViewedVideoDataList keeps its old contents and no longer follows this view model.
     */
    public void initMostViewedVideoDataList(){
        mostViewedVideoDataList = new ArrayList<>();
    }

    /**
     * Removes a null only when it is the last element. An empty list, or one ending in a real
     * item, returns false unchanged.
     */
    public boolean isLoaderRemovedFromMostViewedList(){
        if (mostViewedVideoDataList.size()>0){
            if (mostViewedVideoDataList.get(mostViewedVideoDataList.size()-1) == null){
                mostViewedVideoDataList.remove(mostViewedVideoDataList.size()-1);
                return true;
            }
        }
        return false;
    }

    /**
     * An empty page returns false and adds nothing. A non-empty page is appended in order,
     * duplicates included.
     */
    public boolean isNewDataAddedToMostViewedList(List<SearchVideoDataset> searchVideoDataSetList){
        if (searchVideoDataSetList.size()>0){
            mostViewedVideoDataList.addAll(searchVideoDataSetList);
            return true;
        }
        return false;
    }

    public List<SearchVideoDataset> getMostViewedVideoDataList(){
        return mostViewedVideoDataList;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setDataAvailable(boolean dataAvailable) {
        isDataAvailable = dataAvailable;
    }

    public void setUserAlreadyClickSearchButton(boolean userAlreadyClickSearchButton) {
        this.userAlreadyClickSearchButton = userAlreadyClickSearchButton;
    }

    public boolean isUserAlreadyClickSearchButton(){
        return userAlreadyClickSearchButton;
    }


}
