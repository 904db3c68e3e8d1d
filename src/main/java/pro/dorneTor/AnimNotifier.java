/*
 * Single-method callback that receives a boolean flag and an integer position.
 */
package pro.dorneTor;

public interface AnimNotifier {
  void checkIfAnimRunning(boolean isBob, int position);
}
