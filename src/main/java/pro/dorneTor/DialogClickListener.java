/*
 * Single callback that reports a name string together with a flag saying whether the action is a
 * delete.
 */
package pro.dorneTor;

public interface DialogClickListener {
    void onDone(String name,boolean isDelete);
}
