/*
 * Scroll callbacks: one passes a total when the list scrolls up, and the other passes the dy
 * offset when the bottom is reached.
 */
package pro.dorneTor;

public interface RecylerViewNotifier {
    void onScrolledUp(int total);

    void onBottomReached(int dy);
}
