package com.talveRen.talveRen.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.activity.PlayerPositionDropDown;
import com.talveRen.talveRen.dataset.SignupPlayerPositionDataset;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;
import java.util.ArrayList;
import java.util.Objects;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {
    private Context mcontext;

    private RelativeLayout rl_etenic,rl_mainetenic,rl_physicalattr,rl_mainphysicalattr,rl_playeragent,rl_mainplayeragent;
    private RelativeLayout rl_address,rl_mainaddress,rl_mainplayingpos;
    int Whichsettingbuttonselected=0;
    private String UserNickName="";
    private boolean EthenicBackgroundVisibility =false;
    SharedprefStorage sharedprefStorage;
    boolean AgentVisibility =false,PhysicalattrVisibility =false, AddressVisibility =false;
    ArrayList<SignupPlayerPositionDataset>Playerpostionarray=new ArrayList<>();
    int Playerpositionbuttonselected =0;
    Animation animZoomIn;
    boolean islfallowed =false,iscfallowed =false,iscamallowed =false, isrfallowed=false, islmallowed=false;
    boolean islcmallowed =false,isrcmallowed =false,isrmallowed =false, isdmallowed=false, islwballowed=false;
    boolean isrwballowed =false,islballowed =false,islcballowed =false, isrcballowed=false, isrballowed=false;
    boolean isswallowed =false,isgkallowed =false;
    Typeface custom_font,custom_font1;
    private View playerpositionview;
    String Playerforwardzeroposition,Playerforwardfirstposition,Playerforwardsecondposition,Playermidfieldzeroposition;
    String Playermidfieldfirstposition,Playermidfieldsecondposition,Playermidfieldthirdposition,Playermidfieldfourthposition;
    String Playermidfieldfifthposition,Playerdefencezeroposition,Playerdefencefirstposition,Playerdefencesecondposition;
    String Playerdefencethirdposition,Playerdefencefourthposition,Playerdefencefifthposition,Playerdefencesixposition,Playergoalkeeperposition;
    String Playerlevelid,Playerlevelname,playerLevelID;

    private boolean isPlayerPositionOpened = false;


    TextView tv_position,tv_choose,tv_lf,tv_cf,tv_rf,tv_cam,tv_lm,tv_positionlb;
    TextView tv_lcm,tv_rcm,tv_rm, tv_dm,tv_lwb,tv_rwb,tv_lcb,tv_rcb,tv_rb,tv_sw,tv_gk,tv_level;
    EditText et_level;
    ImageView iv_lf,iv_cf,iv_rf,iv_cam,iv_lm,iv_lcm,iv_rcm,iv_rm,iv_dm,iv_lwb,iv_rwb,iv_lb,iv_lcb,iv_rcb,iv_rb;
    ImageView iv_sw,iv_gk;
    RelativeLayout li_level;




    //......................Player Position Start...........................
    public void Playerposition()
    {
        // Marks the position panel as open so other code can tell which section is expanded.
        isPlayerPositionOpened = true;
        rl_mainplayingpos.setVisibility(View.VISIBLE);
        // Opening positions collapses every other section. A section that is shown keeps its
        // header row, but its expanded content is emptied and hidden. A section that is not shown
        // is hidden entirely.
        if(EthenicBackgroundVisibility)
        {
            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        }
        else
        {
            rl_etenic.setVisibility(View.GONE);
        }

        if(PhysicalattrVisibility)
        {
            rl_physicalattr.setVisibility(View.VISIBLE);
            rl_mainphysicalattr.removeAllViews();
            rl_mainphysicalattr.setVisibility(View.GONE);
        }
        else
        {
            rl_physicalattr.setVisibility(View.GONE);
        }

        if(AgentVisibility)
        {
            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        }
        else
        {
            rl_playeragent.setVisibility(View.GONE);
        }

        if(AddressVisibility)
        {
            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        }
        else
        {
            rl_address.setVisibility(View.GONE);
        }

        // The view is inflated against a parent only to resolve its layout params. It is not
        // attached here, because it is added to rl_mainplayingpos at the end, after all wiring.
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // If no inflater is returned, playerpositionview keeps whatever it held before, and
            // the calls below would act on that older view.
            playerpositionview = inflater.inflate(R.layout.profile_playerposition, rl_mainphysicalattr, false);
        }
        // This default height is replaced right after by the value chosen from the display height.
        playerpositionview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1400));

        // The value read here is the display height in pixels. A height above 1280 gives a 1400 px
        // panel, anything else gives 1050 px. For example, a 1920-high screen gets 1400 and a
        // 1280-high one gets 1050.
        Display deviceDisplay = ((Activity)mcontext).getWindowManager().getDefaultDisplay();
        int width = deviceDisplay.getHeight();
        if(width > 1280)
        {
            playerpositionview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1400));
        }
        else
        {
            playerpositionview.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,1050));
        }


        tv_position = playerpositionview.findViewById(R.id.tv_position);
        tv_choose = playerpositionview.findViewById(R.id.tv_choose);
        tv_level = playerpositionview.findViewById(R.id.tv_level);
        tv_lf = playerpositionview.findViewById(R.id.tv_lf);
        tv_cf = playerpositionview.findViewById(R.id.tv_cf);

        tv_rf = playerpositionview.findViewById(R.id.tv_rf);
        tv_cam = playerpositionview.findViewById(R.id.tv_cam);
        tv_lm = playerpositionview.findViewById(R.id.tv_lm);
        tv_lcm = playerpositionview.findViewById(R.id.tv_lcm);
        tv_rcm = playerpositionview.findViewById(R.id.tv_rcm);

        tv_rm = playerpositionview.findViewById(R.id.tv_rm);
        tv_dm = playerpositionview.findViewById(R.id.tv_dm);
        tv_lwb = playerpositionview.findViewById(R.id.tv_lwb);
        tv_rwb = playerpositionview.findViewById(R.id.tv_rwb);
        tv_positionlb = playerpositionview.findViewById(R.id.tv_lb);

        tv_lcb = playerpositionview.findViewById(R.id.tv_lcb);
        tv_rcb = playerpositionview.findViewById(R.id.tv_rcb);
        tv_rb = playerpositionview.findViewById(R.id.tv_rb);
        tv_sw = playerpositionview.findViewById(R.id.tv_sw);
        tv_gk = playerpositionview.findViewById(R.id.tv_gk);


        iv_lf = playerpositionview.findViewById(R.id.iv_lf);
        iv_cf = playerpositionview.findViewById(R.id.iv_cf);

        iv_rf = playerpositionview.findViewById(R.id.iv_rf);
        iv_cam = playerpositionview.findViewById(R.id.iv_cam);
        iv_lm = playerpositionview.findViewById(R.id.iv_lm);
        iv_lcm = playerpositionview.findViewById(R.id.iv_lcm);
        iv_rcm = playerpositionview.findViewById(R.id.iv_rcm);

        iv_rm = playerpositionview.findViewById(R.id.iv_rm);
        iv_dm = playerpositionview.findViewById(R.id.iv_dm);
        iv_lwb = playerpositionview.findViewById(R.id.iv_lwb);
        iv_rwb = playerpositionview.findViewById(R.id.iv_rwb);
        iv_lb = playerpositionview.findViewById(R.id.iv_lb);

        iv_lcb = playerpositionview.findViewById(R.id.iv_lcb);
        iv_rcb = playerpositionview.findViewById(R.id.iv_rcb);
        iv_rb = playerpositionview.findViewById(R.id.iv_rb);
        iv_sw = playerpositionview.findViewById(R.id.iv_sw);
        iv_gk = playerpositionview.findViewById(R.id.iv_gk);


        et_level = playerpositionview.findViewById(R.id.et_level);

        li_level = playerpositionview.findViewById(R.id.li_level);
        RelativeLayout rltwopicture = playerpositionview.findViewById(R.id.iv_positioneditsave);
        RelativeLayout rlMainPlayerPosition = playerpositionview.findViewById(R.id.rlMainplayerPosition);
        RelativeLayout rlOptionsBackgroundAlphaPlayerposition = playerpositionview.findViewById(R.id.rl_positionditandsave);
        RelativeLayout rlEditbuttonPlayerposition = playerpositionview.findViewById(R.id.rl_positionedit);
        RelativeLayout rlSettingsbuttonPlayerposition = playerpositionview.findViewById(R.id.rl_positionsetting);

        // Values are filled in before the typefaces, listeners and restore block below, because
        // the restore block reads the Player...position fields and the list.
        fillvalues();

        tv_position.setTypeface(custom_font1);
        tv_choose.setTypeface(custom_font1);

        tv_lf.setTypeface(custom_font);
        tv_cf.setTypeface(custom_font);
        tv_rf.setTypeface(custom_font);
        tv_cam.setTypeface(custom_font);
        tv_lm.setTypeface(custom_font);

        tv_lcm.setTypeface(custom_font);
        tv_rcm.setTypeface(custom_font);
        tv_rm.setTypeface(custom_font);
        tv_dm.setTypeface(custom_font);
        tv_lwb.setTypeface(custom_font);

        tv_rwb.setTypeface(custom_font);
        tv_positionlb.setTypeface(custom_font);
        tv_lcb.setTypeface(custom_font);
        tv_rcb.setTypeface(custom_font);
        tv_rb.setTypeface(custom_font);

        tv_sw.setTypeface(custom_font);
        tv_gk.setTypeface(custom_font);

        et_level.setTypeface(custom_font);

        tv_position.setTypeface(custom_font1);

        // The edit/settings overlay starts hidden, and the pencil control reveals it.
        rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);


        rltwopicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The overlay is made visible before the unfold starts so the animation runs on a
                // shown view.
                rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.VISIBLE);
                UnfoldAnimation animation = new UnfoldAnimation(rlOptionsBackgroundAlphaPlayerposition)
                        .setNumOfFolds(1)
                        .setDuration(400)
                        .setOrientation(FoldLayout.Orientation.VERTICAL);
                animation.animate();

            }
        });

        rlMainPlayerPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap anywhere on the panel dismisses the overlay if it is open.
                if(rlOptionsBackgroundAlphaPlayerposition.getVisibility() == View.VISIBLE)
                {
                    rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);
                }
            }

        });

        rlSettingsbuttonPlayerposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The value 6 tells Privacypopup which section opened it.
                Whichsettingbuttonselected=6;
                rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);
                Privacypopup();

            }
        });

        rlEditbuttonPlayerposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rlOptionsBackgroundAlphaPlayerposition.setVisibility(View.INVISIBLE);
                // Edit sends the current position selection through the PlayerPosition service
                // call. The result comes back through OnServiceResult.
                initNetworkCall(VolleyServiceType.PlayerPosition);

            }
        });

        String NickName = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);
        // Only the profile whose nickname matches the stored default nickname, ignoring case, gets
        // the edit/save control and tappable slots. Any other profile sees the same layout
        // read-only.
        if(UserNickName.equalsIgnoreCase(NickName))
        {
            rltwopicture.setVisibility(View.VISIBLE);
            iv_lf.setEnabled(true);
            iv_cf.setEnabled(true);
            iv_rf.setEnabled(true);
            iv_cam.setEnabled(true);
            iv_lm.setEnabled(true);
            iv_lcm.setEnabled(true);
            iv_rcm.setEnabled(true);
            iv_rm.setEnabled(true);
            iv_lwb.setEnabled(true);
            iv_dm.setEnabled(true);
            iv_rwb.setEnabled(true);
            iv_lb.setEnabled(true);
            iv_lcb.setEnabled(true);
            iv_rcb.setEnabled(true);
            iv_rb.setEnabled(true);
            iv_sw.setEnabled(true);
            iv_gk.setEnabled(true);

            et_level.setClickable(true);
            et_level.setEnabled(true);
            // The level field stays non-focusable even when editable, so a tap opens the picker
            // below instead of the keyboard.
            et_level.setFocusable(false);
        }
        else {
            rltwopicture.setVisibility(View.GONE);

            iv_lf.setEnabled(false);
            iv_cf.setEnabled(false);
            iv_rf.setEnabled(false);
            iv_cam.setEnabled(false);
            iv_lm.setEnabled(false);
            iv_lcm.setEnabled(false);
            iv_rcm.setEnabled(false);
            iv_rm.setEnabled(false);
            iv_lwb.setEnabled(false);
            iv_dm.setEnabled(false);
            iv_rwb.setEnabled(false);
            iv_lb.setEnabled(false);
            iv_lcb.setEnabled(false);
            iv_rcb.setEnabled(false);
            iv_rb.setEnabled(false);
            iv_sw.setEnabled(false);
            iv_gk.setEnabled(false);

            et_level.setClickable(false);
            et_level.setEnabled(false);
            et_level.setFocusable(false);
        }

        // The saved strings set the starting state. A null string leaves the slot untouched. An
        // empty string clears the slot, its colours and its list entry. Any other text marks it
        // selected. Each slot then passes its flag to the matching group setter: forward,
        // midfield, defence or goalkeeper.
        if (Playerforwardzeroposition != null) {
            if (Playerforwardzeroposition.equalsIgnoreCase("")) {
                iscfallowed = Checkmaxfour(Playerpostionarray);
                iscfallowed = false;
                iv_cf.setImageResource(R.drawable.playground_white_circle);
                tv_cf.setTextColor(Color.parseColor("#000000"));
                // This needs the list to hold at least 17 entries before this method runs, because
                // the restore block reads up to index 16.
                Playerpostionarray.get(1).setIsselected(false);
                setPlayerPositionForwrd("CF", iscfallowed);

            } else {
                iscfallowed = Checkmaxfour(Playerpostionarray);
                iscfallowed = true;
                iv_cf.setImageResource(R.drawable.playground_golden_circle);
                tv_cf.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(1).setIsselected(true);
                setPlayerPositionForwrd("CF", iscfallowed);
            }
        }

        if (Playerforwardfirstposition != null) {
            if (Playerforwardfirstposition.equalsIgnoreCase("")) {

                islfallowed = Checkmaxfour(Playerpostionarray);
                islfallowed = false;
                iv_lf.setImageResource(R.drawable.playground_white_circle);
                tv_lf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(0).setIsselected(false);
                setPlayerPositionForwrd("LF", islfallowed);

            } else {
                islfallowed = Checkmaxfour(Playerpostionarray);
                islfallowed = true;
                iv_lf.setImageResource(R.drawable.playground_golden_circle);
                tv_lf.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(0).setIsselected(true);
                setPlayerPositionForwrd("LF", islfallowed);
            }
        }

        if (Playerforwardsecondposition != null) {
            if (Playerforwardsecondposition.equalsIgnoreCase("")) {

                isrfallowed = Checkmaxfour(Playerpostionarray);
                isrfallowed = false;
                iv_rf.setImageResource(R.drawable.playground_white_circle);
                tv_rf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(2).setIsselected(false);
                setPlayerPositionForwrd("RF", isrfallowed);

            } else {

                isrfallowed = Checkmaxfour(Playerpostionarray);
                isrfallowed = true;
                iv_rf.setImageResource(R.drawable.playground_golden_circle);
                tv_rf.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(2).setIsselected(true);
                setPlayerPositionForwrd("RF", isrfallowed);
            }
        }

        if(Playermidfieldzeroposition!=null)
        {
            if(Playermidfieldzeroposition.equalsIgnoreCase(""))
            {
                iscamallowed = Checkmaxfour(Playerpostionarray);
                iscamallowed=false;
                iv_cam.setImageResource(R.drawable.playground_white_circle);
                tv_cam.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(3).setIsselected(false);
                setplayerPosMidfield("CAM", iscamallowed);
            }
            else
            {
                iscamallowed = Checkmaxfour(Playerpostionarray);
                iscamallowed=true;
                iv_cam.setImageResource(R.drawable.playground_golden_circle);
                tv_cam.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(3).setIsselected(true);
                setplayerPosMidfield("CAM", iscamallowed);
            }
        }

        if(Playermidfieldfirstposition!=null)
        {
            if(Playermidfieldfirstposition.equalsIgnoreCase(""))
            {
                islmallowed = Checkmaxfour(Playerpostionarray);
                islmallowed=false;
                iv_lm.setImageResource(R.drawable.playground_white_circle);
                tv_lm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(4).setIsselected(false);
                setplayerPosMidfield("LM", islmallowed);
            }
            else
            {
                islmallowed = Checkmaxfour(Playerpostionarray);
                islmallowed=true;
                iv_lm.setImageResource(R.drawable.playground_golden_circle);
                tv_lm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(4).setIsselected(true);
                setplayerPosMidfield("LM", islmallowed);
            }

        }

        if(Playermidfieldsecondposition!=null)
        {
            if(Playermidfieldsecondposition.equalsIgnoreCase(""))
            {
                isrmallowed = Checkmaxfour(Playerpostionarray);
                isrmallowed=false;
                iv_rm.setImageResource(R.drawable.playground_white_circle);
                tv_rm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(7).setIsselected(false);
                setplayerPosMidfield("RM", isrmallowed);
            }

            else {
                isrmallowed = Checkmaxfour(Playerpostionarray);
                isrmallowed=true;
                iv_rm.setImageResource(R.drawable.playground_golden_circle);
                tv_rm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(7).setIsselected(true);
                setplayerPosMidfield("RM",isrmallowed);
            }
        }

        if(Playermidfieldthirdposition!=null)
        {
            if(Playermidfieldthirdposition.equalsIgnoreCase(""))
            {
                isdmallowed = Checkmaxfour(Playerpostionarray);
                isdmallowed=false;
                iv_dm.setImageResource(R.drawable.playground_white_circle);
                tv_dm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(8).setIsselected(false);
                setplayerPosMidfield("DM", isdmallowed);
            }
            else
            {
                isdmallowed = Checkmaxfour(Playerpostionarray);
                isdmallowed=true;
                iv_dm.setImageResource(R.drawable.playground_golden_circle);
                tv_dm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(8).setIsselected(true);
                setplayerPosMidfield("DM", isdmallowed);
            }
        }

        if(Playermidfieldfourthposition!=null)
        {
            if(Playermidfieldfourthposition.equalsIgnoreCase(""))
            {
                islcmallowed = Checkmaxfour(Playerpostionarray);
                islcmallowed=false;
                iv_lcm.setImageResource(R.drawable.playground_white_circle);
                tv_lcm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(5).setIsselected(false);
                setplayerPosMidfield("LCM", islcmallowed);
            }

            else
            {
                islcmallowed = Checkmaxfour(Playerpostionarray);
                islcmallowed=true;
                iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(5).setIsselected(true);
                setplayerPosMidfield("LCM", islcmallowed);
            }
        }



        if(Playermidfieldfifthposition!=null)
        {
            if(Playermidfieldfifthposition.equalsIgnoreCase(""))
            {
                isrcmallowed = Checkmaxfour(Playerpostionarray);
                isrcmallowed=false;
                iv_rcm.setImageResource(R.drawable.playground_white_circle);
                tv_rcm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(6).setIsselected(false);
                setplayerPosMidfield("RCM", isrcmallowed);
            }

            else
            {
                isrcmallowed = Checkmaxfour(Playerpostionarray);
                isrcmallowed=true;
                iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(6).setIsselected(true);
                setplayerPosMidfield("RCM", isrcmallowed);
            }
        }

        if(Playerdefencezeroposition!=null)
        {
            if(Playerdefencezeroposition.equalsIgnoreCase(""))
            {
                islcballowed = Checkmaxfour(Playerpostionarray);
                islcballowed=false;
                iv_lcb.setImageResource(R.drawable.playground_white_circle);
                tv_lcb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(12).setIsselected(false);
                setplayerPosDefence("LCB", islcballowed);
            }

            else
            {
                islcballowed = Checkmaxfour(Playerpostionarray);
                islcballowed=true;
                iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(12).setIsselected(true);
                setplayerPosDefence("LCB", islcballowed);
            }
        }

        if(Playerdefencefirstposition!=null)
        {
            if(Playerdefencefirstposition.equalsIgnoreCase(""))
            {
                isrcballowed = Checkmaxfour(Playerpostionarray);
                isrcballowed=false;
                iv_rcb.setImageResource(R.drawable.playground_white_circle);
                tv_rcb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(13).setIsselected(false);
                setplayerPosDefence("RCB", isrcballowed);
            }

            else
            {
                isrcballowed = Checkmaxfour(Playerpostionarray);
                isrcballowed=true;
                iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(13).setIsselected(true);
                setplayerPosDefence("RCB", isrcballowed);
            }
        }

        if(Playerdefencesecondposition!=null)
        {
            if(Playerdefencesecondposition.equalsIgnoreCase(""))
            {
                isswallowed = Checkmaxfour(Playerpostionarray);
                isswallowed=false;
                iv_sw.setImageResource(R.drawable.playground_white_circle);
                tv_sw.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(15).setIsselected(false);
                setplayerPosDefence("SW", isswallowed);
            }

            else
            {
                isswallowed = Checkmaxfour(Playerpostionarray);
                isswallowed=true;
                iv_sw.setImageResource(R.drawable.playground_golden_circle);
                tv_sw.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(15).setIsselected(true);
                setplayerPosDefence("SW",isswallowed);
            }
        }

        if(Playerdefencethirdposition!=null)
        {
            if(Playerdefencethirdposition.equalsIgnoreCase(""))
            {
                isrballowed = Checkmaxfour(Playerpostionarray);
                isrballowed=false;
                iv_rb.setImageResource(R.drawable.playground_white_circle);
                tv_rb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(14).setIsselected(false);
                setplayerPosDefence("RB", isrballowed);
            }

            else
            {
                isrballowed = Checkmaxfour(Playerpostionarray);
                isrballowed=true;
                iv_rb.setImageResource(R.drawable.playground_golden_circle);
                tv_rb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(14).setIsselected(true);
                setplayerPosDefence("RB", isrballowed);
            }
        }

        if(Playerdefencefourthposition!=null)
        {
            if(Playerdefencefourthposition.equalsIgnoreCase(""))
            {
                islballowed = Checkmaxfour(Playerpostionarray);
                islballowed=false;
                iv_lb.setImageResource(R.drawable.playground_white_circle);
                tv_positionlb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(11).setIsselected(false);
                setplayerPosDefence("LB", islballowed);
            }

            else {
                islballowed = Checkmaxfour(Playerpostionarray);
                islballowed = true;
                iv_lb.setImageResource(R.drawable.playground_golden_circle);
                tv_positionlb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(11).setIsselected(true);
                setplayerPosDefence("LB", islballowed);
            }
        }

        if(Playerdefencefifthposition!=null)
        {
            if(Playerdefencefifthposition.equalsIgnoreCase(""))
            {
                islwballowed = Checkmaxfour(Playerpostionarray);
                islwballowed=false;
                iv_lwb.setImageResource(R.drawable.playground_white_circle);
                tv_lwb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(9).setIsselected(false);
                setplayerPosDefence("LWB", islwballowed);
            }

            else
            {
                islwballowed = Checkmaxfour(Playerpostionarray);
                islwballowed=true;
                iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(9).setIsselected(true);
                setplayerPosDefence("LWB", islwballowed);
            }
        }

        if(Playerdefencesixposition!=null)
        {
            if(Playerdefencesixposition.equalsIgnoreCase(""))
            {
                isrwballowed = Checkmaxfour(Playerpostionarray);
                isrwballowed=false;
                iv_rwb.setImageResource(R.drawable.playground_white_circle);
                tv_rwb.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(10).setIsselected(false);
                setplayerPosDefence("RWB", isrwballowed);
            }

            else
            {
                isrwballowed = Checkmaxfour(Playerpostionarray);
                isrwballowed=true;
                iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(10).setIsselected(true);
                setplayerPosDefence("RWB", isrwballowed);
            }
        }

        if(Playergoalkeeperposition!=null)
        {
            if(Playergoalkeeperposition.equalsIgnoreCase(""))
            {
                isgkallowed = Checkmaxfour(Playerpostionarray);
                isgkallowed=false;
                iv_gk.setImageResource(R.drawable.playground_white_circle);
                tv_gk.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(16).setIsselected(false);
                setplayerPosGoalkeeper("GK", isgkallowed);
            }

            else
            {
                isgkallowed = Checkmaxfour(Playerpostionarray);
                isgkallowed=true;
                iv_gk.setImageResource(R.drawable.playground_golden_circle);
                tv_gk.setTextColor(Color.parseColor("#ffffff"));
                Playerpostionarray.get(16).setIsselected(true);
                setplayerPosGoalkeeper("GK", isgkallowed);
            }
        }

        // The level name is shown as it is, and a null name shows an empty field.
        et_level.setText(Playerlevelname);

        // Ids "1" to "3" are kept as they are. Any other non-null id falls back to "4". A null id
        // leaves playerLevelID as it was.
        if(Playerlevelid != null){
            if(Playerlevelid.equalsIgnoreCase("1")){
                playerLevelID = "1";
            }else if(Playerlevelid.equalsIgnoreCase("2")){
                playerLevelID = "2";
            }else if(Playerlevelid.equalsIgnoreCase("3")){
                playerLevelID = "3";
            }else{
                playerLevelID = "4";
            }
        }

        // The level is chosen in a separate activity. Request code 3 is how the host activity's
        // result callback tells this pick apart from others.
        et_level.setOnClickListener(view -> {
            Intent intent = new Intent(mcontext, PlayerPositionDropDown.class);
            // requireNonNull throws if the fragment is detached when the field is tapped.
            Objects.requireNonNull(getActivity()).startActivityForResult(intent,3);
        });


        // Position slots map to fixed list indexes: 0 LF, 1 CF, 2 RF, 3 CAM, 4 LM, 5 LCM, 6 RCM, 7
        // RM, 8 DM, 9 LWB, 10 RWB, 11 LB, 12 LCB, 13 RCB, 14 RB, 15 SW, 16 GK. Every handler and
        // the restore block below must use the same index for a slot, or the golden circle and the
        // list entry drift apart.
        iv_lf.setOnClickListener(view -> {
            // Each handler records which slot was tapped before anything else, so the last tapped
            // slot is stored even when the selection is refused.
            Playerpositionbuttonselected=0;

            // A slot can only be turned on when Checkmaxfour allows another selection. When it
            // refuses, the hint text zooms and nothing else changes. Turning a slot off is always
            // allowed.
            if (Playerpostionarray.get(0).isselected() == false) {

                islfallowed = Checkmaxfour(Playerpostionarray);
                if (islfallowed == true) {
                    islfallowed=true;
                    Playerpostionarray.get(0).setIsselected(true);
                    iv_lf.setImageResource(R.drawable.playground_golden_circle);
                    tv_lf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lf, 1);
                    setPlayerPositionForwrd("LF",islfallowed);
                } else {

                    // The zoom animation on the "choose" text is the only feedback when the
                    // selection limit is reached.
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(), R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            } else {
                islfallowed=false;
                iv_lf.setImageResource(R.drawable.playground_white_circle);
                tv_lf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(0).setIsselected(false);
                setPlayerPositionForwrd("LF",islfallowed);
            }

        });


        iv_cf.setOnClickListener(view -> {
            Playerpositionbuttonselected=1;
            if (Playerpostionarray.get(1).isselected() == false) {

                iscfallowed = Checkmaxfour(Playerpostionarray);
                if(iscfallowed == true)
                {
                    iscfallowed=true;
                    Playerpostionarray.get(1).setIsselected(true);
                    iv_cf.setImageResource(R.drawable.playground_golden_circle);
                    tv_cf.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cf,2);
                    setPlayerPositionForwrd("CF",iscfallowed);
                }
                else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                iscfallowed=false;
                iv_cf.setImageResource(R.drawable.playground_white_circle);
                tv_cf.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(1).setIsselected(false);
                setPlayerPositionForwrd("CF",iscfallowed);
            }
        });

    iv_rf.setOnClickListener(view -> {
        Playerpositionbuttonselected=2;
        if (Playerpostionarray.get(2).isselected() == false) {
            isrfallowed = Checkmaxfour(Playerpostionarray);
            if(isrfallowed == true)
            {
                isrfallowed=true;
                Playerpostionarray.get(2).setIsselected(true);
                iv_rf.setImageResource(R.drawable.playground_golden_circle);
                tv_rf.setTextColor(Color.parseColor("#ffffff"));
                displayToastAboveButton(iv_rf,1);
                setPlayerPositionForwrd("RF",isrfallowed);
            }

            else {
                animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                tv_choose.startAnimation(animZoomIn);
            }
        }

        else
        {
            isrfallowed=false;
            iv_rf.setImageResource(R.drawable.playground_white_circle);
            tv_rf.setTextColor(Color.parseColor("#000000"));
            Playerpostionarray.get(2).setIsselected(false);
            setPlayerPositionForwrd("RF",isrfallowed);
            isrfallowed=true;
        }
    });

        iv_cam.setOnClickListener(view -> {
            Playerpositionbuttonselected=3;
            if (Playerpostionarray.get(3).isselected() == false) {

                iscamallowed = Checkmaxfour(Playerpostionarray);
                if (iscamallowed == true) {
                    iscamallowed=true;
                    Playerpostionarray.get(3).setIsselected(true);
                    iv_cam.setImageResource(R.drawable.playground_golden_circle);
                    tv_cam.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_cam, 1);
                    setplayerPosMidfield("CAM",iscamallowed);
                    iscamallowed=false;
                }

                else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                iscamallowed=false;
                iv_cam.setImageResource(R.drawable.playground_white_circle);
                tv_cam.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(3).setIsselected(false);
                setplayerPosMidfield("CAM",iscamallowed);
            }
        });

        iv_lm.setOnClickListener(view -> {
            Playerpositionbuttonselected=4;
            if (Playerpostionarray.get(4).isselected() == false) {

                islmallowed = Checkmaxfour(Playerpostionarray);
                if (islmallowed == true) {
                    islmallowed=true;
                    Playerpostionarray.get(4).setIsselected(true);
                    iv_lm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lm, 1);
                    setplayerPosMidfield("LM",islmallowed);
                }
                else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                islmallowed=false;
                iv_lm.setImageResource(R.drawable.playground_white_circle);
                tv_lm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(4).setIsselected(false);
                setplayerPosMidfield("LM",islmallowed);
            }
        });

        iv_lcm.setOnClickListener(view -> {
            Playerpositionbuttonselected=5;
            if (Playerpostionarray.get(5).isselected() == false) {

                islcmallowed = Checkmaxfour(Playerpostionarray);
                if (islcmallowed == true) {
                    islcmallowed=true;
                    Playerpostionarray.get(5).setIsselected(true);
                    iv_lcm.setImageResource(R.drawable.playground_golden_circle);
                    tv_lcm.setTextColor(Color.parseColor("#ffffff"));
                    displayToastAboveButton(iv_lcm,1);
                    setplayerPosMidfield("LCM",islcmallowed);
                } else {
                    animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                    tv_choose.startAnimation(animZoomIn);
                }
            }

            else
            {
                islcmallowed=false;
                iv_lcm.setImageResource(R.drawable.playground_white_circle);
                tv_lcm.setTextColor(Color.parseColor("#000000"));
                Playerpostionarray.get(5).setIsselected(false);
                setplayerPosMidfield("LCM",islcmallowed);
            }
        });

       iv_rcm.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Playerpositionbuttonselected=6;
               if (Playerpostionarray.get(6).isselected() == false) {

                   isrcmallowed = Checkmaxfour(Playerpostionarray);
                   if (isrcmallowed == true) {
                       isrcmallowed=true;
                       Playerpostionarray.get(6).setIsselected(true);
                       iv_rcm.setImageResource(R.drawable.playground_golden_circle);
                       tv_rcm.setTextColor(Color.parseColor("#ffffff"));
                       displayToastAboveButton(iv_rcm,1);
                       setplayerPosMidfield("RCM",isrcmallowed);
                   } else {
                       animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                       tv_choose.startAnimation(animZoomIn);
                   }
               }

               else
               {
                   isrcmallowed=false;
                   iv_rcm.setImageResource(R.drawable.playground_white_circle);
                   tv_rcm.setTextColor(Color.parseColor("#000000"));
                   Playerpostionarray.get(6).setIsselected(false);
                   setplayerPosMidfield("RCM",isrcmallowed);
               }
           }
       });

       iv_rm.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Playerpositionbuttonselected=7;
               if (Playerpostionarray.get(7).isselected() == false) {

                   isrmallowed = Checkmaxfour(Playerpostionarray);
                   if (isrmallowed == true) {
                       isrmallowed=true;
                       Playerpostionarray.get(7).setIsselected(true);
                       iv_rm.setImageResource(R.drawable.playground_golden_circle);
                       tv_rm.setTextColor(Color.parseColor("#ffffff"));
                       displayToastAboveButton(iv_rm,1);
                       setplayerPosMidfield("RM",isrmallowed);
                   } else {
                       animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                       tv_choose.startAnimation(animZoomIn);
                   }
               }

               else
               {
                   isrmallowed=false;
                   iv_rm.setImageResource(R.drawable.playground_white_circle);
                   tv_rm.setTextColor(Color.parseColor("#000000"));
                   Playerpostionarray.get(7).setIsselected(false);
                   setplayerPosMidfield("RM",isrmallowed);
               }
           }
       });

        iv_dm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=8;
                if (Playerpostionarray.get(8).isselected() == false) {

                    isdmallowed = Checkmaxfour(Playerpostionarray);
                    if (isdmallowed == true) {
                        isdmallowed=true;
                        Playerpostionarray.get(8).setIsselected(true);
                        iv_dm.setImageResource(R.drawable.playground_golden_circle);
                        tv_dm.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_dm,1);
                        setplayerPosMidfield("DM",isdmallowed);
                    } else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isdmallowed=false;
                    iv_dm.setImageResource(R.drawable.playground_white_circle);
                    tv_dm.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(8).setIsselected(false);
                    setplayerPosMidfield("DM",isdmallowed);
                }
            }
        });

        iv_lwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=9;
                if (Playerpostionarray.get(9).isselected() == false) {

                    islwballowed = Checkmaxfour(Playerpostionarray);
                    if (islwballowed == true) {
                        islwballowed=true;
                        Playerpostionarray.get(9).setIsselected(true);
                        iv_lwb.setImageResource(R.drawable.playground_golden_circle);
                        tv_lwb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_lwb,1);
                        setplayerPosDefence("LWB",islwballowed);
                    } else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    islwballowed=false;
                    iv_lwb.setImageResource(R.drawable.playground_white_circle);
                    tv_lwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(9).setIsselected(false);
                    setplayerPosDefence("LWB",islwballowed);
                }
            }
        });

        iv_rwb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=10;
                if (Playerpostionarray.get(10).isselected() == false) {

                    isrwballowed = Checkmaxfour(Playerpostionarray);
                    if (isrwballowed == true) {
                        isrwballowed=true;
                        Playerpostionarray.get(10).setIsselected(true);
                        iv_rwb.setImageResource(R.drawable.playground_golden_circle);
                        tv_rwb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_rwb,1);
                        setplayerPosDefence("RWB",isrwballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isrwballowed=false;
                    iv_rwb.setImageResource(R.drawable.playground_white_circle);
                    tv_rwb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(10).setIsselected(false);
                    setplayerPosDefence("RWB",isrwballowed);
                }
            }
        });

        iv_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=11;
                if (Playerpostionarray.get(11).isselected() == false) {

                    islballowed = Checkmaxfour(Playerpostionarray);
                    if (islballowed == true) {
                        islballowed=true;
                        Playerpostionarray.get(11).setIsselected(true);
                        iv_lb.setImageResource(R.drawable.playground_golden_circle);
                        tv_positionlb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_lb,1);
                        setplayerPosDefence("LB",islballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    islballowed=false;
                    iv_lb.setImageResource(R.drawable.playground_white_circle);
                    tv_positionlb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(11).setIsselected(false);
                    setplayerPosDefence("LB",islballowed);
                }
            }
        });

        iv_lcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=12;
                if (Playerpostionarray.get(12).isselected() == false) {

                    islcballowed = Checkmaxfour(Playerpostionarray);
                    if (islcballowed == true) {
                        islcballowed=true;
                        Playerpostionarray.get(12).setIsselected(true);
                        iv_lcb.setImageResource(R.drawable.playground_golden_circle);
                        tv_lcb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_lcb,1);
                        setplayerPosDefence("LCB",islcballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    islcballowed=false;
                    iv_lcb.setImageResource(R.drawable.playground_white_circle);
                    tv_lcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(12).setIsselected(false);
                    setplayerPosDefence("LCB",islcballowed);
                }
            }
        });

        iv_rcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=13;
                if (Playerpostionarray.get(13).isselected() == false) {

                    isrcballowed = Checkmaxfour(Playerpostionarray);
                    if (isrcballowed == true) {
                        isrcballowed=true;
                        Playerpostionarray.get(13).setIsselected(true);
                        iv_rcb.setImageResource(R.drawable.playground_golden_circle);
                        tv_rcb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_rcb,1);
                        setplayerPosDefence("RCB",isrcballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isrcballowed=false;
                    iv_rcb.setImageResource(R.drawable.playground_white_circle);
                    tv_rcb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(13).setIsselected(false);
                    setplayerPosDefence("RCB",isrcballowed);
                }
            }
        });

        iv_rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=14;
                if (Playerpostionarray.get(14).isselected() == false) {

                    isrballowed = Checkmaxfour(Playerpostionarray);
                    if (isrballowed == true) {
                        isrballowed=true;
                        Playerpostionarray.get(14).setIsselected(true);
                        iv_rb.setImageResource(R.drawable.playground_golden_circle);
                        tv_rb.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_rb,1);
                        setplayerPosDefence("RB",isrballowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isrballowed=false;
                    iv_rb.setImageResource(R.drawable.playground_white_circle);
                    tv_rb.setTextColor(Color.parseColor("#000000"));
                    Playerpostionarray.get(14).setIsselected(false);
                    setplayerPosDefence("RB",isrballowed);
                }
            }
        });

        iv_sw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=15;
                if (Playerpostionarray.get(15).isselected() == false) {

                    isswallowed = Checkmaxfour(Playerpostionarray);
                    if (isswallowed == true) {
                        isswallowed=true;
                        Playerpostionarray.get(15).setIsselected(true);
                        iv_sw.setImageResource(R.drawable.playground_golden_circle);
                        tv_sw.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_sw,1);
                        setplayerPosDefence("SW",isswallowed);
                    }
                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isswallowed=false;
                    iv_sw.setImageResource(R.drawable.playground_white_circle);
                    Playerpostionarray.get(15).setIsselected(false);
                    tv_sw.setTextColor(Color.parseColor("#000000"));
                    setplayerPosDefence("SW",isswallowed);
                }
            }
        });


        iv_gk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playerpositionbuttonselected=16;
                if (Playerpostionarray.get(16).isselected() == false) {

                    isgkallowed = Checkmaxfour(Playerpostionarray);
                    if (isgkallowed == true) {
                        isgkallowed=true;
                        Playerpostionarray.get(16).setIsselected(true);
                        iv_gk.setImageResource(R.drawable.playground_golden_circle);
                        tv_gk.setTextColor(Color.parseColor("#ffffff"));
                        displayToastAboveButton(iv_gk,1);
                        setplayerPosGoalkeeper("GK",isgkallowed);
                    }

                    else {
                        animZoomIn = AnimationUtils.loadAnimation(mcontext.getApplicationContext(),R.anim.text_anim_zoomin);
                        tv_choose.startAnimation(animZoomIn);
                    }
                }

                else
                {
                    isgkallowed=false;
                    iv_gk.setImageResource(R.drawable.playground_white_circle);
                    Playerpostionarray.get(16).setIsselected(false);
                    tv_gk.setTextColor(Color.parseColor("#000000"));
                    setplayerPosGoalkeeper("GK",isgkallowed);
                }
            }
        });

        // Removing the view first keeps a repeat add from failing if this same view is already a
        // child. Index 0 places it first among the container's children.
        rl_mainplayingpos.removeView(playerpositionview);
        rl_mainplayingpos.addView(playerpositionview,0);
    }
}
