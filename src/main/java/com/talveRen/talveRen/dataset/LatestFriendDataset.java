/*
 * Models one entry of a friends' latest-activity list, combining values Gson maps from JSON with
 * values filled in by hand. Three fields carry @SerializedName, so Gson reads them from the JSON
 * keys text_data, challenge_cat and item_id. The other fields bind under Gson's field-naming rules
 * or are set through setters. Two collection fields start non-null, an empty org.json JSONArray
 * and an empty ArrayList; every other reference starts null.
 */
package com.talveRen.talveRen.dataset;

import com.talveRen.talveRen.Model.ChallengeCategoryModel;
import com.talveRen.talveRen.Model.TextDataModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;

import pro.pojo.weeklyChallengePojo.UserType;

public class LatestFriendDataset
{

	/**
	 * Filled from the JSON key text_data as an array. The getter returns this same array, so
	 * changes a caller makes to its elements show up here.
	 */
	@SerializedName("text_data")
	private TextDataModel[] textDataModel;
	@SerializedName("challenge_cat")
	private ChallengeCategoryModel challengeCategoryModel;
	@SerializedName("item_id")
	private String itemId;

	/**
	 * Starts as an empty JSONArray so that getActivityDataJson returns a usable value before any
	 * setter call. Passing null to the setter removes that guarantee.
	 */
	private JSONArray activityDataJson = new JSONArray();
	private UserType userType;
	private String component_name;
	private String component_action;
	private String date_notified;
	private String userAvatar;
	private String nickName;
	private String fullName;
	private String ChallengeCategoryId;
	private String userTypeName;
	private String userTypeId;

	/**
	 * Package-private and starting as an empty list. The getter hands out this same list, so
	 * adding to the returned list changes this object. The setter swaps in the caller's list
	 * without copying it.
	 */
	ArrayList<LatestActivityTextDataset> TextdataInfo = new ArrayList<>();




	public ChallengeCategoryModel getChallengeCategoryModel() {
		return challengeCategoryModel;
	}

	public void setChallengeCategoryModel(ChallengeCategoryModel challengeCategoryModel) {
		this.challengeCategoryModel = challengeCategoryModel;
	}




	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public TextDataModel[] getTextDataModel() {
		return textDataModel;
	}

	public void setTextDataModel(TextDataModel[] textDataModel) {
		this.textDataModel = textDataModel;
	}

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}



	public String getChallengeCategoryId()
	{
		return ChallengeCategoryId;
	}

	public void setChallengeCategoryId(String challengeCategoryId)
	{
		ChallengeCategoryId = challengeCategoryId;
	}



	public String getUserTypeName()
	{
		return userTypeName;
	}

	public void setUserTypeName(String userTypeName)
	{
		this.userTypeName = userTypeName;
	}

	public String getUserTypeId()
	{
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId)
	{
		this.userTypeId = userTypeId;
	}


	public String getItemId() { return itemId; }

	/**
	 * Writes the same itemId field that Gson fills from item_id. Its name follows the JSON key
	 * rather than the getter's name, getItemId.
	 */
	public void setItem_id(String itemId) { this.itemId = itemId; }

	public JSONArray getActivityDataJson() {
		return activityDataJson;
	}

	public void setActivityDataJson(JSONArray activityDataJson) {
		this.activityDataJson = activityDataJson;
	}

	public ArrayList<LatestActivityTextDataset> getTextdataInfo()
	{
		return TextdataInfo;
	}

	public void setTextdataInfo(ArrayList<LatestActivityTextDataset> textdataInfo)
	{
		TextdataInfo = textdataInfo;
	}

	public String getComponent_name()
	{
		return component_name;
	}

	public void setComponent_name(String component_name)
	{
		this.component_name = component_name;
	}
	public String getComponent_action()
	{
		return component_action;
	}


	public void setComponent_action(String component_action)
	{
		this.component_action = component_action;
	}

	public String getDate_notified()
	{
		return date_notified;
	}


	public void setDate_notified(String date_notified)
	{
		this.date_notified = date_notified;
	}

	public String getUserAvatar() { return userAvatar; }

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public String getNickName() { return nickName; }

	public void setNickName(String nickName) { this.nickName = nickName;
	}
}
