/*
 * Full-screen showcase dialog for the side menu: onCreate inflates its layout, binds two views
 * through SideMenuShowCase_ViewBinding and finds the rest by id. The public views stay null until
 * onCreate has run, so callers can reach them only after that. The content text depends on whether
 * the app runs as the pro build, and a half-transparent black layer stands in for the window's own
 * dimming, which is switched off.
 */
package showcase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;

import pro.views.GoldCleatesTextViews;

import sellaRen.ProGlobalMethod;

public class SideMenuShowCase extends Dialog {
    /**
     * Package-private so the binding class can assign it directly; it is filled by
     * ButterKnife.bind in onCreate.
     */
    @BindView(R.id.iv_edit_profile)
    ImageView ivEditProfile;
    public LinearLayout bottomMenuShowCase;
    public GoldCleatesTextViews btGotIt;
    private ImageView iv_add_profile;
    private ImageView iv_pro_settings;
    @BindView(R.id.sdsd)
    GoldCleatesTextViews sdsd;
    public RelativeLayout rlSideMenuShowCase;
    private Context mcontext;
    private GoldCleatesTextViews tvContent;

    /**
     * Every constructor sets mcontext, which onCreate reads.
     */
    public SideMenuShowCase(Context context) {
        super(context);
        mcontext=context;
    }

    public SideMenuShowCase(Context context, int themeResId) {
        super(context, themeResId);
        mcontext=context;
    }

    protected SideMenuShowCase(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mcontext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.side_menu_show_case);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view and throws if a required id is missing.
        ButterKnife.bind(this);
        rlSideMenuShowCase=(RelativeLayout)findViewById(R.id.rl_sideMenuShowCase);
        btGotIt=(GoldCleatesTextViews)findViewById(R.id.btGotIt);
        tvContent=(GoldCleatesTextViews)findViewById(R.id.tv_content);
        // Both branches start from the same invitation string and differ only in the appended
        // suffix.
        if(ProGlobalMethod.isProApplication()){
            tvContent.setText(mcontext.getResources().getString(R.string.invite_friend_collegue)+ " Scout here!");
        } else {
            tvContent.setText(mcontext.getResources().getString(R.string.invite_friend_collegue)+ " Player App");
        }

        iv_pro_settings=(ImageView)findViewById(R.id.iv_pro_settings);
        iv_add_profile=(ImageView)findViewById(R.id.iv_add_profile);
        bottomMenuShowCase =(LinearLayout) findViewById(R.id.showCase_reside_menu_bottom);

     getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
       getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
       getWindow().setDimAmount(0.0f);
       // With dimming off, this half-transparent black background gives the shaded look behind the
       // showcase.
       rlSideMenuShowCase.setBackgroundColor(mcontext.getResources().getColor(R.color.black_opacity50));
    }

    // Consume every key, including back, so the showcase cannot be dismissed by keys
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }
}
