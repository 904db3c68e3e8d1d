/*
 * Shows a bottom sheet with two text options and a cancel button, and relabels them from the
 * launching intent for one of three modes: profile picture, tutorial photo source, or thread
 * actions. Picking an option ends the activity with RESULT_OK and the boolean extras isReportUser
 * and isCamera for the caller to read. In the photo-source paths the pick first goes through
 * PermissionsUtil, which requests any missing permissions. onRequestPermissionsResult then re-runs
 * the same check, chosen by request code, so a grant ends with the result.
 */
package pro.activities;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.utilities.PermissionsUtil;

import pro.views.GoldCleatesTextViews;

import sellaRen.ScreenUtils;

public class MessageActionActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.tv_view_camera)
    GoldCleatesTextViews tvReportUser;
    @BindView(R.id.tv_view_library)
    GoldCleatesTextViews tvDeleteFeed;
    @BindView(R.id.dd)
    View dd;

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.view_edit)
    View viewEdit;

    private String TAG = getClass().getName();
    private String threadId;
    private boolean isFromProfile;
    PermissionsUtil permUtil;
    /**
     * Taking a photo also needs storage write access, while the gallery path needs only storage.
     */
    String[] NEEDED_PERMS_FOR_CAMERA = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] NEEDED_PERMS_FOR_GALLERY = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_image_choose);
        ButterKnife.bind(this);
        permUtil = new PermissionsUtil(this);
        // The window height is 38% of the screen height, so a 2000 px screen gives a 760 px sheet,
        // and the int cast drops any fraction.
        int tenPerc = (int) (ScreenUtils.getScreenHeight(this) * .38);
        getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,tenPerc);
        getWindow().setGravity(Gravity.BOTTOM);
        // Colour 0 is fully transparent, so only the layout's own background shows under the
        // sheet.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The mode depends on which extra is present, checked in this order. Only the presence of
        // isProfile matters, not its value.
        if(getIntent().hasExtra("isProfile")){
            // canEdit defaults to false, so a profile caller must pass true to show the second
            // option. Otherwise that option and the dd and viewEdit views are hidden.
            if(getIntent().getBooleanExtra("canEdit",false))
                tvDeleteFeed.setVisibility(View.VISIBLE);
            else {
                dd.setVisibility(View.GONE);
                viewEdit.setVisibility(View.GONE);
                viewEdit.setVisibility(View.GONE);
                tvDeleteFeed.setVisibility(View.GONE);
            }
            tvReportUser.setText("View Picture");
            tvDeleteFeed.setText("Change Picture");
            isFromProfile = true;
        } else if(getIntent().hasExtra("freeTutorial")){
            tvReportUser.setText("Camera");
            tvDeleteFeed.setText("Photo Library");
            isFromProfile = false;
        } else{
            // A non-null threadId sends both options in onClick straight to a finished result
            // instead of the permission checks. If the extra is absent, threadId stays null.
            threadId = getIntent().getStringExtra("threadId");
            tvReportUser.setText("Report User");
            tvDeleteFeed.setText("Delete Feed");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_view_library:
                // With a threadId this returns at once with isCamera true. In profile and tutorial
                // modes it goes through the storage permission check instead.
                if(threadId!=null) {
                    Intent intent = new Intent();
                    intent.putExtra("isCamera", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    checkPermissionForGallery();
                }
                break;
            case R.id.tv_view_camera:
                if(threadId!=null) {
                    Intent intent = new Intent();
                    intent.putExtra("isReportUser", true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if(isFromProfile){
                    Intent intent = new Intent();
                    intent.putExtra("isReportUser", true);
                    intent.putExtra("isCamera",true);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    checkPermissionForCamera();
                }
                break;
        }
    }

    /**
     * Request code 1000 lets onRequestPermissionsResult come back into this method after a grant.
     * The result is set only when every camera permission is granted.
     */
    private void checkPermissionForCamera() {
        permUtil.setNeededPermissions(NEEDED_PERMS_FOR_CAMERA);
        permUtil.setPermissionsRequestCode(1000);
        Intent intent = new Intent();
        if (permUtil.allRequiredPermissionsGranted(null)) {
            intent.putExtra("isReportUser", true);
            intent.putExtra("isCamera", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            permUtil.requestNeededPermissions(this, null);
        }
    }

    /**
     * Works like the camera check but uses code 1001 and returns both extras as false, which the
     * caller reads as a library pick.
     */
    private void checkPermissionForGallery() {
        permUtil.setNeededPermissions(NEEDED_PERMS_FOR_GALLERY);
        permUtil.setPermissionsRequestCode(1001);
        Intent intent = new Intent();
        if (permUtil.allRequiredPermissionsGranted(null)) {
            intent.putExtra("isReportUser", false);
            intent.putExtra("isCamera", false);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            permUtil.requestNeededPermissions(this, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);

        boolean isGrantedAnyPermission = permUtil.processPermissionsRequestResult(requestCode,
                permissions, grantResults);
        // When PermissionsUtil reports no grant, the loop finds the first permission that should
        // show no rationale, shows the redirect alert for it and stops.
        if (!isGrantedAnyPermission) {
            for (String perm : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, perm)) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this, perm)) {
                        permUtil.showRedirectAlert(perm);
                    }
                    break;
                }
            }
        } else {
            // The check runs again rather than finishing here, so every needed permission is
            // verified, and a partial grant leads to another request.
            if(requestCode==1000){
                checkPermissionForCamera();
            }else if(requestCode==1001){
                checkPermissionForGallery();
            }
        }
    }
}
