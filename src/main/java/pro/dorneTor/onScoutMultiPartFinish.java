/*
 * No-argument callbacks that report success or failure of a multipart request.
 */
package pro.dorneTor;

public interface onScoutMultiPartFinish {
  void onMultiPartSuccess();
  void onMultiPatError();
}
