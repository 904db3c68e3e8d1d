/*
 * Builds the POST payloads for a share bottom sheet, sends them through InitiateVolleyNetworkCall
 * with itself as the callback, and publishes the parsed results through LiveData. The payloads
 * fetch the list of users who shared an item, follow a user, or record a share on GC, Facebook,
 * Twitter or LinkedIn. Callers first set state: setHomeVideoMetaData copies the item's fields
 * through setData, and the other setters pick the branch. They then call initNetworkCall, which
 * builds the payload from whatever fields are set at that moment. Volley answers through
 * getApiResponse, which routes by service type to one parser, or through onError. The LiveData
 * fields are created only by their getters, so each getter must run before a response arrives, or
 * setValue is called on null.
 */
package com.talveRen.talveRen.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;
import com.talveRen.talveRen.dataset.HomeUsersharelistDataset;
import com.talveRen.talveRen.dataset.HomeVideoMetaData;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.utilities.StringUtil;
import com.talveRen.talveRen.webservice.NewWebServicePost;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import networkCall.InitiateVolleyNetworkCall;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sellaRen.ProGlobalMethod;

public class BottomSheetUserShareListRepository implements OnServiceResult {
   private MutableLiveData<VolleyError> volleyErrorLiveData;
   private MutableLiveData<List<HomeUsersharelistDataset>> shareListLiveData;
   private MutableLiveData<Boolean> emptyTextLiveData;
   private MutableLiveData<Boolean> onShareLiveData;
   private String selectedFollowUserNiceName;
   /**
    * Sent as the "limit" on share-list requests; it starts at "0" and is replaced by the server's
    * "limit" after each list response, so the next request carries the server's value.
    */
   private String shareUserLimit = "0";
   private String componentName;
   private String componentAction;
   private String shareComment;
   private String tableId;
   private String itemId;
   private boolean isChallenge;
   private String videoComponentAction;
   private String userNickName;
   private String videoThumbImageUrl;
   /**
    * Overwritten by setData from the item and raised by one on each successful share, so
    * getTotalShareCount reflects shares made in this session.
    */
   private String totalShareCount = "0";
   private HomeVideoMetaData homeVideoMetaData;
   private String whichPlatform;
   private String bottomSheetTag;
   /**
    * Set only for non-promo items; for a promo video it keeps its earlier value, which is null on
    * a fresh instance.
    */
   private Object slug;


   public BottomSheetUserShareListRepository() {
   }

   public MutableLiveData<List<HomeUsersharelistDataset>> getShareListLiveData() {
      if (this.shareListLiveData == null) {
         this.shareListLiveData = new MutableLiveData<>();
      }
      return shareListLiveData;
   }

   public MutableLiveData<Boolean> getEmptyTextLiveData() {
      if (this.emptyTextLiveData == null) {
         this.emptyTextLiveData = new MutableLiveData<>();
      }
      return emptyTextLiveData;
   }

   public MutableLiveData<Boolean> getOnShareLiveData() {
      if (this.onShareLiveData == null) {
         this.onShareLiveData = new MutableLiveData<>();
      }
      return onShareLiveData;
   }

   public MutableLiveData<VolleyError> getVolleyErrorLiveData() {
      if (this.volleyErrorLiveData == null) {
         this.volleyErrorLiveData = new MutableLiveData<>();
      }
      return volleyErrorLiveData;
   }


   /**
    * Copying happens at once, so the item-derived fields are ready before initNetworkCall reads
    * them; calling this again replaces them.
    */
   public void setHomeVideoMetaData(HomeVideoMetaData homeVideoMetaData) {
      this.homeVideoMetaData = homeVideoMetaData;
      setData();
   }


   public void setBottomSheetTag(String bottomSheetTag) {
      this.bottomSheetTag = bottomSheetTag;
   }

   public void setSelectedFollowUserNiceName(String selectedFollowUserNiceName) {
      this.selectedFollowUserNiceName = selectedFollowUserNiceName;
   }

   public void setChallenge(boolean challenge) {
      isChallenge = challenge;
   }

   public void setVideoComponentAction(String videoComponentAction) {
      this.videoComponentAction = videoComponentAction;
   }

   public String getVideoComponentAction() {
      return videoComponentAction;
   }

   public String getComponentAction() {
      return componentAction;
   }

   public void setShareComment(String shareComment) {
      this.shareComment = shareComment;
   }

   public String getUserNickName() {
      return userNickName;
   }

   public String getTotalShareCount() {
      return totalShareCount;
   }

   public String getVideoThumbImageUrl() {
      return videoThumbImageUrl;
   }

   public String getItemId() {
      return itemId;
   }

   public boolean isChallenge() {
      return isChallenge;
   }

   public void setWhichPlatform(String whichPlatform) {
      this.whichPlatform = whichPlatform;
   }

   public HomeVideoMetaData getHomeVideoMetaData() {
      return homeVideoMetaData;
   }

   public Object getSlug() {
      return slug;
   }

   //Setting Data to Class members
   private void setData() {
      // A promo video carries its details in a nested list, and only the first entry is read; any
      // other type takes the fields from the metadata object itself.
      if (homeVideoMetaData.getType().equalsIgnoreCase("promoVideo")) {
         itemId = homeVideoMetaData.getPromoVideoData().get(0).getItemId();
         tableId = homeVideoMetaData.getPromoVideoData().get(0).getTblId();
         componentName = homeVideoMetaData.getPromoVideoData().get(0).getComponentName();
         componentAction = homeVideoMetaData.getPromoVideoData().get(0).getComponentAction();
         userNickName = homeVideoMetaData.getPromoVideoData().get(0).getNickName();
         totalShareCount = homeVideoMetaData.getPromoVideoData().get(0).getShareCount();
         videoThumbImageUrl = homeVideoMetaData.getPromoVideoData().get(0).getThumb();
      } else {
         itemId = homeVideoMetaData.getItemId();
         tableId = homeVideoMetaData.getTblId();
         componentName = homeVideoMetaData.getComponentName();
         componentAction = homeVideoMetaData.getComponentAction();
         userNickName = homeVideoMetaData.getNickName();
         totalShareCount = homeVideoMetaData.getShareCount();
         videoThumbImageUrl = homeVideoMetaData.getThumb();
         slug = homeVideoMetaData.getSlug();
      }
   }

   //first call this method to start Volley Networking call
   public void initNetworkCall(VolleyServiceType volleyServiceType) {
      InitiateVolleyNetworkCall networkCall =
              new InitiateVolleyNetworkCall(
                      GlobalApplication.getInstance(),
                      createPayloadForService(volleyServiceType),
                      1,
                      NewWebServicePost.BaseURL,
                      volleyServiceType,
                      this);
      networkCall.execute();
   }

   //Setting Specific Parameters variable dependent on VolleyServiceType
   private Map<String, String> createPayloadForService(VolleyServiceType volleyServiceType) {
      // Any service type without a case below falls through the switch and sends this map empty.
      Map<String, String> myMap = new HashMap<String, String>();
      String user_id = "", access_token = "";

      // User id and token are read fresh on each call rather than cached, so a re-login between
      // calls is picked up.
      user_id = ProGlobalMethod.getUserID();
      access_token = ProGlobalMethod.getUserAccessToken();

      String share_follow_apis_value = "share_video_ios";
      String share_on_key = "shareOn";
      String social_id_key = "socialId";
      String social_id_value = "";
      String share_comment_key = "content";
      String item_id_key = "itemId";
      String component_action_key = "componentAction";
      String tableIdKey = "tableId";

      switch (volleyServiceType) {

         // A non-null videoComponentAction takes precedence over the bottom-sheet tag; "58"
         // selects the challenges request, "59" selects submissions, and anything else falls back
         // to the generic share list.
         case HomeUserShareList:
            if (videoComponentAction != null) {
               if (videoComponentAction.equalsIgnoreCase("58")) {
                  myMap.put("request", "challenges");
                  myMap.put("action", "shareLists");
                  myMap.put("user_id", user_id);
                  myMap.put("limit", shareUserLimit);
                  myMap.put("access_token", access_token);
                  myMap.put("itemId", itemId);
               } else if (videoComponentAction.equalsIgnoreCase("59")) {
                  myMap.put("request", "submissions");
                  myMap.put("action", "shareLists");
                  myMap.put("user_id", user_id);
                  myMap.put("limit", shareUserLimit);
                  myMap.put("access_token", access_token);
                  myMap.put("itemId", itemId);

                  // A null componentName is sent as an empty value instead of being left out, so
                  // the key is always present in the submissions and generic share-list payloads.
                  if (componentName != null) {
                     myMap.put("componentName", componentName);
                  } else {
                     myMap.put("componentName", "");
                  }
                  myMap.put("componentAction", componentAction);
               } else {
                  myMap.put("request", "share");
                  myMap.put("action", "share_lists");
                  myMap.put("user_id", user_id);
                  myMap.put("limit", shareUserLimit);
                  myMap.put("access_token", access_token);
                  myMap.put("itemId", itemId);

                  if (componentName != null) {
                     myMap.put("componentName", componentName);
                  } else {
                     myMap.put("componentName", "");
                  }
                  myMap.put("componentAction", componentAction);
               }
            } else if (bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_share_list")) {
               myMap.put("action", "shareLists");
               // With isChallenge true the request is "challenges", otherwise "submissions"; the
               // same flag picks the matching action in the share branches below.
               myMap.put("request", (isChallenge) ? "challenges" : "submissions");
               myMap.put("user_id", user_id);
               myMap.put("access_token", access_token);
               myMap.put("itemId", homeVideoMetaData.getItemId());
            } else {
               myMap.put("request", "share");
               myMap.put("action", "share_lists");
               myMap.put("user_id", user_id);
               myMap.put("limit", shareUserLimit);
               myMap.put("access_token", access_token);
               myMap.put("itemId", itemId);

               if (componentName != null) {
                  myMap.put("componentName", componentName);
               } else {
                  myMap.put("componentName", "");
               }
               myMap.put("componentAction", componentAction);
            }

            break;
         // selectedFollowUserNiceName must be set beforehand, since it is read here and not passed
         // in.
         case ProUserAddFollow:
            myMap.put("request", "follow");
            myMap.put("action", "addfollow");
            myMap.put("other_user_nicename", selectedFollowUserNiceName);
            myMap.put("user_id", user_id);
            myMap.put("access_token", access_token);
            break;
         // GC has one payload shape with no branching; it always uses the generic share action and
         // includes the tableId, which the challenge and submission shapes omit.
         case ShareOnGCService:
            myMap.put("request", "share");
            myMap.put("action", share_follow_apis_value);
            myMap.put("user_id", user_id);
            myMap.put("access_token", access_token);
            myMap.put(share_on_key, "GC");
            myMap.put(social_id_key, social_id_value);
            myMap.put(component_action_key, componentAction);
            myMap.put(item_id_key, itemId);
            myMap.put(tableIdKey, tableId);
            myMap.put(share_comment_key, shareComment);

            break;
         case ShareOnFacebook:
            // In the "58" and "59" branches the shareOn value comes from whichPlatform, while the
            // other Facebook branches hard-code "Facebook", so whichPlatform must be set for those
            // two.
            if (videoComponentAction != null) {
               if (videoComponentAction.equalsIgnoreCase("58")) {
                  myMap.put("request", "challenges");
                  myMap.put("action", "challengeShareIos");
                  myMap.put("user_id", user_id);
                  myMap.put("access_token", access_token);
                  myMap.put(share_on_key, whichPlatform);
                  myMap.put(item_id_key, itemId);
                  myMap.put(share_comment_key, shareComment);

               } else if (videoComponentAction.equalsIgnoreCase("59")) {
                  myMap.put("request", "submissions");
                  myMap.put("action", "submissionShareIos");
                  myMap.put("user_id", user_id);
                  myMap.put("access_token", access_token);
                  myMap.put(share_on_key, whichPlatform);
                  myMap.put(item_id_key, itemId);
                  myMap.put(share_comment_key, shareComment);

               } else {
                  myMap.put("request", "share");
                  myMap.put("action", share_follow_apis_value);
                  myMap.put("user_id", user_id);
                  myMap.put("access_token", access_token);
                  myMap.put(share_on_key, whichPlatform);
                  myMap.put(social_id_key, social_id_value);
                  myMap.put(component_action_key, componentAction);
                  myMap.put(item_id_key, itemId);
                  myMap.put(tableIdKey, tableId);
                  myMap.put(share_comment_key, shareComment);
               }
            } else if (bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_share_list")) {
               // Only the tag-driven and LinkedIn branches pass the comment through
               // StringUtil.prepareGeneralisedCommentString; every other branch sends shareComment
               // as stored.
               myMap.put("action", (isChallenge) ? "challengeShareIos" : "submissionShareIos");
               myMap.put("content", StringUtil.prepareGeneralisedCommentString(shareComment));
               myMap.put("shareOn", "Facebook");
               myMap.put("request", (isChallenge) ? "challenges" : "submissions");
               myMap.put("user_id", user_id);
               myMap.put("access_token", access_token);
               myMap.put("itemId", homeVideoMetaData.getItemId());
            } else {
               myMap.put("request", "share");
               myMap.put("action", share_follow_apis_value);
               myMap.put("user_id", user_id);
               myMap.put("access_token", access_token);
               myMap.put(share_on_key, "Facebook");
               myMap.put(social_id_key, social_id_value);
               myMap.put(component_action_key, componentAction);
               myMap.put(item_id_key, itemId);
               myMap.put(tableIdKey, tableId);
               myMap.put(share_comment_key, shareComment);
            }
            break;
         case ShareOnTwitter:

            // Mirrors the Facebook selection, but every branch hard-codes "Twitter" as the
            // platform instead of reading whichPlatform.
            if (videoComponentAction != null) {
               if (videoComponentAction.equalsIgnoreCase("58")) {
                  myMap.put("request", "challenges");
                  myMap.put("action", "challengeShareIos");
                  myMap.put("user_id", user_id);
                  myMap.put("access_token", access_token);
                  myMap.put("shareOn", "Twitter");
                  myMap.put(item_id_key, itemId);
                  myMap.put(share_comment_key, shareComment);
               } else if (videoComponentAction.equalsIgnoreCase("59")) {

                  myMap.put("request", "submissions");
                  myMap.put("action", "submissionShareIos");
                  myMap.put("user_id", user_id);
                  myMap.put("access_token", access_token);
                  myMap.put("shareOn", "Twitter");
                  myMap.put(item_id_key, itemId);
                  myMap.put(share_comment_key, shareComment);
               } else {
                  myMap.put("request", "share");
                  myMap.put("action", share_follow_apis_value);
                  myMap.put("user_id", user_id);
                  myMap.put("access_token", access_token);
                  myMap.put(share_on_key, "Twitter");
                  myMap.put(social_id_key, social_id_value);
                  myMap.put(component_action_key, componentAction);
                  myMap.put(item_id_key, itemId);
                  myMap.put(tableIdKey, tableId);
                  myMap.put(share_comment_key, shareComment);
               }
            } else if (bottomSheetTag != null && bottomSheetTag.equalsIgnoreCase("challenge_share_list")) {
               myMap.put("action", (isChallenge) ? "challengeShareIos" : "submissionShareIos");
               myMap.put("content", StringUtil.prepareGeneralisedCommentString(shareComment));
               myMap.put("shareOn", "Twitter");
               myMap.put("request", (isChallenge) ? "challenges" : "submissions");
               myMap.put("user_id", user_id);
               myMap.put("access_token", access_token);
               myMap.put("itemId", homeVideoMetaData.getItemId());
            } else {
               myMap.put("request", "share");
               myMap.put("action", share_follow_apis_value);
               myMap.put("user_id", user_id);
               myMap.put("access_token", access_token);
               myMap.put(share_on_key, "Twitter");
               myMap.put(social_id_key, social_id_value);
               myMap.put(component_action_key, componentAction);
               myMap.put(item_id_key, itemId);
               myMap.put(tableIdKey, tableId);
               myMap.put(share_comment_key, shareComment);
            }
            break;
         // LinkedIn ignores videoComponentAction and the tag and always takes the challenge or
         // submission shape from isChallenge, so homeVideoMetaData must be set before this type is
         // used.
         case ShareOnLinkedIn:
            myMap.put("action", (!isChallenge) ? "submissionShareIos" : "challengeShareIos");
            myMap.put("content", StringUtil.prepareGeneralisedCommentString(shareComment));
            myMap.put("shareOn", "Linkedin");
            myMap.put("request", (isChallenge) ? "challenges" : "submissions");
            myMap.put("user_id", user_id);
            myMap.put("access_token", access_token);
            myMap.put("itemId", homeVideoMetaData.getItemId());
            break;
      }
      return myMap;
   }

   //second call this method after Volley call on Success
   @Override
   public void getApiResponse(String response, VolleyServiceType volleyServiceType) {
      // The raw response is trimmed before parsing, so surrounding whitespace or newlines never
      // reach the JSON parser; service types not listed here are dropped without any LiveData
      // update.
      switch (volleyServiceType) {
         case HomeUserShareList:
            parseJsonUserShareData(response.trim());
            break;
         case ProUserAddFollow:
            parseJsonUserAddFollowData(response.trim());
            break;
         case ShareOnGCService:
         case ShareOnFacebook:
         case ShareOnTwitter:
         case ShareOnLinkedIn:
            parseJsonOnShareData(response.trim());
            break;
      }
   }

   //third, we will parse JSON and update our LiveData container
   private void parseJsonUserShareData(String response) {
      // The list comes from the "data" key; if "status" is absent, getString throws and the catch
      // below leaves every LiveData untouched.
      String status = "", response_key = "data";

      JSONObject jsonObject = null;

      try {
         jsonObject = new JSONObject(response);

         status = jsonObject.getString("status");
      // Stored before the status check, so even a failed list response updates the limit used by
      // the next request; optString gives an empty string when the key is missing.
      shareUserLimit = jsonObject.optString("limit");

         if (status.equalsIgnoreCase("1")) {
            JSONArray jsonArrayRecords = jsonObject.optJSONArray(response_key);
            // Gson maps the array into HomeUsersharelistDataset objects, and Arrays.asList wraps
            // that array without copying, which lets Collections.reverse reorder it in place.
            List<HomeUsersharelistDataset> homeUsersharelistDataset = Arrays.asList(new GsonBuilder().create().fromJson(jsonArrayRecords.toString(), HomeUsersharelistDataset[].class));
            // Reversal puts the last server record first, so records A, B, C are posted as C, B,
            // A.
            Collections.reverse(homeUsersharelistDataset);
            shareListLiveData.setValue(homeUsersharelistDataset);
         } else {
            // Only the value true is ever posted here, so observers learn of an empty list but are
            // never told it became non-empty.
            emptyTextLiveData.setValue(true);
         }

      } catch (JSONException je) {
         je.printStackTrace();
      }
   }

   //third, we will parse JSON and update our LiveData container
   private void parseJsonOnShareData(String response) {
      String status = "";

      JSONObject jsonObject = null;

      try {
         jsonObject = new JSONObject(response);

         status = jsonObject.getString("status");

         // The count is raised before onShareLiveData fires, so an observer reacting to true
         // already sees the new count. For example, "12" becomes "13".
         if (status.equalsIgnoreCase("1")) {
            int currentShareCount = Integer.parseInt(totalShareCount) + 1;
            totalShareCount = String.valueOf(currentShareCount);
            onShareLiveData.setValue(true);
         } else {
            onShareLiveData.setValue(false);
         }

      } catch (JSONException je) {
         je.printStackTrace();
      } catch (NumberFormatException ne) {
         ne.printStackTrace();
      }
   }

   /**
    * Follow responses only reach the log; nothing is published to LiveData, so callers get no
    * success or failure signal from this path.
    */
   private void parseJsonUserAddFollowData(String response) {
      int status = 0;

      JSONObject jsonObject = null;

      try {
         jsonObject = new JSONObject(response);

         Log.i(Constant.TAG, jsonObject.toString());
         // org.json's getInt also accepts a numeric string, so a status sent as "1" or 1 both
         // compare equal to 1 here.
         status = jsonObject.getInt("status");

         if (status == 1) {
            Log.i(Constant.TAG, jsonObject.toString());
         }

      } catch (JSONException je) {
         je.printStackTrace();
      }
   }

   //last we will set volleyErrorLiveData with error value
   @Override
   public void onError(VolleyError errorObject) {
      // Every failed request, whatever its service type, lands in this one LiveData, so observers
      // cannot tell from it which call failed.
      volleyErrorLiveData.setValue(errorObject);
   }
}
