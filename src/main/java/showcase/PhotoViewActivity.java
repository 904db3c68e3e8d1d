/*
 * Binds the views with ButterKnife, then gives the extra's address to Picasso, which fills the
 * PhotoView without blocking the screen. Tapping the close area only finishes the activity.
 */
package showcase;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.talveRen.TalveRen.R;
import com.talveRen.talveRen.photoview.PhotoView;

/**
 * Full-screen, zoomable view of the picture whose address comes in "getphotoString"; the close
 * area ends the screen.
 */
public class PhotoViewActivity extends AppCompatActivity {

    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;
    @BindView(R.id.tv_current_matrix)
    ImageView tvCurrentMatrix;
    @BindView(R.id.rl_closeImage)
    RelativeLayout rlCloseImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        // Picasso sets the image once it is loaded; the same placeholder covers both the wait and
        // a failed load.
        Picasso.with(this).load(getIntent().getStringExtra("getphotoString"))
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(ivPhoto);
    }

    /**
     * ButterKnife wires this method to the close area during bind.
     */
    @OnClick(R.id.rl_closeImage)
    void onViewClicked() {
        finish();
    }
}
