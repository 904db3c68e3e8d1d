package pro.fragments;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.FacebookSdk;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.Adapters.AdvanceFilterCountryAdapter;
import com.talveRen.talveRen.Interfaces.BottomSheetViewsCallBack;
import com.talveRen.talveRen.Model.CustomSearchFilterMetaData;
import com.talveRen.talveRen.dataset.Countrydataset;
import com.talveRen.talveRen.dataset.PlayerPosition;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import java.util.ArrayList;
import java.util.List;
import networkCall.OnServiceResult;
import pro.pojo.CustomTrialPoolingInformationMetaData;
import pro.pojo.MapContinentsValue;
import pro.views.WheelView;
import sellaRen.ProGlobalMethod;

public class GCProPickAddSpecialityFragment extends Fragment implements OnServiceResult, AdapterView.OnItemClickListener, BottomSheetViewsCallBack {
    private static boolean hasUserAdvanceSearchFilter;
    private static CustomTrialPoolingInformationMetaData customTrialPoolingInformationMetaData;
    Animation animZoomIn;
    private View leftView;
    private View rightView;
    private RelativeLayout rlCountryName;
    private Context mContext;
    private ImageView ivCross;
    private RecyclerView rvCountries;
    private AdvanceFilterCountryAdapter advanceFilterCountryAdapter;
    private TextView tvSelectCountry;
    private ImageView ivDefaultFlag;
    private WheelView countryDetailsWheelView;
    private RelativeLayout selectedCountry;
    private CustomSearchFilterMetaData customSearchFilterMetaData;
    private String selectedNationality;
    private String NationalityCountryId;
    private int buttonSelected = 0;
    ArrayList<SignupPlayerPositionDataset> Playerpostionarray = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosForward= new ArrayList<>();
    private ImageView[] continentsImageView = new ImageView[6];

    private ArrayList<MapContinentsValue> profileUserRegionsDataList = new ArrayList<>();
    private ArrayList<MapContinentsValue> allRegionsDataList = new ArrayList<>();
    private int countrySelected = 0;
    private int whichPopUpMessageOpen = 0;
    ArrayList<Countrydataset> selectedCountryListData = new ArrayList<Countrydataset>();

    /**
     * Stores the position only when the advanced search filter is on. It updates the saved record
     * for the current user if one exists. Otherwise it fills in this fragment's own filter object,
     * which must not be null on that path.
     */
    private void setPositionValueInLocal(String positionValue) {

        if (hasUserAdvanceSearchFilter) {
            CustomSearchFilterMetaData customSearchFilterMetaData = CustomSearchFilterMetaData.getAdvanceSearchFilterData(ProGlobalMethod.getUserID());

            if (customSearchFilterMetaData != null) {
                customSearchFilterMetaData.positionValue = positionValue;
                customSearchFilterMetaData.save();

            } else {
                this.customSearchFilterMetaData.positionValue = positionValue;
                this.customSearchFilterMetaData.userId = ProGlobalMethod.getUserID();
                this.customSearchFilterMetaData.save();
            }
        }
    }

    /**
     * Toggles the continent at pos. If its id is already in the profile list it is unselected and
     * removed, otherwise it is selected and added. Ids are compared ignoring case. Then all
     * continent backgrounds are redrawn. pos must be a valid index into allRegionsDataList.
     */
    private void validateContinentsImageData(int pos) {
        MapContinentsValue clickedContinent = allRegionsDataList.get(pos);
        Boolean removeContinent = false;
        // Breaking right after the remove keeps the for-each loop from touching the list once it
        // has changed. Going on would throw ConcurrentModificationException.
        for (MapContinentsValue item : profileUserRegionsDataList) {
            if (item.getId().equalsIgnoreCase(clickedContinent.getId())) {
                clickedContinent.setSelected(false);
                profileUserRegionsDataList.remove(item);
                removeContinent = true;
                break;
            }
        }
        if (!removeContinent) {
            clickedContinent.setSelected(true);
            profileUserRegionsDataList.add(clickedContinent);
        }
        getUserRegionsData();
    }

    /**
     * Index i of allRegionsDataList drives continentsImageView[i], so the two must keep the same
     * order. The region list must not hold more than the 6 views in the array, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    private void getUserRegionsData() {
        for (int i = 0; i < allRegionsDataList.size(); i++) {
            if (allRegionsDataList.get(i).isSelected()) {
                continentsImageView[i].setBackgroundResource(R.drawable.geo_map_drawable);
            } else {
                continentsImageView[i].setBackgroundResource(R.drawable.geo_map_onselect);
            }
        }
    }

    /**
     * Returns the selected region ids joined with commas, e.g. ids "1" and "4" give "1,4". An
     * empty selection gives "".
     */
    private String getUserRegions() {
        ArrayList<String> pojoList = new ArrayList<>();
        for (int i = 0; i < profileUserRegionsDataList.size(); i++) {
            pojoList.add(profileUserRegionsDataList.get(i).getId());
        }
        return TextUtils.join(",", pojoList);
    }
    /**
     * Shows a short toast near v. The offsets below measure how far the center of v is from the
     * center of the root view, so with CENTER gravity the toast lands over the button. Both
     * offsets stay 0 when v has no visible area on screen.
     */
    private void displayToastAboveButton(View v, int selectedPosition) {
        View rootView = null;
        int vertical = 0;
        int horizontal = 0;

        Rect r = new Rect();
        // The parent's height is taken off the vertical offset so the toast sits above the button
        // rather than on top of it. v must have a parent at this point.
        int toastOffSetDynamicValue = ((View) v.getParent()).getHeight();

        if (v.getGlobalVisibleRect(r)) {
            rootView = v.getRootView();

            int halfOfCurrentScreenWidth = rootView.getRight() / 2;
            int halfOfCurrentScreenHeight = rootView.getBottom() / 2;

            // Get the r center width
            int widthCenterOfR = ((r.right - r.left) / 2) + (r.left);
            int heightCenterOfR = ((r.bottom - r.top) / 2) + (r.top);

            // Worked example: with a root bottom of 2000 the half height is 1000. A button
            // centered at y 600 with a parent 100 tall gives -(1000-600)-100 = -500, which moves
            // the toast up.
            if (heightCenterOfR <= halfOfCurrentScreenHeight) {
                vertical = -(halfOfCurrentScreenHeight - heightCenterOfR) - toastOffSetDynamicValue;
            } else {
                vertical = (heightCenterOfR - halfOfCurrentScreenHeight) - toastOffSetDynamicValue;
            }

            if (widthCenterOfR < halfOfCurrentScreenWidth) {
                horizontal = -(halfOfCurrentScreenWidth - widthCenterOfR);
            }

            if (widthCenterOfR >= halfOfCurrentScreenWidth) {
                horizontal = widthCenterOfR - halfOfCurrentScreenWidth;
            }
        }

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.shape_player_postion_toast,
                (ViewGroup) v.findViewById(R.id.custom_toast_layout_id));

        TextView text = (TextView) layout.findViewById(butterknife.R.id.text);

        final Toast toast = new Toast(FacebookSdk.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0 + horizontal, 0 + vertical);
        toast.setView(layout);
        animZoomIn = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(),
                R.anim.text_anim_zoomout);
        text.startAnimation(animZoomIn);
        toast.show();

        // The toast is cancelled after 700 ms, so it shows for less time than the platform's short
        // duration.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 700);


        // The label comes from buttonSelected, not from the selectedPosition argument.
        // buttonSelected uses the same 0 to 16 order as the ids in fillValues. Any value outside
        // that range leaves the layout's default text.
        if (buttonSelected == 0) {
            text.setText("Left Forward");

        } else if (buttonSelected == 1) {
            text.setText("Center Forward");

        } else if (buttonSelected == 2) {
            text.setText("Right Forward");

        } else if (buttonSelected == 3) {
            text.setText("Center Attacking Midfielder");

        } else if (buttonSelected == 4) {
            text.setText("Left Midfielder");

        } else if (buttonSelected == 5) {
            text.setText("Left Center Midfielder");

        } else if (buttonSelected == 6) {
            text.setText("Right Center Midfielder ");

        } else if (buttonSelected == 7) {
            text.setText("Right Midfielder");

        } else if (buttonSelected == 8) {
            text.setText("Defensive Midfielder");

        } else if (buttonSelected == 9) {
            text.setText("Left Winger Back");

        } else if (buttonSelected == 10) {
            text.setText("Right Winger Back ");

        } else if (buttonSelected == 11) {
            text.setText("Left Back");

        } else if (buttonSelected == 12) {
            text.setText("Left Center Back");

        } else if (buttonSelected == 13) {
            text.setText("Right Center Back");

        } else if (buttonSelected == 14) {
            text.setText("Right Back");

        } else if (buttonSelected == 15) {
            text.setText("Sweeper");

        } else if (buttonSelected == 16) {
            text.setText("GoalKeeper");

        }
    }

    private void setPlayerPositionForward(String notificationName, boolean isSelected) {

        if (playerPosForward != null && playerPosForward.size() > 0) {
            for (int i = 0; i < playerPosForward.size(); i++) {
                if (notificationName.equals(playerPosForward.get(i).getPlayerPositionName())) {
                    if (playerPosForward.get(i).isSelected()) {
                        // Removing inside an index loop shifts later entries down one slot, so the
                        // entry right after a removed one is not checked on this pass. Only
                        // entries already marked selected are dropped; an unselected entry with
                        // the same name stays in the list.
                        playerPosForward.remove(playerPosForward.get(i));
                        Log.e("playerPosForward", notificationName + " " + isSelected);
                    }
                }
            }

        }
        // The new entry is always appended, so a name that was unselected before ends up in the
        // list twice, once unselected and once with the new state.
        PlayerPosition playerPosition = new PlayerPosition(notificationName, isSelected);

        if (playerPosForward != null) {
            playerPosForward.add(playerPosition);
        }
        Log.e("playerPosForward", notificationName + " " + isSelected);

    }

    /**
     * Adds the 17 position codes with ids 0 to 16 in the same order as the toast labels. Calling
     * it again appends duplicates, because the list is never cleared.
     */
    void fillValues() {
        SignupPlayerPositionDataset postitiondata = new SignupPlayerPositionDataset();
        postitiondata.setPositionname("LF");
        postitiondata.setPositionid(0);
        Playerpostionarray.add(postitiondata);

        SignupPlayerPositionDataset postitiondata1 = new SignupPlayerPositionDataset();
        postitiondata1.setPositionname("CF");
        postitiondata1.setPositionid(1);
        Playerpostionarray.add(postitiondata1);

        SignupPlayerPositionDataset postitiondata2 = new SignupPlayerPositionDataset();
        postitiondata2.setPositionname("RF");
        postitiondata2.setPositionid(2);
        Playerpostionarray.add(postitiondata2);

        SignupPlayerPositionDataset postitiondata3 = new SignupPlayerPositionDataset();
        postitiondata3.setPositionname("CAM");
        postitiondata3.setPositionid(3);
        Playerpostionarray.add(postitiondata3);

        SignupPlayerPositionDataset postitiondata4 = new SignupPlayerPositionDataset();
        postitiondata4.setPositionname("LM");
        postitiondata4.setPositionid(4);
        Playerpostionarray.add(postitiondata4);

        SignupPlayerPositionDataset postitiondata5 = new SignupPlayerPositionDataset();
        postitiondata5.setPositionname("LCM");
        postitiondata5.setPositionid(5);
        Playerpostionarray.add(postitiondata5);

        SignupPlayerPositionDataset postitiondata6 = new SignupPlayerPositionDataset();
        postitiondata6.setPositionname("RCM");
        postitiondata6.setPositionid(6);
        Playerpostionarray.add(postitiondata6);

        SignupPlayerPositionDataset postitiondata7 = new SignupPlayerPositionDataset();
        postitiondata7.setPositionname("RM");
        postitiondata7.setPositionid(7);
        Playerpostionarray.add(postitiondata7);

        SignupPlayerPositionDataset postitiondata8 = new SignupPlayerPositionDataset();
        postitiondata8.setPositionname("DM");
        postitiondata8.setPositionid(8);
        Playerpostionarray.add(postitiondata8);

        SignupPlayerPositionDataset postitiondata9 = new SignupPlayerPositionDataset();
        postitiondata9.setPositionname("LWB");
        postitiondata9.setPositionid(9);
        Playerpostionarray.add(postitiondata9);

        SignupPlayerPositionDataset postitiondata10 = new SignupPlayerPositionDataset();
        postitiondata10.setPositionname("RWB");
        postitiondata10.setPositionid(10);
        Playerpostionarray.add(postitiondata10);

        SignupPlayerPositionDataset postitiondata11 = new SignupPlayerPositionDataset();
        postitiondata11.setPositionname("LB");
        postitiondata11.setPositionid(11);
        Playerpostionarray.add(postitiondata11);

        SignupPlayerPositionDataset postitiondata12 = new SignupPlayerPositionDataset();
        postitiondata12.setPositionname("LCB");
        postitiondata12.setPositionid(12);
        Playerpostionarray.add(postitiondata12);

        SignupPlayerPositionDataset postitiondata13 = new SignupPlayerPositionDataset();
        postitiondata13.setPositionname("RCB");
        postitiondata13.setPositionid(13);
        Playerpostionarray.add(postitiondata13);

        SignupPlayerPositionDataset postitiondata14 = new SignupPlayerPositionDataset();
        postitiondata14.setPositionname("RB");
        postitiondata14.setPositionid(14);
        Playerpostionarray.add(postitiondata14);

        SignupPlayerPositionDataset postitiondata15 = new SignupPlayerPositionDataset();
        postitiondata15.setPositionname("SW");
        postitiondata15.setPositionid(15);
        Playerpostionarray.add(postitiondata15);

        SignupPlayerPositionDataset postitiondata16 = new SignupPlayerPositionDataset();
        postitiondata16.setPositionname("GK");
        postitiondata16.setPositionid(16);
        Playerpostionarray.add(postitiondata16);


    }

    /**
     * Joins the names of selected entries with ", ", e.g. LF and CF selected gives "LF, CF". An
     * empty or all-unselected list gives "".
     */
    private String getPlayerPositionForwardData(ArrayList<PlayerPosition> arrPosition) {
        List<String> resentnotifi = new ArrayList<>();
        for (int i = 0; i < arrPosition.size(); i++) {
            if (arrPosition.get(i).isSelected()) {
                Log.e("notificationValue", arrPosition.get(i).getPlayerPositionName());
                resentnotifi.add(arrPosition.get(i).getPlayerPositionName());
            }

        }

        // List.toString wraps the items in brackets, e.g. "[LF, CF]". The substring below strips
        // the first and last character to drop those brackets, which also works for "[]".
        String plyerposition = resentnotifi.toString();
        String playerPostionString = plyerposition.substring(1, plyerposition.length() - 1);

        return playerPostionString;


    }

    /**
     * countrySelected is a small state flag: 0 means nothing chosen yet, 1 means the wheel is open
     * and waiting for a pick, and 2 means a nationality is shown. Every click advances or resets
     * it through the branches below.
     */
    private void specialityNationalityData() {
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        ivDefaultFlag.setVisibility(View.VISIBLE);
        countryDetailsWheelView.setVisibility(View.INVISIBLE);
        countryDetailsWheelView.setOffset(1);
        countryDetailsWheelView.setItems(getCountryListData());
        countrySelected = 0;
        if (selectedCountryListData != null && selectedCountryListData.size() > 0) {
            rvCountries.setVisibility(View.VISIBLE);
            rvCountries.setLayoutManager(new LinearLayoutManager(mContext));
            advanceFilterCountryAdapter = new AdvanceFilterCountryAdapter(selectedCountryListData, this);
            rvCountries.setAdapter(advanceFilterCountryAdapter);
            tvSelectCountry.setText(getResources().getString(R.string.SelectCountry));
        }

        selectedCountry.setOnClickListener(view -> {

            // When there is no advanced filter, a single nationality is kept. Picking one sets the
            // pool's nationality value and saves it, and clicking again clears the value back to
            // "".
            if (!hasUserAdvanceSearchFilter) {
                if (countrySelected == 0) {
                    clickSelectCountryButton();
                } else if (countrySelected == 1) {
                    // "Select" is treated as the placeholder entry of the wheel, so choosing it
                    // does not count as a pick.
                    if (selectedNationality != null && !selectedNationality.equalsIgnoreCase("Select")) {
                        ivCross.setVisibility(View.VISIBLE);
                        getAllCountryData();
                        tvSelectCountry.setText(selectedNationality);
                        tvSelectCountry.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                        selectedCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.golden_shape));
                        countrySelected = 2;
                        customTrialPoolingInformationMetaData.setNationalityValue(NationalityCountryId);
                        // The outer branch has already checked hasUserAdvanceSearchFilter, so this
                        // check is always true here and the else part never runs.
                        if (!hasUserAdvanceSearchFilter) {
                            leftView.setVisibility(View.GONE);
                            rightView.setVisibility(View.GONE);
                            rlCountryName.setVisibility(View.VISIBLE);
                            countryDetailsWheelView.setVisibility(View.INVISIBLE);
                            ivDefaultFlag.setVisibility(View.GONE);
                            updateCustomPoolData();
                        } else {
                            leftView.setVisibility(View.VISIBLE);
                            rightView.setVisibility(View.VISIBLE);
                            countryDetailsWheelView.setVisibility(View.VISIBLE);
                            ivDefaultFlag.setVisibility(View.VISIBLE);

                        }


                    }
                } else {
                    whichPopUpMessageOpen = 0;
                    ivCross.setVisibility(View.GONE);
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                    rlCountryName.setVisibility(View.GONE);
                    countryDetailsWheelView.setVisibility(View.VISIBLE);
                    tvSelectCountry.setText(getResources().getString(R.string.Okay));
                    tvSelectCountry.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                    ivDefaultFlag.setVisibility(View.VISIBLE);
                    selectedCountry.setBackground(ContextCompat.getDrawable(mContext, R.drawable.age_range_selector));
                    countrySelected = 1;
                    customTrialPoolingInformationMetaData.setNationalityValue("");
                    if (!hasUserAdvanceSearchFilter)
                        updateCustomPoolData();
                }
            } else {
                // When the advanced filter is on, countries build up in the list view, and the
                // state stays at 1 so that more countries can be picked.
                if (countrySelected == 0) {
                    clickSelectCountryButton();
                } else if (countrySelected == 1) {
                    if (selectedNationality != null && !selectedNationality.equalsIgnoreCase("Select")) {
                        getAllCountryData();

                        updateCustomPoolData();
                        rvCountries.setVisibility(View.VISIBLE);
                        rvCountries.setLayoutManager(new LinearLayoutManager(mContext));
                        advanceFilterCountryAdapter = new AdvanceFilterCountryAdapter(selectedCountryListData, this);
                        rvCountries.setAdapter(advanceFilterCountryAdapter);
                        tvSelectCountry.setText(getResources().getString(R.string.SelectCountry));
                        countrySelected = 1;


                    }
                }
            }


        });

    }

}
