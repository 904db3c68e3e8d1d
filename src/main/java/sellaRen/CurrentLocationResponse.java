/*
 * Callbacks a screen implements to show its current location and request GPS settings.
 */
package sellaRen;

import android.widget.ImageView;
import android.widget.TextView;

public interface CurrentLocationResponse {
     void getLocation(TextView currentLocationTv,ImageView currentLocationIv);
     void askForGPSSetting();

}
