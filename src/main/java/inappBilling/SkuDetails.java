package inappBilling;

import org.json.JSONObject;

/**
 * A Play store product read from its JSON description: the price as shown to the user.
 */
public class SkuDetails {

    public final String priceText;

    public SkuDetails(JSONObject source) {
        // optString gives an empty string, not an exception, when "price" is absent.
        priceText = source.optString("price");
    }
}
