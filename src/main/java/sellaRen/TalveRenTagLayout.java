/*
 * A RelativeLayout that inflates layout_custom_tag into itself and fills its TagContainerLayout
 * with seven fixed labels. All three constructors call init, so the view is built the same way
 * whether it is created in code or inflated from XML. The tags are set once at construction and
 * are not changed by anything in this class afterwards.
 */
package sellaRen;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import co.lujun.androidtagview.TagContainerLayout;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;
import java.util.List;

public class TalveRenTagLayout extends RelativeLayout {

    public TalveRenTagLayout(Context context) {
        super(context);
        init(context);
    }

    public TalveRenTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TalveRenTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById below can find the container.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_tag, this, true);
        Resources res = getResources();
        String[] customTags = res.getStringArray(R.array.custom_tag_value);

        // The container is looked up through R.id, so the layout has to declare
        // tagcontainerLayout in that namespace.
        final TagContainerLayout mTagContainerLayout = (TagContainerLayout) findViewById(R.id.tagcontainerLayout);
        // The labels are added in the order they should appear, with Others last.
        final List<String> tags = new ArrayList<>();
        tags.add("Best Goal");
        tags.add("Best Tackle");
        tags.add("Best Dribble");
        tags.add("Best First Touch");
        tags.add("Best Run");
        tags.add("Best Save");
        tags.add("Others");
        // setTags replaces whatever tags the container already held with this list.
        mTagContainerLayout.setTags(tags);
    }
}
