/*
 * Dialog button callbacks: the positive one carries a request code and an int of user data, and
 * the negative one carries nothing.
 */
package pro.dorneTor;

public interface GCDialogInterface {
  void onpositiveButtonClick(int requestCode, int userData);
  void onNegativeButtonClick();
}
