package com.talveRen.talveRen.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.easyandroidanimations.library.FoldLayout;
import com.easyandroidanimations.library.UnfoldAnimation;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.utilities.Constant;
import com.talveRen.talveRen.utilities.SharedprefStorage;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import networkCall.OnServiceResult;
import networkCall.VolleyServiceType;

// Builds the physical attributes panel of the profile: it finds its views, sets fonts and
// click handlers, applies the saved height, weight, body type and foot choices, and switches
// the unit tabs for height and weight.
// Declared in the other parts of this class:
//   private void setHeightChangeListener()
//   private void initNetworkCall(VolleyServiceType serviceType)
//   private void Privacypopup()
//   public void keyBoardHide()
public class ProfileDetailsFragment extends Fragment implements View.OnClickListener, OnServiceResult {


    LinearLayout li_cm, li_ft, li_kg, li_lb;

    ImageView iv_left, iv_right, iv_skinny, iv_lean, iv_heavy, iv_muscular;
    RelativeLayout iv_physicalattreditsave, rl_physicalattredit, rl_physicalattrsetting, rl_physicalattreditandsave;
    TextView tv_welcome, tv_left, tv_right, tv_skinny, tv_lean, tv_heavy, tv_muscular, tv_continue, tv_cm, tv_ft, tv_kg, tv_lb;
    TextView tv_height_max_value, tv_height_min_value, tv_weight_max_value, tv_weight_min_value;
    TextView et_height, et_weight;
    EditText et_mainfoot, et_bodytype, et_mainheight, et_mainweight;


    private View physicalattrview;
    private SeekBar height_seekBar, weight_seekBar;

    private Context mcontext;
    private RelativeLayout rl_address;
    private RelativeLayout rl_etenic;
    private RelativeLayout rl_mainaddress;
    private RelativeLayout rl_mainetenic;
    private RelativeLayout rl_mainphysicalattr;
    private RelativeLayout rl_mainplayeragent;
    private RelativeLayout rl_mainplayerteam;
    private RelativeLayout rl_physicalattr;
    private RelativeLayout rl_playeragent;
    private RelativeLayout rl_playerteam;
    SharedprefStorage sharedprefStorage;
    Typeface custom_font;
    Typeface custom_font1;

    double PhysicalPlayerheight;
    int PhysicalPlayerweight = 0;
    String PhysicalPlayerheightvolume = "";
    String PhysicalPlayerweightvolume = "";
    String PhysicalPlayerbodytype = "";
    String PhysicalPlayerfoottype = "";

    int Whichsettingbuttonselected = 0;
    private String UserNickName = "";
    private boolean EthenicBackgroundVisibility = false;
    boolean TeamVisibility = false;
    boolean AgentVisibility = false;
    boolean AddressVisibility = false;

    String Playerheightmass;
    String Playerweightmass;
    String heightvalue;
    String finalcmvalue;
    String weightvalue;

    /**
     * Only the last value of each group is set inline. The other booleans start false by Java's
     * default.
     */
    boolean leftselected = false, rightselected = false, skinnyselected, leanselected, heavyselected, muscularselected = false;
    /**
     * "R" and 1 are the defaults sent when the user makes no foot or body type tap.
     */
    String mainfoot = "R";
    int bodytype = 1;

    /**
     * Tab codes: 1 = cm / kg, 2 = ft / lb.
     */
    int heighttabselected = 1, weighttabselected = 1;

    private boolean isPhysicalAttributes = false;

    /**
     * Rebuilds the physical attributes panel from the Physical* fields and the viewing user. It
     * assumes mcontext, sharedprefStorage, the fonts and all rl_* containers are already set. Each
     * call inflates a fresh layout and registers every listener again.
     */
    @SuppressLint("SetTextI18n")
    public void PhysicalAttributes() {

        // Set before anything else so the rest of the fragment can tell this section is the open
        // one.
        isPhysicalAttributes = true;

        rl_physicalattr.setVisibility(View.GONE);

        rl_mainphysicalattr.setVisibility(View.VISIBLE);


        // For each other profile section: when it is shown, its header stays visible and its
        // expanded container is emptied and hidden, so only this section is open. When it is not
        // shown, its header is hidden entirely.
        if (EthenicBackgroundVisibility) {

            rl_etenic.setVisibility(View.VISIBLE);
            rl_mainetenic.removeAllViews();
            rl_mainetenic.setVisibility(View.GONE);
        } else {

            rl_etenic.setVisibility(View.GONE);
        }


        if (TeamVisibility) {

            rl_playerteam.setVisibility(View.VISIBLE);
            rl_mainplayerteam.removeAllViews();
            rl_mainplayerteam.setVisibility(View.GONE);
        } else {

            rl_playerteam.setVisibility(View.GONE);
        }

        if (AgentVisibility) {

            rl_playeragent.setVisibility(View.VISIBLE);
            rl_mainplayeragent.removeAllViews();
            rl_mainplayeragent.setVisibility(View.GONE);
        } else {

            rl_playeragent.setVisibility(View.GONE);
        }

        if (AddressVisibility) {

            rl_address.setVisibility(View.VISIBLE);
            rl_mainaddress.removeAllViews();
            rl_mainaddress.setVisibility(View.GONE);
        } else {

            rl_address.setVisibility(View.GONE);
        }

        // If the inflater is null, physicalattrview keeps whatever it held before. Every lookup
        // below requires it to be non-null.
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            physicalattrview = inflater.inflate(R.layout.profile_physicalattributes, rl_mainphysicalattr, false);
        }

        // The layout is inflated with attachToRoot false, so it has to be added by hand. Index 0
        // puts it first in the container.
        rl_mainphysicalattr.removeView(physicalattrview);
        rl_mainphysicalattr.addView(physicalattrview, 0);

        iv_left = physicalattrview.findViewById(R.id.iv_left);
        iv_right = physicalattrview.findViewById(R.id.iv_right);
        iv_skinny = physicalattrview.findViewById(R.id.iv_skinny);
        iv_lean = physicalattrview.findViewById(R.id.iv_lean);
        iv_heavy = physicalattrview.findViewById(R.id.iv_heavy);
        iv_muscular = physicalattrview.findViewById(R.id.iv_muscular);

        tv_welcome = physicalattrview.findViewById(R.id.tv_welcome);
        tv_left = physicalattrview.findViewById(R.id.tv_left);
        tv_right = physicalattrview.findViewById(R.id.tv_right);
        tv_skinny = physicalattrview.findViewById(R.id.tv_skinny);
        tv_lean = physicalattrview.findViewById(R.id.tv_lean);
        tv_heavy = physicalattrview.findViewById(R.id.tv_heavy);
        tv_muscular = physicalattrview.findViewById(R.id.tv_muscular);
        tv_continue = physicalattrview.findViewById(R.id.tv_continue);
        tv_cm = physicalattrview.findViewById(R.id.tv_cm);
        tv_ft = physicalattrview.findViewById(R.id.tv_ft);
        tv_kg = physicalattrview.findViewById(R.id.tv_kg);
        tv_lb = physicalattrview.findViewById(R.id.tv_lb);
        tv_height_max_value = physicalattrview.findViewById(R.id.tv_height_max_value);
        tv_height_min_value = physicalattrview.findViewById(R.id.tv_height_min_value);
        tv_weight_max_value = physicalattrview.findViewById(R.id.tv_weight_max_value);
        tv_weight_min_value = physicalattrview.findViewById(R.id.tv_weight_min_value);
        height_seekBar = physicalattrview.findViewById(R.id.height_seekBar);
        weight_seekBar = physicalattrview.findViewById(R.id.weight_seekBar);
        et_weight = physicalattrview.findViewById(R.id.et_weight);
        et_height = physicalattrview.findViewById(R.id.et_height);
        et_mainfoot = physicalattrview.findViewById(R.id.et_mainfoot);
        et_bodytype = physicalattrview.findViewById(R.id.et_bodytype);
        et_mainheight = physicalattrview.findViewById(R.id.et_mainheight);
        et_mainweight = physicalattrview.findViewById(R.id.et_mainweight);
        rl_physicalattreditandsave = physicalattrview.findViewById(R.id.rl_physicalattreditandsave);
        iv_physicalattreditsave = physicalattrview.findViewById(R.id.iv_physicalattreditsave);
        RelativeLayout rlTopPhyscialAttri = physicalattrview.findViewById(R.id.rlTopPhyscialAttri);
        rl_physicalattrsetting = physicalattrview.findViewById(R.id.rl_physicalattrsetting);
        rl_physicalattredit = physicalattrview.findViewById(R.id.rl_physicalattredit);


        li_cm = physicalattrview.findViewById(R.id.li_cm);
        li_ft = physicalattrview.findViewById(R.id.li_ft);
        li_kg = physicalattrview.findViewById(R.id.li_kg);
        li_lb = physicalattrview.findViewById(R.id.li_lb);


        tv_welcome.setTypeface(custom_font1);
        tv_left.setTypeface(custom_font);
        tv_right.setTypeface(custom_font);
        tv_skinny.setTypeface(custom_font);
        tv_lean.setTypeface(custom_font);
        tv_heavy.setTypeface(custom_font);
        et_height.setTypeface(custom_font);
        et_weight.setTypeface(custom_font);
        tv_muscular.setTypeface(custom_font);
        tv_cm.setTypeface(custom_font1);
        tv_ft.setTypeface(custom_font1);
        tv_kg.setTypeface(custom_font1);
        tv_lb.setTypeface(custom_font1);
        tv_height_min_value.setTypeface(custom_font1);
        tv_height_max_value.setTypeface(custom_font1);
        tv_weight_min_value.setTypeface(custom_font1);
        tv_weight_max_value.setTypeface(custom_font1);

        // These fields only display values. Height and weight come from the seek bars and unit
        // tabs, and foot and body type come from the image taps, so the keyboard must never open
        // on them.
        et_mainfoot.setFocusable(false);
        et_bodytype.setFocusable(false);
        et_height.setFocusable(false);
        et_weight.setFocusable(false);
        et_mainheight.setFocusable(false);
        et_mainweight.setFocusable(false);


        // These registrations are replaced further down by the anonymous listeners on li_cm,
        // li_ft, iv_left and iv_right. A view keeps only its last click listener, so the later
        // handlers are the ones that run.
        li_cm.setOnClickListener(this);
        li_ft.setOnClickListener(this);

        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);

        String userNickNameDefaultUser = sharedprefStorage.loadPreferences(Constant.DEFAULTUSER_NICKNAME);

        // Only the profile's own user may edit these attributes
        if (UserNickName.equalsIgnoreCase(userNickNameDefaultUser)) {

            // The owner sees the edit button. The edit/settings menu stays invisible until that
            // button is tapped.
            iv_physicalattreditsave.setVisibility(View.VISIBLE);
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);


            height_seekBar.setEnabled(true);
            weight_seekBar.setEnabled(true);
            height_seekBar.setActivated(true);

            iv_left.setEnabled(true);
            iv_left.setClickable(true);
            iv_right.setEnabled(true);
            iv_right.setClickable(true);
            iv_skinny.setEnabled(true);
            iv_skinny.setClickable(true);
            iv_lean.setEnabled(true);
            iv_lean.setClickable(true);
            iv_heavy.setEnabled(true);
            iv_heavy.setClickable(true);
            iv_muscular.setEnabled(true);
            iv_muscular.setClickable(true);


        } else {

            // Other viewers get no edit button, and every control is disabled, so they cannot
            // change the displayed values.
            iv_physicalattreditsave.setVisibility(View.GONE);
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);


            height_seekBar.setEnabled(false);
            weight_seekBar.setEnabled(false);

            iv_left.setEnabled(false);
            iv_left.setClickable(false);
            iv_right.setEnabled(false);
            iv_right.setClickable(false);
            iv_skinny.setEnabled(false);
            iv_skinny.setClickable(false);
            iv_lean.setEnabled(false);
            iv_lean.setClickable(false);
            iv_heavy.setEnabled(false);
            iv_heavy.setClickable(false);
            iv_muscular.setEnabled(false);
            iv_muscular.setClickable(false);
        }


        // String.valueOf on a double always shows a decimal part, so 180 shows as "180.0" and an
        // unset height as "0.0".
        et_height.setText(String.valueOf(PhysicalPlayerheight));
        // Weight is an int, so it shows without a decimal part.
        et_weight.setText(String.valueOf(PhysicalPlayerweight));

        iv_physicalattreditsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rl_physicalattreditandsave.setVisibility(View.VISIBLE);


                // Unfolds the menu in one vertical fold over 400 ms after it has been made
                // visible.
                UnfoldAnimation unfoLoading = new UnfoldAnimation(rl_physicalattreditandsave);
                unfoLoading.setNumOfFolds(1).setDuration(400).setOrientation(FoldLayout.Orientation.VERTICAL).animate();
            }
        });

        // Tapping the panel's top area closes the menu if it is open.
        rlTopPhyscialAttri.setOnClickListener(view -> {
            if (rl_physicalattreditandsave.getVisibility() == View.VISIBLE) {
                rl_physicalattreditandsave.setVisibility(View.INVISIBLE);
            }
        });

        rl_physicalattrsetting.setOnClickListener(view -> {
            // Set before Privacypopup() is called. 2 is the value this panel uses.
            Whichsettingbuttonselected = 2;
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);
            Privacypopup();
        });

        rl_physicalattredit.setOnClickListener(view -> {
            // The displayed text is captured into heightvalue and weightvalue before the edit
            // request is started. Both values are in whichever unit is currently selected.
            heightvalue = et_height.getText().toString();
            weightvalue = et_weight.getText().toString();
            rl_physicalattreditandsave.setVisibility(View.INVISIBLE);
            initNetworkCall(VolleyServiceType.PhysicalAttrInfoEdit);
            keyBoardHide();
        });

        // Any unit other than "kg", including an empty string, is treated as lb. Only the labels
        // change with the unit; the stored weight is shown unconverted.
        if (PhysicalPlayerweightvolume.equalsIgnoreCase("kg")) {
            li_lb.setBackgroundResource(R.drawable.physical_right_shape_ro);
            li_kg.setBackgroundResource(R.drawable.physical_left_shape);
            tv_kg.setTextColor(mcontext.getResources().getColor(R.color.white));
            tv_lb.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            Playerweightmass = "kg";
            tv_weight_max_value.setText("300 kg");
            tv_weight_min_value.setText("1 kg");
            weighttabselected = 1;
            // This progress is set before the weight listener below is attached, so it does not
            // overwrite et_weight. The text set earlier stays as it is.
            weight_seekBar.setProgress(PhysicalPlayerweight);

        } else {

            li_lb.setBackgroundResource(R.drawable.physical_right_shape);
            li_kg.setBackgroundResource(R.drawable.physical_left_shape_ro);
            tv_kg.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            tv_lb.setTextColor(mcontext.getResources().getColor(R.color.white));
            Playerweightmass = "lb";
            tv_weight_max_value.setText("300 lb");
            tv_weight_min_value.setText("1 lb");
            weighttabselected = 2;
            weight_seekBar.setProgress(PhysicalPlayerweight);

        }

        // Any unit other than "cm", including an empty string, is treated as ft.
        if (PhysicalPlayerheightvolume.equalsIgnoreCase("cm")) {

            li_cm.setBackgroundResource(R.drawable.physical_left_shape);
            li_ft.setBackgroundResource(R.drawable.physical_right_shape_ro);
            tv_cm.setTextColor(mcontext.getResources().getColor(R.color.white));
            tv_ft.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            Playerheightmass = "cm";
            tv_height_max_value.setText("214 cm");
            tv_height_min_value.setText("1 cm");
            heighttabselected = 1;
            // The cm bar runs 0–300, while its labels say 1 and 214 cm.
            height_seekBar.setMax(300);
            // The cast truncates, so 182.9 cm puts the bar at 182.
            int heightProgress = (int) PhysicalPlayerheight;
            height_seekBar.setProgress(heightProgress);
        } else {
            li_cm.setBackgroundResource(R.drawable.physical_left_shape_ro);
            li_ft.setBackgroundResource(R.drawable.physical_right_shape);
            tv_cm.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
            tv_ft.setTextColor(mcontext.getResources().getColor(R.color.white));
            Playerheightmass = "ft";
            tv_height_max_value.setText("7 ft");
            tv_height_min_value.setText("1 ft");
            heighttabselected = 2;
            // The feet bar counts inches: 84 = 7 ft × 12.
            height_seekBar.setMax(84);
            int heightProgress = (int) PhysicalPlayerheight;
            // Whole feet are converted to inches, and the fractional part is dropped. For example,
            // 5.9 ft → 5 → progress 60.
            height_seekBar.setProgress(heightProgress * 12);
        }


        // Called after the unit, max and progress are in place, so the height listener starts from
        // the right state.
        setHeightChangeListener();

        // Body type codes "1"–"4" match the values the taps below store in bodytype: skinny, lean,
        // heavy, muscular. Any other value leaves the layout's default images.
        if (PhysicalPlayerbodytype.equalsIgnoreCase("1")) {
            iv_skinny.setImageResource(R.drawable.skinny_body_ro);
            iv_lean.setImageResource(R.drawable.lean_body);
            iv_heavy.setImageResource(R.drawable.heavy_body);
            iv_muscular.setImageResource(R.drawable.muscular_body);
        } else if (PhysicalPlayerbodytype.equalsIgnoreCase("2")) {
            iv_skinny.setImageResource(R.drawable.skinny_body);
            iv_lean.setImageResource(R.drawable.lean_body_ro);
            iv_heavy.setImageResource(R.drawable.heavy_body);
            iv_muscular.setImageResource(R.drawable.muscular_body);
        } else if (PhysicalPlayerbodytype.equalsIgnoreCase("3")) {
            iv_skinny.setImageResource(R.drawable.skinny_body);
            iv_lean.setImageResource(R.drawable.lean_body);
            iv_heavy.setImageResource(R.drawable.heavy_body_ro);
            iv_muscular.setImageResource(R.drawable.muscular_body);
        } else if (PhysicalPlayerbodytype.equalsIgnoreCase("4")) {
            iv_skinny.setImageResource(R.drawable.skinny_body);
            iv_lean.setImageResource(R.drawable.lean_body);
            iv_heavy.setImageResource(R.drawable.heavy_body);
            iv_muscular.setImageResource(R.drawable.muscular_body_ro);
        }


        // Foot codes "L" and "R" match the values stored in mainfoot. Anything else highlights
        // neither foot.
        if (PhysicalPlayerfoottype.equalsIgnoreCase("L")) {
            iv_left.setImageResource(R.drawable.left_foot_ro);
            iv_right.setImageResource(R.drawable.right_foot);
        } else if (PhysicalPlayerfoottype.equalsIgnoreCase("R")) {
            iv_left.setImageResource(R.drawable.left_foot);
            iv_right.setImageResource(R.drawable.right_foot_ro);
        } else {
            iv_left.setImageResource(R.drawable.left_foot);
            iv_right.setImageResource(R.drawable.right_foot);
        }


        // Every progress change writes the bar's integer into et_weight, whether it came from the
        // user or from code. The value is not converted between kg and lb.
        weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int seekBarProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBarProgress = progress;
                et_weight.setText("" + seekBarProgress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Replaces the listener set to this fragment above. The tap highlights the left foot and
        // stores "L".
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftselected = true;
                iv_left.setImageResource(R.drawable.left_foot_ro);
                iv_right.setImageResource(R.drawable.right_foot);


                tv_left.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_right.setTextColor(Color.parseColor("#696969"));
                mainfoot = "L";

            }
        });

        // Replaces the earlier listener. The tap highlights the right foot and stores "R".
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightselected = true;
                iv_left.setImageResource(R.drawable.left_foot);
                iv_right.setImageResource(R.drawable.right_foot_ro);
                tv_left.setTextColor(Color.parseColor("#696969"));
                tv_right.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));

                mainfoot = "R";

            }
        });

        // Each body type tap highlights one image and label, greys the other three, and stores its
        // code: 1 skinny, 2 lean, 3 heavy, 4 muscular.
        iv_skinny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skinnyselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body_ro);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body);


                tv_skinny.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                bodytype = 1;


            }
        });

        iv_lean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leanselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body_ro);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body);


                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                bodytype = 2;


            }
        });

        iv_heavy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heavyselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body_ro);
                iv_muscular.setImageResource(R.drawable.muscular_body);


                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                tv_muscular.setTextColor(Color.parseColor("#696969"));
                bodytype = 3;


            }
        });

        iv_muscular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muscularselected = true;
                iv_skinny.setImageResource(R.drawable.skinny_body);
                iv_lean.setImageResource(R.drawable.lean_body);
                iv_heavy.setImageResource(R.drawable.heavy_body);
                iv_muscular.setImageResource(R.drawable.muscular_body_ro);


                tv_skinny.setTextColor(Color.parseColor("#696969"));
                tv_lean.setTextColor(Color.parseColor("#696969"));
                tv_heavy.setTextColor(Color.parseColor("#696969"));
                tv_muscular.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                bodytype = 4;


            }
        });

        // Acts only when switching from ft. Tapping the tab that is already active does nothing.
        li_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (heighttabselected != 1) {
                    heighttabselected = 1;
                    tv_height_max_value.setText("214 cm");
                    tv_height_min_value.setText("1 cm");

                    li_cm.setBackgroundResource(R.drawable.physical_left_shape);
                    li_ft.setBackgroundResource(R.drawable.physical_right_shape_ro);
                    tv_ft.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                    tv_cm.setTextColor(Color.parseColor("#ffffff"));
                    Playerheightmass = "cm";

                    heightvalue = et_height.getText().toString();
                    // Empty text is left as is. If parsing fails, the stack trace is printed and
                    // the old text stays.
                    if (!heightvalue.equalsIgnoreCase("")) {
                        // NumberFormat.getInstance uses the device locale, so the decimal
                        // separator it reads matches the one DecimalFormat writes in the ft
                        // branch.
                        NumberFormat format = NumberFormat.getInstance();

                        try {
                            Number number = format.parse(heightvalue);
                            double d = number.doubleValue();
                            // Feet to centimetres, using 0.032808 ft per cm, rounded to a whole
                            // number. For example, 6 ft → 6 / 0.032808 ≈ 182.88 → 183.
                            int totalcentimeter = (int) Math.round(d / 0.032808);

                            finalcmvalue = String.valueOf(totalcentimeter);
                            et_height.setText(finalcmvalue);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        heightvalue = et_height.getText().toString();
                        et_height.setText(heightvalue);
                    }


                    // Registered again after heighttabselected has changed, so the listener works
                    // in cm.
                    setHeightChangeListener();


                }

            }
        });

        // Acts only when switching from cm.
        li_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (heighttabselected != 2) {
                    heighttabselected = 2;
                    tv_height_max_value.setText("7 ft");
                    tv_height_min_value.setText("1 ft");
                    Playerheightmass = "ft";

                    li_ft.setBackgroundResource(R.drawable.physical_right_shape);
                    li_cm.setBackgroundResource(R.drawable.physical_left_shape_ro);
                    tv_ft.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_cm.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));

                    heightvalue = et_height.getText().toString();
                    if (!heightvalue.equalsIgnoreCase("")) {
                        NumberFormat format = NumberFormat.getInstance();
                        try {
                            Number number = format.parse(heightvalue);
                            double d = number.doubleValue();
                            // Centimetres to feet. For example, 180 cm × 0.032808 ≈ 5.905 → "5.9".
                            // "#.#" keeps at most one decimal and drops a trailing zero, so 183 cm
                            // shows as "6".
                            double totalfeet = 0.032808 * d;   // value in feet
                            String str_totalfeet = new DecimalFormat("#.#").format(totalfeet);
                            et_height.setText(str_totalfeet);

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        heightvalue = et_height.getText().toString();
                        et_height.setText(heightvalue);
                    }


                    // Registered again after the switch, so the listener works in feet.
                    setHeightChangeListener();


                }

            }
        });

        // Acts only when switching from lb. The number is kept and only the unit label changes; no
        // kg/lb conversion is made.
        li_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (weighttabselected != 1) {
                    weighttabselected = 1;
                    li_kg.setBackgroundResource(R.drawable.physical_left_shape);
                    li_lb.setBackgroundResource(R.drawable.physical_right_shape_ro);
                    tv_kg.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_lb.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                    tv_weight_max_value.setText("300 kg");
                    tv_weight_min_value.setText("1 kg");
                    Playerweightmass = "kg";
                    weightvalue = et_weight.getText().toString();
                    et_weight.setText(weightvalue);
                    // Installs a listener with the same behaviour as the one above. It replaces
                    // the previous listener on the bar.
                    weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            et_weight.setText("" + seekBarProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }

            }
        });

        // Acts only when switching from kg. As with kg, the number stays unconverted.
        li_lb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (weighttabselected != 2) {
                    weighttabselected = 2;
                    li_lb.setBackgroundResource(R.drawable.physical_right_shape);
                    li_kg.setBackgroundResource(R.drawable.physical_left_shape_ro);
                    tv_lb.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_kg.setTextColor(mcontext.getResources().getColor(R.color.colorAccent));
                    tv_weight_max_value.setText("300 lb");
                    tv_weight_min_value.setText("1 lb");
                    Playerweightmass = "lb";
                    weightvalue = et_weight.getText().toString();
                    et_weight.setText(weightvalue);
                    weight_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        int seekBarProgress = 0;

                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            seekBarProgress = progress;
                            et_weight.setText("" + seekBarProgress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                }

            }
        });


    }

}
