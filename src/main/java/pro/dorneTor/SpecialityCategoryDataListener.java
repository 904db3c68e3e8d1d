/*
 * Single callback that returns the selected cards encoded as one string.
 */
package pro.dorneTor;

public interface SpecialityCategoryDataListener {
    public void selectedCardsDataCallback(String selectedCards);
}
