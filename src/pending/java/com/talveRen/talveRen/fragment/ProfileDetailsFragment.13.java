package com.talveRen.talveRen.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.talveRen.talveRen.dataset.PlayerPosition;
import com.talveRen.talveRen.utilities.Constant;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import networkCall.OnServiceResult;

import sellaRen.ProGlobalMethod;

public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {
    private String userFireBaseDeepLink;
    private String UserNickName ="",userType="";

    private RelativeLayout rl_etenic,rl_address,rl_mainaddress,
            rl_mainplayerteam,rl_playerteam,rlEtUserAbout,rlPersonalView,
            rl_playeragent,rl_mainetenic,rl_mainplayeragent,rlPersonalInfoSave;

    EditText et_agentname,et_agentagency,et_agentemail,et_city,et_usercity,etNationality;

    private String nationalityId;

    private EditText et_firstname,et_lastname, etUserAboutInfo,etHideSoftKeyboard;
    private TextView tvDeepLink,tvUserAboutInfo;

    private ArrayList<PlayerPosition> playerPosForward = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosMidfield = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosDefence = new ArrayList<>();
    private ArrayList<PlayerPosition> playerPosGoalkeeper = new ArrayList<>();
    private Context mcontext;


    /**
     * Callbacks the host uses to react to picture selection and the back button from this screen.
     */
    public interface Profiledetailsfragment_Listener {
        void onProfiledetails_pic_Selected(int position);
        void onProfiledetails_backbutton_Selected(int position);
    }

    // Broadcast the edited personal data so the profile header can refresh
    private void sendBroadcastForProfileHeader(){
        Intent intent = new Intent();
        intent.setAction(Constant.refreshPlayerProfileUserPersonalData);
        intent.putExtra("FirstName",et_firstname.getText().toString());
        intent.putExtra("LastName",et_lastname.getText().toString());
        intent.putExtra("CountryId",nationalityId);
        intent.putExtra("CountryName",etNationality.getText().toString());
        intent.putExtra("UserAbout",etUserAboutInfo.getText().toString());
        mcontext.sendBroadcast(intent);
    }

    //MARK:- This method checks that the text starts with a letter and contains no dot
    public boolean isValidWord(String w)
    {
        // matches() tests the whole string, so the first character must be a letter and no dot may
        // appear anywhere. "St. Louis" fails, "O'Neil" passes, and an empty string fails, which is
        // why callers check for blank input separately.
        return w.matches("[A-Za-z][^.]*");
    }


    //MARK:- This method is to check email is valid or not
    public boolean validateEmail(String email) {
        String regex = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pat = Pattern.compile(regex);
        return pat.matcher(email).matches();
    }


    public void agentValidateFunction()
    {
        boolean isValidateFname  =  isValidWord(et_agentname.getText().toString());

        boolean isBlankfname  =  et_agentname.getText().toString().equalsIgnoreCase("");

        boolean isValidateLname  =  isValidWord(et_agentagency.getText().toString());

        boolean isBlanklname  =  et_agentagency.getText().toString().equalsIgnoreCase("");


        boolean isValidemail  =  validateEmail(et_agentemail.getText().toString());

        boolean isBlankemail  =  et_agentemail.getText().toString().equalsIgnoreCase("");



        // Blank fields are accepted. Only the first invalid field, in the order name, agency,
        // email, gets an error; later fields are not flagged until the earlier one is fixed.
        if (!(isBlankfname) && !(isValidateFname))
        {
            et_agentname.setError("Enter agent name");

        }
        else if (!(isBlanklname) && !(isValidateLname))
        {
            et_agentagency.setError("Enter agency name");

        }
        else if (!(isBlankemail) && !(isValidemail))
        {
            et_agentemail.setError("Enter email");
            et_agentemail.setGravity(Gravity.CENTER_VERTICAL);

        }

    }

    public void addressValidateFunction()
    {

        boolean isBlankcity  =  et_usercity.getText().toString().equalsIgnoreCase("");

        boolean isValidcity  =  isValidWord(et_usercity.getText().toString());



        // A blank city is allowed. Only a non-blank value that fails isValidWord triggers the
        // toast and the error.
        if (!(isBlankcity) && !(isValidcity))
        {


            Toast.makeText(mcontext, "Please enter city", Toast.LENGTH_SHORT).show();
            et_city.setError("Enter City name");
        }


    }

    private void setPlayerPositionForwrd(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosForward!=null && playerPosForward.size()>0) {
            for (int i=0; i<playerPosForward.size(); i++) {
                // Only entries with the same name that are currently selected are removed. A
                // matching entry that is unselected stays, and a new entry is always appended, so
                // the list can hold the same name more than once.
                if (playerPositionName.equals(playerPosForward.get(i).getPlayerPositionName()) && playerPosForward.get(i).isSelected()){
                    playerPosForward.remove(playerPosForward.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }

        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosForward.add(createObject);

        Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
    }
    private void setplayerPosMidfield(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosMidfield!=null && playerPosMidfield.size()>0) {
            for (int i=0; i<playerPosMidfield.size(); i++) {
                // Same rule as the forward list: only selected entries with this name are removed
                // before the new state is appended.
                if (playerPositionName.equals(playerPosMidfield.get(i).getPlayerPositionName()) && playerPosMidfield.get(i).isSelected()){
                    playerPosMidfield.remove(playerPosMidfield.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }

        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosMidfield.add(createObject);

        Log.e("playerPosMidfield",playerPositionName+" "+playerPositionSelctedValue);
    }
    private void setplayerPosDefence(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosDefence!=null && playerPosDefence.size()>0) {
            for (int i=0; i<playerPosDefence.size(); i++) {
                // Same rule as the forward list, applied to defence positions.
                if (playerPositionName.equals(playerPosDefence.get(i).getPlayerPositionName()) && playerPosDefence.get(i).isSelected()){
                    playerPosDefence.remove(playerPosDefence.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }
        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosDefence.add(createObject);
        Log.e("playerPosDefence",playerPositionName+" "+playerPositionSelctedValue);
    }
    private void setplayerPosGoalkeeper(String playerPositionName,boolean playerPositionSelctedValue)
    {
        if (playerPosGoalkeeper!=null && playerPosGoalkeeper.size()>0) {
            for (int i=0; i<playerPosGoalkeeper.size(); i++) {
                // Same rule as the forward list, applied to goalkeeper positions.
                if (playerPositionName.equals(playerPosGoalkeeper.get(i).getPlayerPositionName()) && playerPosGoalkeeper.get(i).isSelected()){
                    playerPosGoalkeeper.remove(playerPosGoalkeeper.get(i));
                    Log.e("playerPosForward",playerPositionName+" "+playerPositionSelctedValue);
                }
            }
        }
        PlayerPosition  createObject = new PlayerPosition(playerPositionName,playerPositionSelctedValue);
        playerPosGoalkeeper.add(createObject);

        Log.e("playerPosGoalkeeper",playerPositionName+" "+playerPositionSelctedValue);
    }

    private String getplayerPosGoalkeeper(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        // List.toString() renders as "[a, b]", so trimming the first and last characters leaves
        // "a, b". An empty list gives "[]", which becomes "", so no selection yields an empty
        // string rather than an error.
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }
    private String getPlayerPosDefence(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        // Same bracket trimming as the goalkeeper getter: "[CB, LB]" becomes "CB, LB", and "[]"
        // becomes "".
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }
    private String getPlayerPositionMidFieldData(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        // Same bracket trimming: only selected midfield names appear, separated by ", ".
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }
    private String getPlayerPositionForwardData(ArrayList<PlayerPosition> playerPos)
    {
        String values ="";
        List<String> values_String = new ArrayList<>();

        for (int i = 0; i<playerPos.size(); i++){
            if (playerPos.get(i).isSelected()){
                Log.e("notificationValue",playerPos.get(i).getPlayerPositionName());
                values_String.add(playerPos.get(i).getPlayerPositionName());
            }
        }

        values = values_String.toString();
        // Same bracket trimming: only selected forward names appear, separated by ", ".
        values = values.substring(1,values.length()-1);

        Log.e("TAG","after gettting value"+values);

        return values;
    }

    public void disconnectFromFacebook() {

        // With no current token there are no permissions to revoke, so no request is sent.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        // DELETE on /me/permissions revokes the app's grants. The local logout runs in the
        // callback whatever the response, so the session is cleared even if revocation fails.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();

            }
        }).executeAsync();
    }

    public void keyBoardHide(){
        try{
            // Any exception from hiding the keyboard is caught and only printed, so callers never
            // see a failure.
            ProGlobalMethod.hideSoftKeyboard(mcontext,etHideSoftKeyboard);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void closeOpenBoxed()
    {
        // Each check swaps an open edit pane back to its read-only view. Panes already closed are
        // left untouched, so calling this repeatedly is harmless.
        if (rlPersonalInfoSave.getVisibility()==View.VISIBLE)
        {
            rlPersonalInfoSave.setVisibility(View.GONE);
            rlPersonalView.setVisibility(View.VISIBLE);
        }




        if (rlEtUserAbout.getVisibility() == View.VISIBLE) {
            tvUserAboutInfo.setVisibility(View.VISIBLE);
            rlEtUserAbout.setVisibility(View.GONE);
        }

        if (rl_mainetenic.getVisibility()==View.VISIBLE)
        {
            rl_mainetenic.setVisibility(View.GONE);
            rl_etenic.setVisibility(View.VISIBLE);
        }
        if (rl_mainplayerteam.getVisibility()==View.VISIBLE)
        {
            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.setVisibility(View.GONE);
        }

        if (rl_mainplayeragent.getVisibility()==View.VISIBLE)
        {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.setVisibility(View.GONE);
        }

        if (rl_mainaddress.getVisibility()==View.VISIBLE){
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.setVisibility(View.GONE);
        }

    }

    // this method sets the right margin of the edit text depending on the edit/save state

    private void handleEditTextViewMargin(boolean isUserPressedEditSaveButton, EditText editableTextView){
        if (isUserPressedEditSaveButton){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editableTextView.getLayoutParams();
            // setMargins takes raw pixels, so these right margins do not scale with screen
            // density. Both branches assume the view sits in a FrameLayout, or the cast throws.
            layoutParams.setMargins(0,0,70,0);
            editableTextView.setLayoutParams(layoutParams);
        }else{
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) editableTextView.getLayoutParams();
            layoutParams.setMargins(0,0,10,0);
            editableTextView.setLayoutParams(layoutParams);
        }

    }

    //--------------Create Link for the share Profile link page---

    private void getDynamicLinkFromFireBase(){
        String deepLink ="";
        String domainPrefix ="";
        String nameOfAndroidPackage ="";
        String nameOFIOSPackage ="";
        String iosAppstoreId ="";

        // The deep link, link domain, package names and store id all switch together on the app
        // flavour, so a shared link opens the matching app.
        if (!ProGlobalMethod.isProApplication()){
            // The nickname and user type are concatenated without encoding, so values containing
            // "&" or spaces alter the query string.
            deepLink = "https://sportsapp.example?nicename="+UserNickName+"&userType="+userType+"&type1";
            domainPrefix = "https://links.sportsapp.example";
            nameOfAndroidPackage = "com.talveRen.TalveRen";
            nameOFIOSPackage = "com.talveRen.TalveRen";
            iosAppstoreId = "YOUR_APP_STORE_ID";
        }else{
            deepLink = "https://sportsapp.example/scout?nicename="+UserNickName+"&userType="+userType+"&type1";
            domainPrefix = "https://links.sportsapppro.example";
            nameOfAndroidPackage = "com.talveRen.TalveRenPro";
            nameOFIOSPackage = "com.talveRen.TalveRenPro";
            iosAppstoreId = "YOUR_PRO_APP_STORE_ID";
        }

        // The long link is assembled locally with no network call; only the short-link step below
        // contacts the service.
        Uri dynamicLinkUri = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(deepLink))
                .setDomainUriPrefix(domainPrefix)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(nameOfAndroidPackage)
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder(nameOFIOSPackage)
                        .setAppStoreId(iosAppstoreId)
                        .build())
                .buildDynamicLink().getUri();

        // getActivity() is null once the fragment is detached. The listener is tied to the
        // activity, so it is dropped when that activity stops.
        if (getActivity()!=null){
            Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(dynamicLinkUri)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(Objects.requireNonNull(getActivity()), task -> {
                        // On failure, or with no result, tvDeepLink keeps its previous text and
                        // userFireBaseDeepLink is not updated.
                        if (task.isSuccessful() && task.getResult() != null) {

                            // Short link created
                            userFireBaseDeepLink = task.getResult().getShortLink().toString();
                            tvDeepLink.setText(userFireBaseDeepLink);
                        }

                    });
        }


    }

}
