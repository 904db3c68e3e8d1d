/*
 * Three no-argument hooks for showing views, hiding views and reacting when the emoji keyboard
 * opens.
 */
package pro.dorneTor;

public interface FragmentLifecycleHandle {
  void showView();
  void hideViews();
  void emojiKeyBoardOpen();
}
